/*
 * Converts one JSON object to an F1TvSessionMetadata and back with Moshi, using a single String
 * adapter for all three fields. fromJson accepts the keys in any order and collects them into
 * three locals. It builds the object only after the whole JSON object has been read. toJson writes
 * the keys in a fixed order: title, type, eventId.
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
 * Reads and writes F1TvSessionMetadata. title and type are required, eventId may be missing or
 * null, and other keys are skipped.
 */
public final class F1TvSessionMetadataJsonAdapter extends JsonAdapter<F1TvSessionMetadata> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public F1TvSessionMetadataJsonAdapter(Moshi moshi) {
        super();
        // The order here fixes the case numbers in fromJson.
        this.options = JsonReader.Options.of("title", "type", "eventId");
        // The String adapter is looked up with no qualifier annotations; the "title" argument only
        // names the field in lookup error messages.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    }

    @Override
    public F1TvSessionMetadata fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String title = null;
        String type = null;
        String eventId = null;
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed
            // there.
            switch (reader.selectName(this.options)) {
                case -1:
                    // An unknown key's name and its whole value, nested or not, are skipped, which
                    // leaves the reader at the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    title = this.stringAdapter.fromJson(reader);
                    // A key present with a JSON null fails here at once; the checks after
                    // endObject catch keys that never appeared. A repeated title overwrites the
                    // earlier one.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 1:
                    type = this.stringAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 2:
                    // No null check here: a JSON null for eventId is treated the same as a missing
                    // key.
                    eventId = this.stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // title is checked before type, so an object missing both keys reports title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        return new F1TvSessionMetadata(title, type, eventId);
    }

    @Override
    public void toJson(JsonWriter writer, F1TvSessionMetadata value) throws IOException {
        // Fails with a NullPointerException before anything is written, so no half-open object is
        // left in the writer.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("title");
        this.stringAdapter.toJson(writer, value.title);
        writer.name("type");
        this.stringAdapter.toJson(writer, value.type);
        writer.name("eventId");
        // Keys are written in the same order as options, so the output reads back through the same
        // case numbers.
        this.stringAdapter.toJson(writer, value.eventId);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(F1TvSessionMetadata)";
    }
}
