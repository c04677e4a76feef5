/*
 * Builds a browse screen with a fixed More row of two text cards, then loads the season through
 * the activity-scoped HomeViewModel and inserts its sessions as a first row above it. One click
 * listener serves both rows: SessionEntity items open SessionBrowseActivity with their id, and any
 * other item is a More card told apart by its label. The service URL comes from the
 * activity-scoped SettingsViewModel.
 */
package fr.alrefen.racecontrol.tv.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.Presenter;
import androidx.lifecycle.ViewModelProvider;

import app.cache.sessions.SessionEntity;
import app.inject.FragmentComponentBase;
import app.inject.ui.card.SessionCardPresenter;

import com.github.leonardoxh.f1.R;

import fr.alrefen.racecontrol.tv.core.settings.SettingsViewModel;
import fr.alrefen.racecontrol.tv.ui.LoadingFragment;
import fr.alrefen.racecontrol.tv.ui.season.archive.SeasonArchiveActivity;
import fr.alrefen.racecontrol.tv.ui.session.browse.SessionBrowseActivity;
import fr.alrefen.racecontrol.tv.ui.settings.SettingsActivity;

import java.util.List;

/**
 * The current season's sessions, then the cards that open the season archive and the settings.
 */
public final class HomeFragment extends BrowseSupportFragment {
    public SessionCardPresenter sessionCardPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentComponentBase.of(this).injectHomeFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.app_name));
        ViewModelProvider viewModels = new ViewModelProvider(requireActivity());
        HomeViewModel viewModel = viewModels.get(HomeViewModel.class);
        // Read once here; the loader captures this string, so a later settings change is not seen
        // until the fragment is created again.
        String serviceUrl = viewModels.get(SettingsViewModel.class).settingsRepository.serviceUrl();

        // Cards of the More row hold plain strings; the CharSequence cast means only text items
        // may be added to this adapter.
        ArrayObjectAdapter items = new ArrayObjectAdapter(new Presenter() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent) {
                return new ViewHolder(new HomeItemCardView(parent.getContext(), null));
            }

            @Override
            public void onBindViewHolder(ViewHolder viewHolder, Object item) {
                ((HomeItemCardView) viewHolder.view).setText((CharSequence) item);
            }

            @Override
            public void onUnbindViewHolder(ViewHolder viewHolder) {
            }
        });
        items.add(getString(R.string.season_archive));
        items.add(getString(R.string.settings));
        ArrayObjectAdapter rows = new ArrayObjectAdapter(new ListRowPresenter());
        // The More row goes in first so it shows while the season loads; the season row is later
        // inserted above it.
        rows.add(new ListRow(new HeaderItem(getString(R.string.more)), items));
        setAdapter(rows);

        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            if (item instanceof SessionEntity) {
                startActivity(new Intent(getContext(), SessionBrowseActivity.class)
                        .putExtra(SessionBrowseActivity.SESSION_ID, ((SessionEntity) item).id));
            } else {
                // Only the settings label is compared: "Settings" opens SettingsActivity, and any
                // other text, here the season archive label, opens SeasonArchiveActivity.
                startActivity(new Intent(getContext(), getString(R.string.settings).equals(item)
                        ? SettingsActivity.class : SeasonArchiveActivity.class));
            }
        });

        LoadingFragment.load(this, () -> viewModel.homeRepository.season(serviceUrl, null), season -> {
            ArrayObjectAdapter sessions = new ArrayObjectAdapter(sessionCardPresenter);
            // Each addAll appends at size(), so the sessions of all events form one row in the
            // map's iteration order.
            for (List<SessionEntity> eventSessions : season.values()) {
                sessions.addAll(sessions.size(), eventSessions);
            }
            // Index 0 puts the season above More, so rows [More] become [Current season, More];
            // selecting 0 moves focus to it.
            rows.add(0, new ListRow(new HeaderItem(getString(R.string.current_season)), sessions));
            setSelectedPosition(0);
        });
    }
}
