package fr.alrefen.racecontrol.tv;

import d.e.a.a;

import app.inject.BaseApplication;

import l.a.a.x.h_2;

public final class RaceControlTvApplication
        extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Registers the initializer backed by the bundled TZDB.dat, only once.
        if (!a.a.getAndSet(true)) {
            d.e.a.b_2 initializer = new d.e.a.b_2(this, "org/threeten/bp/TZDB.dat");
            // An initializer is not accepted once initialization has already happened.
            if (h_2.a.get()) {
                throw new IllegalStateException("Already initialized");
            }
            // Compare-and-set from null admits only the first initializer. One stored earlier
            // makes this throw rather than be replaced.
            if (!h_2.b.compareAndSet(null, initializer)) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }
    }
}
