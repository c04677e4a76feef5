/*
 * Each test starts a fresh StandInService, points the app at it with a token, launches one screen,
 * waits with Screens.await until the expected texts show, then checks what the screen started or
 * what the cache holds. Two tests hold the service's answers with a latch so a load spans a stop
 * and restart or a recreation; the last asks for a year the service refuses.
 */
package fr.alrefen.racecontrol.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import app.inject.ApplicationCImpl;

import fr.alrefen.racecontrol.tv.ui.LoadingFragment;
import fr.alrefen.racecontrol.tv.ui.home.HomeActivity;
import fr.alrefen.racecontrol.tv.ui.season.archive.SeasonArchiveActivity;
import fr.alrefen.racecontrol.tv.ui.season.browse.SeasonBrowseActivity;
import fr.alrefen.racecontrol.tv.ui.session.browse.SessionBrowseActivity;
import fr.alrefen.racecontrol.tv.ui.settings.SettingsActivity;

import java.util.List;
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
 * Home, the season archive and a season, against the stand-in service, through the
 * local cache.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private StandInService service;

    @Before
    public void open() throws Exception {
        service = new StandInService();
        Screens.useService(service.url(), "token");
    }

    @After
    public void close() throws Exception {
        service.server.shutdown();
    }

    /**
     * containsAll ignores order and extra texts; returning the screen lets a launch be wrapped in
     * one call.
     */
    private static <T extends Activity> T shown(T screen, String... texts) {
        Screens.await(() -> Screens.texts(screen).containsAll(List.of(texts)));
        return screen;
    }

    @Test
    public void homeShowsTheCurrentSeasonAndOpensEachScreen() throws Exception {
        Activity home = shown(Screens.launch(new Intent(Screens.context(), HomeActivity.class)),
                "Practice 1", "Race", "Season archive", "Settings");
        ApplicationCImpl component = Screens.component();
        // After home shows, the session is also in the live timing cache, read here through
        // Screens.io.
        assertEquals("Practice 1", Screens.io(() -> component.liveTimingCacheProvider.get().session("2022-bahrain-practice")).name);

        // The clicked card's SessionEntity id must arrive as the SESSION_ID extra of the started
        // screen.
        Activity session = Screens.click(home, "Practice 1");
        assertEquals(SessionBrowseActivity.class, session.getClass());
        assertEquals("2022-bahrain-practice", session.getIntent().getStringExtra(SessionBrowseActivity.SESSION_ID));
        // The two More cards are told apart by label: one opens the archive, the other opens
        // settings.
        assertEquals(SeasonArchiveActivity.class, Screens.click(home, "Season archive").getClass());
        assertEquals(SettingsActivity.class, Screens.click(home, "Settings").getClass());
    }

    @Test
    public void theArchiveShowsEverySeasonAndOpensOne() throws Exception {
        Activity archive = shown(Screens.launch(new Intent(Screens.context(), SeasonArchiveActivity.class)),
                "2021 season", "2022 season");
        // Loading the archive also fills the season cache, looked up here by year.
        assertEquals("2021 season", Screens.io(() -> Screens.component().seasonCacheProvider.get().season(2021)).name);

        Activity season = Screens.click(archive, "2021 season");
        assertEquals(SeasonBrowseActivity.class, season.getClass());
        assertEquals(2021, season.getIntent().getIntExtra(SeasonBrowseActivity.YEAR, 0));
    }

    @Test
    public void aListThatLoadsWhileTheAppIsAwayShowsOnReturn() throws Exception {
        // The service's answers wait until this latch counts down.
        CountDownLatch held = Screens.hold(service);
        ActivityController<SeasonArchiveActivity> archive = Robolectric.buildActivity(SeasonArchiveActivity.class).setup();
        // The user goes to the launcher while the seasons load, and they arrive meanwhile.
        archive.pause().stop().saveInstanceState(new Bundle());
        held.countDown();
        // Spins until the answer has posted work to the main looper, then runs that work while the
        // activity is stopped.
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The list delivered while the activity was stopped must be on screen after the return.
        archive.restart().resume();
        shown(archive.get(), "2021 season", "2022 season");
    }

    @Test
    public void aScreenRebuiltWhileItLoadsEndsUncovered() throws Exception {
        CountDownLatch held = Screens.hold(service);
        ActivityController<SeasonArchiveActivity> archive = Robolectric.buildActivity(SeasonArchiveActivity.class).setup();
        // Recreated before the answer comes, the new activity must still get the list and lose its
        // LoadingFragment.
        archive.recreate();
        held.countDown();
        FragmentManager fragments = shown(archive.get(), "2021 season", "2022 season").getSupportFragmentManager();
        Screens.await(() -> fragments.getFragments().stream().noneMatch(fragment -> fragment instanceof LoadingFragment));
    }

    @Test
    public void aSeasonShowsItsEventsWithTheirSessions() throws Exception {
        Activity season = shown(Screens.launch(new Intent(Screens.context(), SeasonBrowseActivity.class)
                .putExtra(SeasonBrowseActivity.YEAR, 2021)), "Bahrain Grand Prix", "Qualifying", "Emilia Romagna Grand Prix");
        // Both of the season's events are in the event cache under their ids.
        assertEquals(2, Screens.io(() -> Screens.component().eventCacheProvider.get()
                .events(new String[] {"2021-imola", "2021-bahrain"})).size());

        Activity session = Screens.click(season, "Qualifying");
        assertEquals("2021-bahrain-qualifying", session.getIntent().getStringExtra(SessionBrowseActivity.SESSION_ID));
    }

    @Test
    public void aRefusedFetchIsShownOnScreen() {
        Activity season = Screens.launch(new Intent(Screens.context(), SeasonBrowseActivity.class)
                .putExtra(SeasonBrowseActivity.YEAR, 1999));
        // Year 1999 is refused with a 404, and the error's message, the one HttpTest expects,
        // shows as screen text.
        assertTrue(Screens.texts(season).contains("HTTP request failed with status 404"));
    }
}
