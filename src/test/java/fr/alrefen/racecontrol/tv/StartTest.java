/*
 * Starts MainActivity from the package's launcher intent and follows it with Screens.settle: to
 * sign-in with nothing stored, and to home with a token stored. It also checks that both
 * activities and the settings view model hold the same service and repository objects the
 * application component provides. A last test checks that time zone rules are available.
 */
package fr.alrefen.racecontrol.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.inject.ApplicationCImpl;

import standin.StandInService;

import fr.alrefen.racecontrol.tv.core.settings.SettingsViewModel;
import fr.alrefen.racecontrol.tv.ui.MainActivity;
import fr.alrefen.racecontrol.tv.ui.home.HomeActivity;
import fr.alrefen.racecontrol.tv.ui.signin.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * The app started from its launcher intent.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static MainActivity start() {
        Intent launcher = Screens.context().getPackageManager().getLaunchIntentForPackage(Screens.context().getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void withNothingStoredTheAppEndsOnSignIn() {
        MainActivity main = start();
        Activity screen = Screens.settle(main);
        assertEquals(SignInActivity.class, screen.getClass());
        ApplicationCImpl component = Screens.component();
        // assertSame shows that the component hands out one shared instance, injected into both
        // activities.
        assertSame(component.credentialsServiceProvider.get(), main.credentialsService);
        assertSame(component.credentialsServiceProvider.get(), ((SignInActivity) screen).credentialsService);
        // A ViewModelProvider on the activity returns the view model tied to it, creating one if
        // needed; its dependencies must be the component's.
        SettingsViewModel viewModel = new ViewModelProvider((SignInActivity) screen).get(SettingsViewModel.class);
        assertSame(component.settingsRepositoryProvider.get(), viewModel.settingsRepository);
        assertSame(component.credentialsServiceProvider.get(), viewModel.credentialsService);
    }

    @Test
    public void withASignInStoredTheAppEndsOnHome() throws Exception {
        StandInService service = new StandInService();
        // Any non-null token counts as signed in, so the start ends on home.
        Screens.useService(service.url(), "token");
        assertEquals(HomeActivity.class, Screens.settle(start()).getClass());
        service.server.shutdown();
    }

    @Test
    public void theApplicationRegistersTheTimeZoneRules() {
        // ZoneId.of throws for a region with no loaded rules, so a result here shows the
        // application registered them.
        assertNotNull(ZonedDateTime.now(ZoneId.of("Europe/Paris")));
    }
}
