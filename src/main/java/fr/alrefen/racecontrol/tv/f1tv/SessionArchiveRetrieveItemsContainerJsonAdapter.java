/*
 * Converts one archive item JSON object to a SessionArchiveRetrieveItemsContainer and back. The id
 * is read with a Moshi String adapter, and the nested metadata object with the F1TvSessionMetadata
 * adapter, so that adapter's own rules apply inside it. Keys may come in any order and unknown
 * ones are skipped. The container is built only once both required values are known.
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
 * Reads and writes SessionArchiveRetrieveItemsContainer. id and metadata are required, and other
 * keys are skipped.
 */
public final class SessionArchiveRetrieveItemsContainerJsonAdapter extends JsonAdapter<SessionArchiveRetrieveItemsContainer> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<F1TvSessionMetadata> f1TvSessionMetadataAdapter;

    public SessionArchiveRetrieveItemsContainerJsonAdapter(Moshi moshi) {
        super();
        // Key order sets the selectName result: 0 for id, 1 for metadata and -1 for any other
        // name.
        this.options = JsonReader.Options.of("id", "metadata");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // Moshi resolves the metadata adapter once here; the field names only label lookup errors.
        this.f1TvSessionMetadataAdapter = moshi.adapter(F1TvSessionMetadata.class, EmptySet.INSTANCE, "metadata");
    }

    @Override
    public SessionArchiveRetrieveItemsContainer fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        F1TvSessionMetadata metadata = null;
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one read wins.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    // Skipping the name and the whole value leaves the reader at the next key,
                    // however deeply the unknown value is nested.
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // A key given as JSON null fails at once with unexpectedNull; a key that never
                    // appears is caught after endObject with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // An error inside the nested metadata object, such as a missing title,
                    // propagates out of this call and aborts the whole container.
                    metadata = this.f1TvSessionMetadataAdapter.fromJson(reader);
                    if (metadata == null) {
                        throw Util.unexpectedNull("metadata", "metadata", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject();
        // When both keys are missing, id is the one reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (metadata == null) {
            throw Util.missingProperty("metadata", "metadata", reader);
        }
        // For example, {"id":"a","metadata":{"title":"t","type":"s"},"x":0} yields a container
        // with id a, skips x, and gives a metadata with a null eventId.
        return new SessionArchiveRetrieveItemsContainer(id, metadata);
    }

    @Override
    public void toJson(JsonWriter writer, SessionArchiveRetrieveItemsContainer value) throws IOException {
        // A null value fails before beginObject, so nothing is written.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value.id);
        writer.name("metadata");
        // The nested metadata is written by its own adapter, with the same keys that are accepted
        // on read.
        this.f1TvSessionMetadataAdapter.toJson(writer, value.metadata);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SessionArchiveRetrieveItemsContainer)";
    }
}
