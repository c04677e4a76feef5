/*
 * Fills and submits the sign-in form against a fresh StandInService per test, using Screens.hold
 * when a test must act while a request is in flight. The tests check the body sent and the token
 * stored, and that a double press sends one request. They also check that leaving mid-request
 * stores the token but opens nothing, that an address without its last slash still reaches
 * /authenticate, and that refusals and empty fields show their messages.
 */
package fr.alrefen.racecontrol.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.github.leonardoxh.f1.R;

import fr.alrefen.racecontrol.tv.ui.home.HomeActivity;
import fr.alrefen.racecontrol.tv.ui.signin.SignInActivity;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInService;

/**
 * Signing in on SignInActivity against the stand-in service.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private StandInService service;
    /**
     * The sign-in activity the tests act on; one test replaces it with an activity whose lifecycle
     * it drives.
     */
    private Activity screen;

    @Before
    public void open() throws Exception {
        service = new StandInService();
        Screens.useService(service.url(), null);
        screen = Screens.launch(new Intent(Screens.context(), SignInActivity.class));
    }

    @After
    public void close() throws Exception {
        service.server.shutdown();
    }

    private static String token() {
        return Screens.component().localDataSourceProvider.get().token();
    }

    /**
     * Fields are found by their hints, and the click settles the screen, following any activity it
     * started.
     */
    private void signIn(String login, String password) {
        Screens.type(screen, "Login", login);
        Screens.type(screen, "Password", password);
        Screens.click(screen, "Sign in");
    }

    @Test
    public void aGoodAccountStoresItsTokenAndOpensHome() throws Exception {
        signIn("fan@example.com", "pit-lane");
        // Finishing marks success; settling again follows to the activity the sign-in started.
        Screens.await(screen::isFinishing);
        assertEquals(HomeActivity.class, Screens.settle(screen).getClass());
        assertEquals("{\"Login\":\"fan@example.com\",\"Password\":\"pit-lane\"}", service.server.takeRequest().getBody().readUtf8());
        assertEquals(36, token().length());
    }

    @Test
    public void aSecondPressWhileSigningInSendsNothingMore() throws Exception {
        // Held answers keep the first request in flight, so the second press lands while signing
        // in is still under way.
        CountDownLatch held = Screens.hold(service);
        Screens.type(screen, "Login", "fan@example.com");
        Screens.type(screen, "Password", "pit-lane");
        View button = screen.findViewById(R.id.sign_in);
        for (int press = 0; press < 2; press++) {
            // D-pad center down and up, as a remote presses the button, dispatched straight to it
            // so that no settle runs between presses.
            button.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            button.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        }
        // Leaves time for a second request, if one were sent, to reach the server before the latch
        // opens.
        Thread.sleep(200);
        held.countDown();
        Screens.await(screen::isFinishing);
        assertEquals(1, service.server.getRequestCount());
    }

    @Test
    public void leavingWhileSigningInOpensNothingAndKeepsTheSignIn() throws Exception {
        CountDownLatch held = Screens.hold(service);
        // A controller is kept so the test can destroy the activity mid-request.
        ActivityController<SignInActivity> signInScreen = Robolectric.buildActivity(SignInActivity.class).setup();
        screen = signInScreen.get();
        signIn("fan@example.com", "pit-lane");
        // The user presses back before the service answers.
        signInScreen.pause().stop().destroy();
        held.countDown();
        // The answer arrives after the screen is gone, and its token is still stored.
        Screens.await(() -> token() != null);
        // Lets any delayed navigation post to the main looper and run before the check that
        // nothing was started.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anAddressTypedWithoutItsLastSlashStillReachesTheService() throws Exception {
        Screens.useService(service.url().replaceAll("/$", ""), null);
        signIn("fan@example.com", "pit-lane");
        Screens.await(screen::isFinishing);
        assertEquals("/authenticate", service.server.takeRequest().getPath());
    }

    @Test
    public void aWrongPasswordShowsTheRefusalAndStoresNothing() {
        signIn("fan@example.com", "wrong");
        Screens.await(() -> Screens.texts(screen).contains("HTTP request failed with status 401"));
        assertNull(token());
    }

    @Test
    public void anEmptyFieldIsRefusedWithNoRequest() {
        signIn("fan@example.com", "");
        // The message shows right after the click, and the server recorded no request.
        assertTrue(Screens.texts(screen).contains("Enter your login and your password."));
        assertEquals(0, service.server.getRequestCount());
    }
}
