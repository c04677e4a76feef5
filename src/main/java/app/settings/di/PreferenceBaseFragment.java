/*
 * Base for the leanback preference fragment that hooks Hilt injection into the fragment lifecycle.
 * On attach it first creates a context wrapper bound to this fragment. It then injects the
 * fragment through the component from a lazily built FragmentComponentManager. getContext and the
 * layout inflater hand out that wrapper rather than the host's context, and the view-model factory
 * is routed through Hilt's defaults.
 */
package app.settings.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.preference.LeanbackPreferenceFragmentCompat;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import fr.alrefen.racecontrol.tv.ui.settings.SettingsFragment;

public abstract class PreferenceBaseFragment extends LeanbackPreferenceFragmentCompat implements GeneratedComponentManager {
    /**
     * Created on the first attach or getContext call and then kept, so later calls reuse the same
     * wrapper.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the component call, so if both onAttach overloads run on the same instance, only
     * the first injects.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when the fragment is attached to a different activity than the one its existing
        // wrapper was built for.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponentContext();
        inject();
    }

    // Views are inflated with a context that wraps this fragment.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // With no host context and no wrapper yet there is nothing to wrap, so null is returned.
        // Once a wrapper exists it is returned even after the host is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * The subclass must be SettingsFragment.PreferenceFragment, otherwise the cast throws
     * ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PreferenceFragmentComponent) generatedComponent()).inject(
                    (SettingsFragment.PreferenceFragment) this);
        }
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManagerHandle() {
        return componentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field means concurrent first callers share a
        // single manager. createComponentManager is the overridable factory.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
