/*
 * Hilt component contract that PreferenceBaseFragment uses to inject the preference fragment.
 */
package app.settings.di;

import fr.alrefen.racecontrol.tv.ui.settings.SettingsFragment;

public interface PreferenceFragmentComponent {
  void inject(SettingsFragment.PreferenceFragment preferencefragment);
}
