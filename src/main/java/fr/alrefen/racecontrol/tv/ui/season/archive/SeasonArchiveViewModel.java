package fr.alrefen.racecontrol.tv.ui.season.archive;

import androidx.lifecycle.ViewModel;

import app.inject.repository.home.HomeRepository;

/**
 * Only holds HomeRepository for the archive screen and keeps no state of its own.
 */
public final class SeasonArchiveViewModel extends ViewModel {
    public final HomeRepository homeRepository;

    public SeasonArchiveViewModel(HomeRepository homeRepository) {
        super();
        this.homeRepository = homeRepository;
    }
}
