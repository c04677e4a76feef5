/*
 * Stand-in for the streaming service's servers (sign-in, catalogue, stream address, stream),
 * which can't be had here. It answers what the app's own requests ask for, computed from the
 * data file service.json and the request: it checks the account of a sign-in and the token of a
 * stream address request, and answers 400, 401 or 404 where the service would refuse. It listens
 * on loopback only, on OkHttp's MockWebServer, which also records the requests it received.
 */
package standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@SuppressWarnings("unchecked")
public final class StandInService extends Dispatcher {
    public static final Path DATA = Path.of("stubs/server/standin/service.json");

    public final MockWebServer server = new MockWebServer();
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Map<String, Object> data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public StandInService() throws IOException {
        data = (Map<String, Object>) json.fromJson(Files.readString(DATA));
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    /**
     * The address to give the app as its service address.
     */
    public String url() {
        return server.url("/").toString();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> path = url.pathSegments();
        List<Map<String, Object>> seasons = (List<Map<String, Object>>) data.get("seasons");
        switch (path.get(0)) {
            case "authenticate":
                return authenticate(request);
            case "seasons": {
                List<Object> listed = new ArrayList<>();
                for (Map<String, Object> season : seasons) {
                    listed.add(season(season));
                }
                return ok(listed);
            }
            case "live":
            case "archive": {
                boolean live = path.get(0).equals("live");
                Map<String, Object> season = null;
                for (Map<String, Object> candidate : seasons) {
                    int year = number(candidate.get("year")).intValue();
                    if (live ? season == null || year > number(season.get("year")).intValue()
                            : path.size() > 1 && path.get(1).equals(String.valueOf(year))) {
                        season = candidate;
                    }
                }
                List<String> rest = path.subList(Math.min(path.size(), live ? 1 : 2), path.size());
                if (season == null || !rest.isEmpty() && !rest.equals(List.of("sessions"))) {
                    return status(404);
                }
                return ok(rest.isEmpty() ? season(season) : sessionArchive(season));
            }
            case "sessions": {
                Map<String, Object> session = find(seasons, "sessions", path.get(1));
                if (session == null) {
                    return status(404);
                }
                List<Object> channels = new ArrayList<>();
                for (Map<String, Object> channel : (List<Map<String, Object>>) session.get("channels")) {
                    channels.add(item(channel.get("id"), channel.get("name"), channel.get("type"), null));
                }
                return ok(Map.of("resultObj", Map.of("containers", channels)));
            }
            case "viewing": {
                String token = request.getHeader("Authorization");
                if (token == null || !tokens.contains(token.replaceFirst("^Bearer ", ""))) {
                    return status(401);
                }
                if (find(seasons, "channels", path.get(1)) == null) {
                    return status(404);
                }
                String stream = url.resolve("/streams/" + path.get(1) + "/index.m3u8").toString();
                return ok(Map.of("resultObj", Map.of("url", stream)));
            }
            case "streams":
                return stream(path.get(path.size() - 1));
            default:
                return status(404);
        }
    }

    private MockResponse authenticate(RecordedRequest request) {
        Map<String, Object> body;
        try {
            body = (Map<String, Object>) json.fromJson(request.getBody().snapshot().utf8());
        } catch (IOException | RuntimeException e) {
            return status(400);
        }
        for (Map<String, Object> account : (List<Map<String, Object>>) data.get("accounts")) {
            if (account.get("login").equals(body.get("Login")) && account.get("password").equals(body.get("Password"))) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                return ok(Map.of("data", Map.of("subscriptionToken", token)));
            }
        }
        return status(401);
    }

    /**
     * A season as listed: its year, name and events without their sessions.
     */
    private static Map<String, Object> season(Map<String, Object> season) {
        List<Object> events = new ArrayList<>();
        for (Map<String, Object> event : (List<Map<String, Object>>) season.get("events")) {
            Map<String, Object> listed = new LinkedHashMap<>(event);
            listed.remove("sessions");
            listed.put("startDate", number(event.get("startDate")).longValue());
            listed.put("endDate", number(event.get("endDate")).longValue());
            events.add(listed);
        }
        return Map.of("year", number(season.get("year")).intValue(), "name", season.get("name"), "events", events);
    }

    /**
     * The season's sessions as a session archive: one container per event, its sessions as items.
     */
    private static Map<String, Object> sessionArchive(Map<String, Object> season) {
        List<Object> containers = new ArrayList<>();
        for (Map<String, Object> event : (List<Map<String, Object>>) season.get("events")) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> session : (List<Map<String, Object>>) event.get("sessions")) {
                items.add(item(session.get("id"), session.get("name"), session.get("type"), event.get("id")));
            }
            containers.add(Map.of("retrieveItems", Map.of("resultObj", Map.of("containers", items))));
        }
        return Map.of("resultObj", Map.of("containers", containers));
    }

    private static Map<String, Object> item(Object id, Object title, Object type, Object eventId) {
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("title", title);
        metadata.put("type", type);
        if (eventId != null) {
            metadata.put("eventId", eventId);
        }
        return Map.of("id", id, "metadata", metadata);
    }

    /**
     * The session (key "sessions") or channel (key "channels") with that id, in any season.
     */
    private static Map<String, Object> find(List<Map<String, Object>> seasons, String key, String id) {
        for (Map<String, Object> season : seasons) {
            for (Map<String, Object> event : (List<Map<String, Object>>) season.get("events")) {
                for (Map<String, Object> session : (List<Map<String, Object>>) event.get("sessions")) {
                    if (key.equals("sessions") && session.get("id").equals(id)) {
                        return session;
                    }
                    for (Map<String, Object> channel : (List<Map<String, Object>>) session.get("channels")) {
                        if (key.equals("channels") && channel.get("id").equals(id)) {
                            return channel;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A one-segment HLS stream: the playlist, and its segment of empty MPEG-TS packets.
     */
    private static MockResponse stream(String file) {
        if (file.equals("index.m3u8")) {
            return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody(
                    "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\n0.ts\n#EXT-X-ENDLIST\n");
        }
        if (!file.equals("0.ts")) {
            return status(404);
        }
        Buffer segment = new Buffer();
        for (int packet = 0; packet < 16; packet++) {
            segment.writeByte(0x47).writeByte(0x1F).writeByte(0xFF).writeByte(0x10);
            for (int i = 4; i < 188; i++) {
                segment.writeByte(0xFF);
            }
        }
        return new MockResponse().setHeader("Content-Type", "video/mp2t").setBody(segment);
    }

    private static Number number(Object value) {
        return (Number) value;
    }

    private MockResponse ok(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(json.toJson(body));
    }

    private static MockResponse status(int code) {
        return new MockResponse().setResponseCode(code);
    }
}
