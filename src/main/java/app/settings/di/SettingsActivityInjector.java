/*
 * Listener that injects a settings activity through its Hilt component when the activity's context
 * becomes available.
 */
package app.settings.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import fr.alrefen.racecontrol.tv.ui.settings.SettingsActivity;

public class SettingsActivityInjector implements OnContextAvailableListener {
    public final SettingsBaseActivity activity;

    public SettingsActivityInjector(SettingsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The activity's shared flag stops a second callback from injecting again. The cast
        // requires the activity to be a SettingsActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((SettingsActivityComponent) activity.generatedComponent()).inject((SettingsActivity) activity);
        }
    }
}
