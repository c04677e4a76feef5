/*
 * Converts the JSON object that wraps an archive container's items to a
 * SessionArchiveRetrieveItems and back. Only resultObj is read, through the Moshi adapter for
 * SessionArchiveRetrieveItemsResultObject, and every other key is skipped. The wrapper is built
 * only after the closing brace, so a failure leaves nothing half built.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

/**
 * Reads and writes SessionArchiveRetrieveItems. resultObj is required, and other keys are skipped.
 */
public final class SessionArchiveRetrieveItemsJsonAdapter extends JsonAdapter<SessionArchiveRetrieveItems> {
    /**
     * With one name listed, selectName returns 0 for resultObj and -1 for anything else.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<SessionArchiveRetrieveItemsResultObject> sessionArchiveRetrieveItemsResultObjectAdapter;

    public SessionArchiveRetrieveItemsJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("resultObj");
        // The nested adapter is resolved once and reused for every call; the field name only
        // labels lookup errors.
        this.sessionArchiveRetrieveItemsResultObjectAdapter = moshi.adapter(SessionArchiveRetrieveItemsResultObject.class, EmptySet.INSTANCE, "resultObj");
    }

    @Override
    public SessionArchiveRetrieveItems fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        SessionArchiveRetrieveItemsResultObject resultObj = null;
        // Keys may come in any order; a repeated resultObj keeps the last value read.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    // Dropping the unknown name together with its whole value leaves the reader at
                    // the next key.
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null fails here as unexpectedNull; a missing key fails after
                    // endObject as missingProperty.
                    resultObj = this.sessionArchiveRetrieveItemsResultObjectAdapter.fromJson(reader);
                    if (resultObj == null) {
                        throw Util.unexpectedNull("resultObj", "resultObj", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject();
        if (resultObj == null) {
            throw Util.missingProperty("resultObj", "resultObj", reader);
        }
        // For example, {"meta":1,"resultObj":{...}} skips meta and wraps the parsed resultObj,
        // while {"meta":1} fails as missingProperty.
        return new SessionArchiveRetrieveItems(resultObj);
    }

    @Override
    public void toJson(JsonWriter writer, SessionArchiveRetrieveItems value) throws IOException {
        // A null value fails before beginObject, so nothing is written.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("resultObj");
        // Only resultObj is written, so skipped keys do not survive a round trip.
        this.sessionArchiveRetrieveItemsResultObjectAdapter.toJson(writer, value.resultObj);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SessionArchiveRetrieveItems)";
    }
}
