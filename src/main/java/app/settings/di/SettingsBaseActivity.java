/*
 * Base for the settings activity that supplies its Hilt component and triggers injection. Each
 * constructor registers an injector that runs when the context becomes available.
 * generatedComponent builds the ActivityComponentManager lazily under a lock.
 */
package app.settings.di;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SettingsBaseActivity extends FragmentActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by SettingsActivityInjector, so injection happens once per instance.
     */
    public boolean injected = false;

    public SettingsBaseActivity() {
        addOnContextAvailableListener(new SettingsActivityInjector(this));
    }

    public SettingsBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new SettingsActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked on the volatile field, so concurrent first calls create only one manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
