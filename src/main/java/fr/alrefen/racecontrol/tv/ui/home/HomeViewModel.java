package fr.alrefen.racecontrol.tv.ui.home;

import androidx.lifecycle.ViewModel;

import app.inject.repository.home.HomeRepository;

/**
 * Only holds HomeRepository for the home screen and keeps no state of its own.
 */
public final class HomeViewModel extends ViewModel {
    public final HomeRepository homeRepository;

    public HomeViewModel(HomeRepository homeRepository) {
        super();
        this.homeRepository = homeRepository;
    }
}
