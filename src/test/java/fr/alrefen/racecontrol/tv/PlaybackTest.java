/*
 * Signs in, walks from a season screen to a session's channels and into playback, and checks what
 * the StandInService received: the viewing request carries the stored token as a bearer header,
 * and the stream request carries a fixed user agent. Each test builds a fresh service in open, and
 * Screens.useService points the app at it with no token, so any sign-in comes from the test
 * itself. One test drives the playback activity's lifecycle by hand. Another stores the token
 * "expired" and expects the 401 message on screen.
 */
package fr.alrefen.racecontrol.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.channel.ChannelEntity;

import fr.alrefen.racecontrol.tv.ui.channel.playback.ChannelPlaybackActivity;
import fr.alrefen.racecontrol.tv.ui.channel.playback.ChannelPlaybackFragment;
import fr.alrefen.racecontrol.tv.ui.season.browse.SeasonBrowseActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInService;

/**
 * A session's channels, and playing one, against the stand-in service.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * Built per test in open and shut down in close, so each test reads only its own requests.
     */
    private StandInService service;

    @Before
    public void open() throws Exception {
        service = new StandInService();
        Screens.useService(service.url(), null);
    }

    @After
    public void close() throws Exception {
        service.server.shutdown();
    }

    /**
     * The first request whose path starts so, among those the stand-in received.
     */
    private RecordedRequest received(String path) throws InterruptedException {
        RecordedRequest request;
        // Requests are taken in arrival order and non-matching ones are discarded, so calls must
        // follow the order the app sends them: asking for the stream first would drop the viewing
        // request.
        do {
            request = service.server.takeRequest(10, TimeUnit.SECONDS);
        } while (request != null && !request.getPath().startsWith(path));
        // takeRequest gives null after ten seconds with nothing new, which ends the loop and fails
        // here with the path as the message.
        assertNotNull(path, request);
        return request;
    }

    @Test
    public void aSessionShowsItsChannelsAndPlaysOne() throws Exception {
        // Runs through Screens.io, off the main thread; the lambda returns null only so that it is
        // a Callable.
        Screens.io(() -> {
            Screens.component().credentialsServiceProvider.get().signIn("fan@example.com", "pit-lane");
            return null;
        });
        Activity season = Screens.launch(new Intent(Screens.context(), SeasonBrowseActivity.class)
                .putExtra(SeasonBrowseActivity.YEAR, 2022));
        Screens.await(() -> Screens.texts(season).contains("Practice 1"));
        Activity session = Screens.click(season, "Practice 1");
        Screens.await(() -> Screens.texts(session).contains("Main feed"));
        // Reading the cache under the session's id shows that opening the session stored the
        // channel it displayed.
        List<ChannelEntity> stored = Screens.io(() -> Screens.component().channelCacheProvider.get().channels("2022-bahrain-practice"));
        assertEquals("Main feed", stored.get(0).name);

        Activity playback = Screens.click(session, "Main feed");
        // Screens.click returns the activity the click started, already settled.
        assertEquals(ChannelPlaybackActivity.class, playback.getClass());
        String token = Screens.component().localDataSourceProvider.get().token();
        assertEquals("Bearer " + token, received("/viewing/2101").getHeader("Authorization"));
        // The loading cover shares the playback fragment's id while it shows; the playback fragment
        // was added first.
        ChannelPlaybackFragment fragment = (ChannelPlaybackFragment) ((ChannelPlaybackActivity) playback)
                .getSupportFragmentManager().getFragments().get(0);
        // Screens.await advances the main looper 20 ms per try until the fragment has a player,
        // and fails after 15 seconds.
        Screens.await(() -> fragment.player != null);
        assertEquals("RaceControl f1viewer", received("/streams/2101/").getHeader("User-Agent"));
    }

    @Test
    public void theStreamPausesWhileItsScreenIsAway() throws Exception {
        Screens.io(() -> {
            Screens.component().credentialsServiceProvider.get().signIn("fan@example.com", "pit-lane");
            return null;
        });
        ActivityController<ChannelPlaybackActivity> playback = Robolectric.buildActivity(ChannelPlaybackActivity.class,
                new Intent(Screens.context(), ChannelPlaybackActivity.class).putExtra(ChannelPlaybackActivity.CHANNEL_ID, "2101")).setup();
        ChannelPlaybackFragment fragment = (ChannelPlaybackFragment) playback.get()
                .getSupportFragmentManager().getFragments().get(0);
        Screens.await(() -> fragment.player != null);
        // Stopping must clear playWhenReady and coming back must set it again, on the same player.
        playback.pause().stop();
        assertFalse(fragment.player.getPlayWhenReady());
        playback.restart().resume();
        assertTrue(fragment.player.getPlayWhenReady());
    }

    @Test
    public void aRefusedStreamAddressShowsItsMessage() {
        Screens.useService(service.url(), "expired");
        Activity playback = Screens.launch(new Intent(Screens.context(), ChannelPlaybackActivity.class)
                .putExtra(ChannelPlaybackActivity.CHANNEL_ID, "2101"));
        Screens.await(() -> Screens.texts(playback).contains("HTTP request failed with status 401"));
    }
}
