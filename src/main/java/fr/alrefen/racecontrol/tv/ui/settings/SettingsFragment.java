/*
 * Opens PreferenceFragment as the first screen; it loads the preferences from XML and wires up the
 * sign-out entry.
 */
package fr.alrefen.racecontrol.tv.ui.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.settings.di.PreferenceBaseFragment;
import app.settings.di.SettingsBaseFragment;

import com.github.leonardoxh.f1.R;

import fr.alrefen.racecontrol.tv.core.settings.SettingsViewModel;
import fr.alrefen.racecontrol.tv.ui.signin.SignInActivity;

/**
 * Shows the preference screen of the app.
 */
public final class SettingsFragment extends SettingsBaseFragment {

    @Override
    public void onPreferenceStartInitialScreen() {
        startPreferenceFragment(new PreferenceFragment());
    }

    /**
     * The settings that the app reads, and sign out, which forgets the token and goes back to sign
     * in.
     */
    public static final class PreferenceFragment extends PreferenceBaseFragment {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
            // The sign-out key must exist in R.xml.preferences, or findPreference returns null and
            // this line throws.
            findPreference(getString(R.string.sign_out_key)).setOnPreferenceClickListener(preference -> {
                // signOut runs on the activity-scoped SettingsViewModel before sign-in is started.
                new ViewModelProvider(requireActivity()).get(SettingsViewModel.class).signOut();
                // NEW_TASK with CLEAR_TASK drops every activity of the task, so Back cannot return
                // to the signed-in screens.
                startActivity(new Intent(getContext(), SignInActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                requireActivity().finish();
                return true;
            });
        }
    }
}
