/*
 * Builds Leanback image cards for session rows. Each card is created once with a fixed-size
 * placeholder picture and an info area that is always visible. Binding then only swaps the title
 * to the bound SessionEntity's name.
 */
package app.inject.ui.card;

import android.view.ViewGroup;

import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;

import app.cache.sessions.SessionEntity;
import app.inject.repository.settings.SettingsRepository;

import com.github.leonardoxh.f1.R;

/**
 * Shows a session as a card with its name under a placeholder picture.
 */
public final class SessionCardPresenter extends Presenter {
    public final SettingsRepository settingsRepository;

    public SessionCardPresenter(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageCardView card = new ImageCardView(parent.getContext());
        // Focusable so the row's focus navigation can land on the card.
        card.setFocusable(true);
        card.setInfoVisibility(BaseCardView.CARD_REGION_VISIBLE_ALWAYS);
        card.setMainImageDimensions(313, 176);
        // The picture is set here rather than in onBindViewHolder, so every recycled card keeps
        // the same placeholder whatever session it shows.
        card.setMainImage(parent.getContext().getDrawable(R.drawable.session_placeholder));
        return new ViewHolder(card);
    }

    /**
     * The item must be a SessionEntity; any other type fails the cast with a ClassCastException.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((ImageCardView) viewHolder.view).setTitleText(((SessionEntity) item).name);
    }

    /**
     * Nothing needs releasing, because binding sets only the title text and the next bind
     * overwrites it.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }
}
