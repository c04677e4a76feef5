package fr.alrefen.racecontrol.tv.ui.home;

import c.o.i0;

import app.shared.lib.base.data.season.SeasonService;

/**
 * Only holds SeasonService for the home screen and keeps no state of its own.
 */
public final class HomeViewModel extends i0 {
    public final SeasonService seasonService;

    public HomeViewModel(SeasonService seasonService) {
        super();
        this.seasonService = seasonService;
    }
}
