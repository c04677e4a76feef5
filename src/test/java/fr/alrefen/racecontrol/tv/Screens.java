package fr.alrefen.racecontrol.tv;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import app.inject.ApplicationCImpl;
import app.inject.repository.settings.SettingsRepository;

import com.github.leonardoxh.f1.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInService;

/**
 * Drives the app as its host and a user would: starts activities from their intents, follows the
 * activities they start, waits for their loads, reads and clicks what they show.
 */
public final class Screens {
    private Screens() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Points the app at the service address and, if token isn't null, stores a sign-in.
     */
    public static void useService(String url, String token) {
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putString(SettingsRepository.SERVICE_URL, url).commit();
        component().localDataSourceProvider.get().setToken(token);
    }

    /**
     * Holds the service's answers until the returned latch is counted down, as a slow network would.
     */
    public static CountDownLatch hold(StandInService service) {
        CountDownLatch held = new CountDownLatch(1);
        service.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                held.await();
                return service.dispatch(request);
            }
        });
        return held;
    }

    /**
     * Starts the activity of the intent, as the host would, and waits until it settles.
     */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return settle(Robolectric.buildActivity(type, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the screen has loaded, and follows to the activity it started, if any.
     */
    public static Activity settle(Activity activity) {
        await(() -> progress(activity) == null || progress(activity).getVisibility() != View.VISIBLE);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? activity : launch(next);
    }

    private static View progress(Activity activity) {
        return activity.findViewById(R.id.progress);
    }

    /**
     * Runs the work off the main thread, as Room wants, and returns its result.
     */
    public static <T> T io(Callable<T> work) throws Exception {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    /**
     * The component that the application built.
     */
    public static ApplicationCImpl component() {
        return (ApplicationCImpl) ((RaceControlTvApplication) context()).generatedComponent();
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        fail("timed out");
    }

    /**
     * The texts the screen shows, in view order.
     */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root(activity), new ArrayList<>())) {
            if (view instanceof TextView && view.isShown()) {
                TextView text = (TextView) view;
                // An empty field shows its hint.
                CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
                if (shown != null && shown.length() > 0) {
                    texts.add(shown.toString());
                }
            }
        }
        return texts;
    }

    /**
     * Clicks the view that shows the text (or its clickable parent, such as a card), then settles.
     */
    public static Activity click(Activity activity, String text) {
        for (View view : views(root(activity), new ArrayList<>())) {
            if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                return settle(activity);
            }
        }
        throw new AssertionError("no " + text + " in " + texts(activity));
    }

    /**
     * Types the text into the field whose hint is label, or into the first field after a text that
     * shows label, such as a dialog's title.
     */
    public static void type(Activity activity, String label, String text) {
        boolean labelled = false;
        for (View view : views(root(activity), new ArrayList<>())) {
            if (view instanceof EditText && (labelled || label.equals(String.valueOf(((EditText) view).getHint())))) {
                ((EditText) view).setText(text);
                return;
            }
            labelled |= view instanceof TextView && label.contentEquals(((TextView) view).getText());
        }
        throw new AssertionError("no field " + label);
    }

    /**
     * The views the user sees: those of the dialog that shows, if any, else the activity's.
     */
    private static View root(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
    }

    private static List<View> views(View view, List<View> all) {
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), all);
            }
        }
        return all;
    }
}
