package fr.alrefen.racecontrol.tv.core.settings;

import androidx.lifecycle.ViewModel;

import app.inject.repository.credentials.CredentialsService;
import app.inject.repository.settings.SettingsRepository;

/**
 * Holds the two services passed to the constructor for the settings screen, and signs out.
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

    /**
     * Forgets the stored sign-in.
     */
    public void signOut() {
        credentialsService.signOut();
    }
}
