package fr.alrefen.racecontrol.tv.ui.season.archive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import c.n.k.f_2;

import com.github.leonardoxh.f1.R;

public final class TextCardView extends f_2 {

    public final TextView textView;

    public TextCardView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.TextCardStyle);
        // item_text_card must contain text_view. Otherwise textView is null and setText throws a
        // NullPointerException.
        LayoutInflater.from(getContext())
                .inflate(R.layout.item_text_card, this);

        // The card must be focusable for key navigation to land on it.
        setFocusable(true);

        View view = findViewById(R.id.text_view);
        textView = (TextView) view;
    }

    public final void setText(CharSequence text) {
        textView.setText(text);
    }
}
