/*
 * Declares the fragment-scoped component. A concrete subclass implements one abstract inject
 * method per fragment. The settings and preference fragments come in through typed inject
 * overrides taken from their component interfaces, and of() looks up the component for any
 * fragment. Through the FragmentEntryPoint interface, Hilt's runtime gets the view model factory
 * of the fragment's activity from this component.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import app.settings.di.PreferenceFragmentComponent;
import app.settings.di.SettingsFragmentComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import fr.alrefen.racecontrol.tv.ui.LoadingFragment;
import fr.alrefen.racecontrol.tv.ui.channel.playback.ChannelPlaybackFragment;
import fr.alrefen.racecontrol.tv.ui.home.HomeFragment;
import fr.alrefen.racecontrol.tv.ui.season.archive.SeasonArchiveFragment;
import fr.alrefen.racecontrol.tv.ui.season.browse.SeasonBrowseFragment;
import fr.alrefen.racecontrol.tv.ui.session.browse.SessionGridFragment;
import fr.alrefen.racecontrol.tv.ui.settings.SettingsFragment;

/**
 * The fragment component: one inject method per fragment and the view model factory of the
 * fragment's activity.
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, SettingsFragmentComponent, PreferenceFragmentComponent {

    /**
     * The component of an attached fragment whose activity is one of the Hilt bases.
     */
    public static FragmentComponentBase of(Fragment fragment) {
        // A new FragmentComponentManager is made on each call and asked for the fragment's
        // component. The cast throws ClassCastException if that component is not a
        // FragmentComponentBase.
        return (FragmentComponentBase) new FragmentComponentManager(fragment).generatedComponent();
    }

    /**
     * Each abstract method fills in the fields of one fragment type; a subclass supplies the
     * bodies.
     */
    public abstract void injectSeasonBrowseFragment(SeasonBrowseFragment seasonBrowseFragment);

    public abstract void injectChannelPlaybackFragment(ChannelPlaybackFragment channelPlaybackFragment);

    public abstract void injectLoadingFragment(LoadingFragment loadingFragment);

    public abstract void injectSettingsFragment(SettingsFragment settingsFragment);

    public abstract void injectSeasonArchiveFragment(SeasonArchiveFragment seasonArchiveFragment);

    public abstract void injectHomeFragment(HomeFragment homeFragment);

    public abstract void injectPreferenceFragment(SettingsFragment.PreferenceFragment preferenceFragment);

    public abstract void injectSessionGridFragment(SessionGridFragment sessionGridFragment);

    /**
     * Being final, this override always goes to injectSettingsFragment, which a subclass
     * implements.
     */
    @Override
    public final void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
    }

    /**
     * PreferenceFragment is nested in SettingsFragment and has its own abstract method, so the two
     * are injected separately.
     */
    @Override
    public final void inject(SettingsFragment.PreferenceFragment fragment) {
        injectPreferenceFragment(fragment);
    }
}
