/*
 * Converts a resultObj JSON object to a SessionArchiveResultObj and back. The containers array
 * goes to a Moshi list adapter built from the parameterized type List<SessionArchiveContainer>,
 * which reads each element with that element type's adapter. All other keys are skipped, and the
 * object is built only after the closing brace has been read.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

/**
 * Reads and writes SessionArchiveResultObj. containers is required, and other keys are skipped.
 */
public final class SessionArchiveResultObjJsonAdapter extends JsonAdapter<SessionArchiveResultObj> {
    /**
     * Holds the single key name, so selectName gives 0 for containers and -1 for every other name.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<List<SessionArchiveContainer>> listOfSessionArchiveContainerAdapter;

    public SessionArchiveResultObjJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("containers");
        // Types.newParameterizedType keeps the element type, which a plain List.class lookup would
        // lose to erasure; the adapter is looked up once and reused.
        this.listOfSessionArchiveContainerAdapter = moshi.adapter(Types.newParameterizedType(List.class, SessionArchiveContainer.class), EmptySet.INSTANCE, "containers");
    }

    @Override
    public SessionArchiveResultObj fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<SessionArchiveContainer> containers = null;
        // Keys may come in any order; a repeated containers key replaces the earlier list with the
        // last one read.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // An unknown key is dropped along with its whole value, nested or not, which
                    // leaves the reader at the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null fails here as unexpectedNull; a missing key fails after
                    // endObject as missingProperty.
                    containers = this.listOfSessionArchiveContainerAdapter.fromJson(reader);
                    if (containers == null) {
                        throw Util.unexpectedNull("containers", "containers", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject();
        if (containers == null) {
            throw Util.missingProperty("containers", "containers", reader);
        }
        // For example, {"containers":[]} succeeds with an empty list, while {"containers":null}
        // fails at the null check and {} fails at the missing check.
        return new SessionArchiveResultObj(containers);
    }

    @Override
    public void toJson(JsonWriter writer, SessionArchiveResultObj value) throws IOException {
        // A null value fails before beginObject, so nothing is written.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("containers");
        // Only containers is written, so keys skipped while reading are lost on a round trip.
        this.listOfSessionArchiveContainerAdapter.toJson(writer, value.containers);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SessionArchiveResultObj)";
    }
}
