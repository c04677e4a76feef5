package fr.alrefen.racecontrol.tv.ui.season.archive;

import c.o.i0;

import app.shared.lib.base.data.season.SeasonService;

/**
 * Only holds SeasonService for the archive screen and keeps no state of its own.
 */
public final class SeasonArchiveViewModel extends i0 {
    public final SeasonService seasonService;

    public SeasonArchiveViewModel(SeasonService seasonService) {
        super();
        this.seasonService = seasonService;
    }
}
