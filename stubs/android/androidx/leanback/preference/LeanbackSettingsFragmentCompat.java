/*
 * Stand-in for androidx.leanback:leanback-preference, which no registry here serves: a fragment
 * that shows the preference fragments it is given, one at a time, in its own container. Written
 * for this project, not the library's code; the leanback side panel and its animations are left
 * out.
 */
package androidx.leanback.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public abstract class LeanbackSettingsFragmentCompat extends Fragment {

    /**
     * Called once, on first creation, to show the first preference fragment.
     */
    public abstract void onPreferenceStartInitialScreen();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(View.generateViewId());
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            onPreferenceStartInitialScreen();
        }
    }

    /**
     * Shows the fragment in place of the one shown before.
     */
    public void startPreferenceFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(requireView().getId(), fragment).commit();
    }
}
