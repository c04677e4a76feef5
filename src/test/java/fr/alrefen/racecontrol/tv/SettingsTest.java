/*
 * Opens SettingsActivity with a fixed address and a stored token. It checks that the address
 * dialog writes what the settings repository reads, and that signing out clears the token and
 * sends the next start to sign-in.
 */
package fr.alrefen.racecontrol.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import fr.alrefen.racecontrol.tv.ui.MainActivity;
import fr.alrefen.racecontrol.tv.ui.settings.SettingsActivity;
import fr.alrefen.racecontrol.tv.ui.signin.SignInActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings screen and signing out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SettingsActivity open() {
        // Any non-null token counts as signed in here; the wait covers both rows being shown.
        Screens.useService("http://localhost/", "token");
        SettingsActivity settings = (SettingsActivity) Screens.launch(new Intent(Screens.context(), SettingsActivity.class));
        Screens.await(() -> Screens.texts(settings).containsAll(List.of("Service address", "Sign out")));
        return settings;
    }

    @Test
    public void anAddressTypedInTheSettingsDialogIsWhatTheAppReads() {
        // While the dialog shows, Screens reads its views instead of the activity's, which is how
        // the current address and OK are found.
        SettingsActivity settings = (SettingsActivity) Screens.click(open(), "Service address");
        assertTrue(Screens.texts(settings).containsAll(List.of("Service address", "http://localhost/", "OK")));
        Screens.type(settings, "Service address", "http://service.test/");
        Screens.click(settings, "OK");
        assertEquals("http://service.test/", Screens.component().settingsRepositoryProvider.get().serviceUrl());
    }

    @Test
    public void signingOutForgetsTheTokenAndTheNextStartSignsIn() {
        Activity signIn = Screens.click(open(), "Sign out");
        assertEquals(SignInActivity.class, signIn.getClass());
        assertNull(Screens.component().localDataSourceProvider.get().token());
        // A fresh MainActivity plays the next launch; settle follows it to the activity it starts.
        Activity next = Screens.settle(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue(next instanceof SignInActivity);
    }
}
