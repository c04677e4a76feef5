package fr.alrefen.racecontrol.tv.ui.season.browse;

import androidx.lifecycle.ViewModel;

import app.inject.repository.home.HomeRepository;

/**
 * Only holds HomeRepository for the season screen and keeps no state of its own.
 */
public final class SeasonBrowseViewModel extends ViewModel {
    public final HomeRepository homeRepository;

    public SeasonBrowseViewModel(HomeRepository homeRepository) {
        super();
        this.homeRepository = homeRepository;
    }
}
