/*
 * Declares the activity-scoped component that Hilt's runtime works with. A concrete subclass
 * implements one abstract inject method per activity, and the final inject overloads route callers
 * to them. Settings and sign-in activities come in through the typed inject methods of their own
 * component interfaces. The other six come in through inject(Activity), which picks a method by
 * runtime type. The Hilt entry points it implements let the runtime get view model factories and
 * fragment component builders from an activity.
 */
package app.inject;

import android.app.Activity;

import app.settings.di.SettingsActivityComponent;
import app.signin.di.SignInActivityComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import fr.alrefen.racecontrol.tv.ui.MainActivity;
import fr.alrefen.racecontrol.tv.ui.channel.playback.ChannelPlaybackActivity;
import fr.alrefen.racecontrol.tv.ui.home.HomeActivity;
import fr.alrefen.racecontrol.tv.ui.season.archive.SeasonArchiveActivity;
import fr.alrefen.racecontrol.tv.ui.season.browse.SeasonBrowseActivity;
import fr.alrefen.racecontrol.tv.ui.session.browse.SessionBrowseActivity;
import fr.alrefen.racecontrol.tv.ui.settings.SettingsActivity;
import fr.alrefen.racecontrol.tv.ui.signin.SignInActivity;

/**
 * The activity component: one inject method per activity, the view model factory and the
 * fragment component builder.
 */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        SettingsActivityComponent, SignInActivityComponent {

    /**
     * Each abstract method fills in the fields of one activity type; a subclass supplies the
     * bodies.
     */
    public abstract void injectChannelPlaybackActivity(ChannelPlaybackActivity channelPlaybackActivity);

    public abstract void injectSettingsActivity(SettingsActivity settingsActivity);

    public abstract void injectSignInActivity(SignInActivity signInActivity);

    public abstract void injectSeasonBrowseActivity(SeasonBrowseActivity seasonBrowseActivity);

    public abstract void injectSeasonArchiveActivity(SeasonArchiveActivity seasonArchiveActivity);

    public abstract void injectSessionBrowseActivity(SessionBrowseActivity sessionBrowseActivity);

    public abstract void injectHomeActivity(HomeActivity homeActivity);

    public abstract void injectMainActivity(MainActivity mainActivity);

    /**
     * Being final, this route to injectSettingsActivity cannot be replaced by a subclass.
     */
    @Override
    public final void inject(SettingsActivity activity) {
        injectSettingsActivity(activity);
    }

    /**
     * Routes the sign-in interface's call to the matching abstract method, as the settings
     * overload does.
     */
    @Override
    public final void inject(SignInActivity activity) {
        injectSignInActivity(activity);
    }

    /**
     * Injects an activity on the shared BaseActivity, by its class.
     */
    public final void inject(Activity activity) {
        // The first matching instanceof wins, so a class that extends one of these would be
        // injected as the earlier type. An activity matching none, SettingsActivity or
        // SignInActivity included, falls through with nothing injected and no error. For example,
        // a HomeActivity passes the first check as false and then runs only injectHomeActivity.
        if (activity instanceof MainActivity) {
            injectMainActivity((MainActivity) activity);
        } else if (activity instanceof HomeActivity) {
            injectHomeActivity((HomeActivity) activity);
        } else if (activity instanceof SeasonArchiveActivity) {
            injectSeasonArchiveActivity((SeasonArchiveActivity) activity);
        } else if (activity instanceof SeasonBrowseActivity) {
            injectSeasonBrowseActivity((SeasonBrowseActivity) activity);
        } else if (activity instanceof SessionBrowseActivity) {
            injectSessionBrowseActivity((SessionBrowseActivity) activity);
        } else if (activity instanceof ChannelPlaybackActivity) {
            injectChannelPlaybackActivity((ChannelPlaybackActivity) activity);
        }
    }
}
