/*
 * Hilt component contract that SettingsBaseFragment calls to inject the settings fragment.
 */
package app.settings.di;

import fr.alrefen.racecontrol.tv.ui.settings.SettingsFragment;

public interface SettingsFragmentComponent {
  void inject(SettingsFragment fragment);
}
