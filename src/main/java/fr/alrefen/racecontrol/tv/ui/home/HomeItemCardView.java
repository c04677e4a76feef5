/*
 * Focusable Leanback card, styled as a text card, that inflates the home item layout into itself
 * and shows text in the TextView found there.
 */
package fr.alrefen.racecontrol.tv.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;

import com.github.leonardoxh.f1.R;

public final class HomeItemCardView extends BaseCardView {

    public final TextView textView;

    public HomeItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.TextCardStyle);
        FrameLayout.inflate(context, R.layout.home_item_card, this);
        setFocusable(true);
        // This must run after inflation, or the view would not yet exist.
        textView = findViewById(R.id.text_view);
    }

    public final void setText(CharSequence text) {
        textView.setText(text);
    }
}
