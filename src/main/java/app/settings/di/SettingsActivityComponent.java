/*
 * Hilt component contract through which SettingsActivityInjector injects the settings activity.
 */
package app.settings.di;

import fr.alrefen.racecontrol.tv.ui.settings.SettingsActivity;

public interface SettingsActivityComponent {
  void inject(SettingsActivity activity);
}
