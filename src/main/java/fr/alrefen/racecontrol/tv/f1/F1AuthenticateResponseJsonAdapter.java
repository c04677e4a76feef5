/*
 * Moshi adapter for F1AuthenticateResponse. Reading expects an object whose data member is present
 * and non-null, skips any other members, and hands the nested object to the adapter Moshi supplies
 * for Data. Writing emits an object with the single member data.
 */
package fr.alrefen.racecontrol.tv.f1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class F1AuthenticateResponseJsonAdapter extends JsonAdapter<F1AuthenticateResponse> {
    private final JsonReader.Options options;
    private final JsonAdapter<F1AuthenticateResponse.Companion.Data> dataAdapter;

    @Override
    public F1AuthenticateResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        F1AuthenticateResponse.Companion.Data data = null;

        while (reader.hasNext()) {
            // data is the only name in options, so it is case 0; every other name comes back as -1
            // and is skipped together with its value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    data = this.dataAdapter.fromJson(reader);
                    // A null from the Data adapter is rejected immediately with unexpectedNull
                    // rather than stored.
                    if (data == null) {
                        throw Util.unexpectedNull("data", "data", reader);
                    }
                    break;
                default:
                    break;
            }
        }

        reader.endObject();
        // An object with no data member reaches here with data still null and fails with
        // missingProperty once the object has been fully consumed.
        if (data == null) {
            throw Util.missingProperty("data", "data", reader);
        } else {
            return new F1AuthenticateResponse(data);
        }
    }

    @Override
    public void toJson(JsonWriter writer, F1AuthenticateResponse response) throws IOException {
        if (response == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("data");
            // The nested object's members are whatever the Data adapter writes.
            this.dataAdapter.toJson(writer, response.data);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(F1AuthenticateResponse)";
    }

    public F1AuthenticateResponseJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("data");
        // The Data adapter is resolved from Moshi once, at construction, and reused for every read
        // and write.
        this.dataAdapter = moshi.adapter(F1AuthenticateResponse.Companion.Data.class, EmptySet.INSTANCE, "data");
    }
}
