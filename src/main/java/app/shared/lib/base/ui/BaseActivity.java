/*
 * Gives each screen its Hilt activity component, which is created lazily on first use. The
 * activity is injected from that component once, as soon as its context is available. The same
 * component also supplies the view model factory, so view models get their dependencies from it.
 */
package app.shared.lib.base.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.inject.ActivityComponentBase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of the app's screens: the activity is injected when its context becomes
 * available, and its view models come from the component's factory.
 */
public abstract class BaseActivity extends FragmentActivity implements GeneratedComponentManager {
    /**
     * volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that a second context-available callback does not inject the activity
     * again.
     */
    public boolean injected = false;

    public BaseActivity() {
        // Both constructors register the same listener, so injection happens whichever one a
        // subclass calls.
        addOnContextAvailableListener(context -> inject());
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(context -> inject());
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((ActivityComponentBase) generatedComponent()).inject(this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building a manager.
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
        // Wraps the platform default factory, which stays in use for view models the component
        // does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
