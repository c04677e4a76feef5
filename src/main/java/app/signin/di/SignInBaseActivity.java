/*
 * Base for the sign-in activity that owns its Hilt component manager and starts injection. The
 * constructor registers a SignInActivityInjector that injects once a context exists.
 * generatedComponent creates the ActivityComponentManager on first use under a lock.
 */
package app.signin.di;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SignInBaseActivity extends ComponentActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared with SignInActivityInjector, which checks it and sets it so that injection happens
     * only once.
     */
    public boolean injected = false;

    public SignInBaseActivity() {
        addOnContextAvailableListener(new SignInActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models are created through Hilt's activity factory, with the default factory from
        // super passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
