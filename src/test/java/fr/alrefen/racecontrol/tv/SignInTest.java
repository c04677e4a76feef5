package fr.alrefen.racecontrol.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import fr.alrefen.racecontrol.tv.ui.home.HomeActivity;
import fr.alrefen.racecontrol.tv.ui.signin.SignInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInService;

/**
 * J2: signing in on SignInActivity against the stand-in service.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private StandInService service;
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
        return Screens.component().localRepositoryProvider.get().token();
    }

    private void signIn(String login, String password) {
        Screens.type(screen, "Login", login);
        Screens.type(screen, "Password", password);
        Screens.click(screen, "Sign in");
    }

    @Test
    public void aGoodAccountStoresItsTokenAndOpensHome() throws Exception {
        signIn("fan@example.com", "pit-lane");
        Screens.await(screen::isFinishing);
        assertEquals(HomeActivity.class, Screens.settle(screen).getClass());
        assertEquals("{\"Login\":\"fan@example.com\",\"Password\":\"pit-lane\"}", service.server.takeRequest().getBody().readUtf8());
        assertEquals(36, token().length());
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
        assertTrue(Screens.texts(screen).contains("Enter your login and your password."));
        assertEquals(0, service.server.getRequestCount());
    }
}
