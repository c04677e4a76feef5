package fr.alrefen.racecontrol.tv;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInService;

/**
 * The start of the README: the stand-in service on loopback, the app's service address set to
 * it, and the app started from its launcher intent under Robolectric, as its host would start it.
 * Then the steps of -Dsteps, separated by ";", run in order: "Hint=text" types the text into the
 * field with that hint, any other step clicks what shows that text. Each screen the app ends on is
 * printed: its activity, then its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInService service = new StandInService();
        Screens.useService(service.url(), null);
        Context context = Screens.context();
        Activity screen = Screens.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        print(screen);
        for (String step : System.getProperty("steps", "").split(";")) {
            int equals = step.indexOf('=');
            if (equals > 0) {
                Screens.type(screen, step.substring(0, equals), step.substring(equals + 1));
            } else if (!step.isBlank()) {
                Activity clicked = screen;
                List<String> before = Screens.texts(clicked);
                screen = Screens.click(clicked, step);
                if (screen == clicked) {
                    // The click works in the background: wait until the screen goes or changes, if it does.
                    try {
                        Screens.await(() -> clicked.isFinishing() || !Screens.texts(clicked).equals(before));
                    } catch (AssertionError unchanged) {
                        // A step that changes nothing, such as a refused sign-in repeated: the screen shows as it is.
                    }
                    screen = Screens.settle(clicked);
                }
                print(screen);
            }
        }
        service.server.shutdown();
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : Screens.texts(screen)) {
            System.out.println("   " + text);
        }
    }
}
