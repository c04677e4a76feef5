/*
 * Builds the application component and injects the application with it before Application.onCreate
 * runs. ApplicationComponentManager holds the supplier that creates ApplicationCImpl from the
 * application context and the two empty module objects.
 */
package app.inject;

import android.app.Application;

import app.inject.cache.StorageModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fr.alrefen.racecontrol.tv.RaceControlTvApplication;

/**
 * Builds ApplicationCImpl and hands it to the Hilt runtime, which builds the activity and
 * fragment components from it.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The manager calls this supplier when the component is first asked for and hands back that
     * same instance afterwards.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new ApplicationCImpl(new ApplicationContextModule(BaseApplication.this), new StorageModule(),
                    new AppModule(), null);
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * The cast needs this object to be a RaceControlTvApplication, or it throws
     * ClassCastException. Injection comes first so fields are set before super.onCreate.
     */
    @Override
    public void onCreate() {
        ((ApplicationComponentBase) generatedComponent()).injectApplication((RaceControlTvApplication) this);
        super.onCreate();
    }
}
