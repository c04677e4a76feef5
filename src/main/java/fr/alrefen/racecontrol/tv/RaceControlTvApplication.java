package fr.alrefen.racecontrol.tv;

import com.jakewharton.threetenabp.AndroidThreeTen;

import app.inject.BaseApplication;

public final class RaceControlTvApplication
        extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Registers the initializer backed by the bundled TZDB.dat, only once.
        AndroidThreeTen.init(this, "org/threeten/bp/TZDB.dat");
    }
}
