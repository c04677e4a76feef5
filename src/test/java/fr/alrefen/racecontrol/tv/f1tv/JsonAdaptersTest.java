/*
 * Builds a plain Moshi and checks the adapters it finds for the service's JSON types. The checks
 * cover the service's key names, skipped unknown keys, and the messages for missing required
 * values and for nulls in non-null fields. The types covered are the sign-in request and response,
 * a session archive with nested containers, and a session's channels.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import fr.alrefen.racecontrol.tv.f1.F1AuthenticateRequest;
import fr.alrefen.racecontrol.tv.f1.F1AuthenticateResponse;

import java.util.List;

import org.junit.Test;

/**
 * The generated-style adapters that Moshi finds for the service's JSON: names, required fields,
 * unknown keys and nulls.
 */
public class JsonAdaptersTest {
    /**
     * No adapters or factories are added, so each adapter used here is one Moshi finds for the
     * class itself.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    private <T> T read(Class<T> type, String json) throws Exception {
        return moshi.adapter(type).fromJson(json);
    }

    @Test
    public void signInBodiesUseTheServiceNames() throws Exception {
        // login is written under Login and password under Password, in that order.
        assertEquals("{\"Login\":\"fan\",\"Password\":\"pit\"}",
                moshi.adapter(F1AuthenticateRequest.class).toJson(new F1AuthenticateRequest("fan", "pit")));
        // Keys other than data, and extra keys inside data, are skipped.
        assertEquals("token", read(F1AuthenticateResponse.class,
                "{\"other\":[1,2],\"data\":{\"subscriptionToken\":\"token\",\"more\":{}}}").data.subscriptionToken);
        assertEquals("Required value 'password' (JSON name 'Password') missing at $",
                assertThrows(JsonDataException.class, () -> read(F1AuthenticateRequest.class, "{\"Login\":\"fan\"}")).getMessage());
        // A key present with null in a non-null field is reported at its path, here $.data.
        assertEquals("Non-null value 'data' was null at $.data",
                assertThrows(JsonDataException.class, () -> read(F1AuthenticateResponse.class, "{\"data\":null}")).getMessage());
    }

    @Test
    public void sessionArchivesReadTheirNestedContainers() throws Exception {
        // The first inner container has an unknown key, extra, which is skipped; the second
        // event's resultObj is empty.
        SessionArchive archive = read(SessionArchive.class, "{\"resultObj\":{\"containers\":["
                + "{\"retrieveItems\":{\"resultObj\":{\"containers\":[{\"id\":\"s1\",\"extra\":1,"
                + "\"metadata\":{\"title\":\"Race\",\"type\":\"RACE\",\"eventId\":\"e1\"}}]}}},"
                + "{\"retrieveItems\":{\"resultObj\":{}}}]}}");
        assertEquals(new SessionArchiveRetrieveItemsContainer("s1", new F1TvSessionMetadata("Race", "RACE", "e1")),
                archive.resultObj.containers.get(0).retrieveItems.resultObj.containers.get(0));
        // An event with no sessions yet has no containers, which is allowed.
        assertNull(archive.resultObj.containers.get(1).retrieveItems.resultObj.containers);
        // Unlike containers, resultObj itself is required, so an empty object fails at the root.
        assertEquals("Required value 'resultObj' missing at $",
                assertThrows(JsonDataException.class, () -> read(SessionArchive.class, "{}")).getMessage());
        assertEquals("Required value 'metadata' missing at $",
                assertThrows(JsonDataException.class, () -> read(SessionArchiveRetrieveItemsContainer.class, "{\"id\":\"s1\"}")).getMessage());
    }

    @Test
    public void sessionResponsesReadTheirChannels() throws Exception {
        F1TvSessionResponse response = read(F1TvSessionResponse.class,
                "{\"resultObj\":{\"containers\":[{\"id\":\"1\",\"metadata\":{\"title\":\"Main feed\",\"type\":\"MAIN\"}}]}}");
        // eventId is absent and reads as null, so it is optional in the metadata, unlike type.
        assertEquals(new F1TvSessionResult(List.of(new F1TvSessionResultContainer("1", new F1TvSessionMetadata("Main feed", "MAIN", null)))),
                response.resultObj);
        assertEquals("Required value 'type' missing at $",
                assertThrows(JsonDataException.class, () -> read(F1TvSessionMetadata.class, "{\"title\":\"Main feed\"}")).getMessage());
        assertEquals("Non-null value 'url' was null at $.url",
                assertThrows(JsonDataException.class, () -> read(F1TvViewingResponseResultObject.class, "{\"url\":null}")).getMessage());
    }
}
