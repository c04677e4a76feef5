package fr.alrefen.racecontrol.tv.core.settings;

import androidx.lifecycle.ViewModel;

import app.inject.repository.credentials.CredentialsService;
import app.inject.repository.settings.SettingsRepository;

/**
 * Only holds the two services passed to the constructor and defines no behavior of its own.
 */
public final class SettingsViewModel
        extends ViewModel {
    public final CredentialsService credentialsService;
    public final SettingsRepository settingsRepository;

    public SettingsViewModel(SettingsRepository settingsRepository, CredentialsService credentialsService) {
        super();
        this.settingsRepository = settingsRepository;
        this.credentialsService = credentialsService;
    }
}
