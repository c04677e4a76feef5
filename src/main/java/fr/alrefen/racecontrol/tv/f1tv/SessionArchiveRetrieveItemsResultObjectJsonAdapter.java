/*
 * Reads and writes the result object as a JSON object with one "containers" key, and hands the
 * list itself to an adapter that Moshi builds for a list of containers. fromJson matches each name
 * against a prebuilt options table and skips any key not in it. toJson always writes the key, even
 * when the list is null.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SessionArchiveRetrieveItemsResultObjectJsonAdapter extends JsonAdapter<SessionArchiveRetrieveItemsResultObject> {
    private final JsonReader.Options options;

    private final JsonAdapter<List<SessionArchiveRetrieveItemsContainer>> nullableListOfSessionArchiveRetrieveItemsContainerAdapter;

    public SessionArchiveRetrieveItemsResultObjectJsonAdapter(Moshi moshi) {
        super();
        // selectName returns a name's index in this table, so "containers" arrives as case 0
        // below.
        options = JsonReader.Options.of("containers");
        // Built once per adapter from the parameterized type List of
        // SessionArchiveRetrieveItemsContainer, with an empty set of qualifier annotations.
        nullableListOfSessionArchiveRetrieveItemsContainerAdapter =
                moshi.adapter(Types.newParameterizedType(List.class, SessionArchiveRetrieveItemsContainer.class), Collections.emptySet(),
                        "containers");
    }

    @Override
    public SessionArchiveRetrieveItemsResultObject fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<SessionArchiveRetrieveItemsContainer> containers = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // -1 means the name is not in the options table. Both the name and its value must
                // be skipped so the reader stays positioned at the next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // No field is required. If the key is absent, containers stays null.
                    containers = nullableListOfSessionArchiveRetrieveItemsContainerAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // A missing key or an explicit null both give an object whose containers field is null.
        return new SessionArchiveRetrieveItemsResultObject(
                containers
        );
    }

    @Override
    public void toJson(JsonWriter writer, SessionArchiveRetrieveItemsResultObject value) throws IOException {
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // The key is written even when value.containers is null, and that null is passed on to the
        // list adapter.
        writer.name("containers");
        nullableListOfSessionArchiveRetrieveItemsContainerAdapter.toJson(writer, value.containers);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 61 is only the builder's initial capacity. The result is
        // GeneratedJsonAdapter(SessionArchiveRetrieveItemsResultObject).
        return new StringBuilder(61)
                .append("GeneratedJsonAdapter(")
                .append("SessionArchiveRetrieveItemsResultObject")
                .append(')')
                .toString();
    }
}
