/*
 * Each test queues MockWebServer answers, which the server gives in order, one per request, and
 * calls RaceDataApi.fetch through the fetch helper: a good body and a 404, a truncated body, and a
 * server with nothing listening. The checks fix which value or exception type each case yields.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.inject.model.RaceDataApi;

import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.Moshi;

import fr.alrefen.racecontrol.tv.f1tv.F1TvViewingResponse;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An OkHttp call bridged to a coroutine by HttpResponseCallback, its status checked, and its body
 * parsed by ParseJsonLambda, as RaceDataApi and RaceRepository run them.
 * Under Robolectric: the Android classes that OkHttp and Kotlin look for work only in its sandbox.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    private final OkHttpClient client = new OkHttpClient();
    private final Moshi moshi = new Moshi.Builder().build();

    /**
     * The path is fixed and does not matter to MockWebServer, which answers from its queue
     * whatever is asked.
     */
    private F1TvViewingResponse fetch(MockWebServer server) throws InterruptedException {
        Request request = new Request.Builder().url(server.url("/viewing/1")).build();
        return RaceDataApi.fetch(client, moshi, request, F1TvViewingResponse.class);
    }

    @Test
    public void aResponseIsParsedAndAnErrorStatusRaised() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"resultObj\":{\"url\":\"http://stream/1.m3u8\"}}"));
            server.enqueue(new MockResponse().setResponseCode(404));
            assertEquals("http://stream/1.m3u8", fetch(server).resultObj.url);
            // The second queued answer is the 404, which surfaces as HttpStatusException with the
            // code and a message built from it.
            HttpStatusException refused = assertThrows(HttpStatusException.class, () -> fetch(server));
            assertEquals(404, refused.statusCode);
            assertEquals("HTTP request failed with status 404", refused.getMessage());
        }
    }

    @Test
    public void badJsonThrowsTheParserException() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"resultObj\": nope"));
            // The parser's exception passes through unwrapped, rather than as an HTTP error.
            assertThrows(JsonEncodingException.class, () -> fetch(server));
        }
    }

    @Test
    public void aFailedCallThrowsItsIOException() throws Exception {
        MockWebServer server = new MockWebServer();
        // Started then shut down, the server keeps its URL but nothing listens, so the call fails
        // at connect with an IOException.
        server.start();
        server.shutdown();
        assertThrows(IOException.class, () -> fetch(server));
    }
}
