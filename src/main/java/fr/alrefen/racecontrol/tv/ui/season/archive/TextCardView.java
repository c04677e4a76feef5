/*
 * A Leanback text card and a presenter that builds these cards for list rows. The presenter
 * creates one card per view holder with no attributes, and on bind turns the item into text
 * through the supplied function. Unbind does nothing, so a card keeps its old text until it is
 * bound again.
 */
package fr.alrefen.racecontrol.tv.ui.season.archive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import com.github.leonardoxh.f1.R;

import kotlin.jvm.functions.Function1;

public final class TextCardView extends BaseCardView {

    public final TextView textView;

    public TextCardView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.TextCardStyle);
        LayoutInflater.from(getContext())
                .inflate(R.layout.item_text_card, this);

        setFocusable(true);

        // This is looked up after inflation so that the view exists, and setText writes to it.
        textView = findViewById(R.id.text_view);
    }

    public final void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * Shows each item as a TextCardView with the text that the given function gives for it.
     */
    public static final class CardPresenter extends Presenter {
        public final Function1<Object, CharSequence> text;

        public CardPresenter(Function1<Object, CharSequence> text) {
            this.text = text;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            // No attribute set is passed, so the card gets its settings from its own constructor
            // alone.
            return new ViewHolder(new TextCardView(parent.getContext(), null));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            ((TextCardView) viewHolder.view).setText(text.invoke(item));
        }

        @Override
        public void onUnbindViewHolder(ViewHolder viewHolder) {
        }
    }
}
