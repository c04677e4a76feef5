/*
 * Moshi adapter for the nested Data object. It reads an object whose subscriptionToken member must
 * be present and non-null, ignores all other members, and writes an object with only that member.
 * Both directions use the same JSON name, so a written object reads back as an equal Data.
 */
package fr.alrefen.racecontrol.tv.f1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class F1AuthenticateResponse_Companion_DataJsonAdapter extends JsonAdapter<F1AuthenticateResponse.Companion.Data> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    @Override
    public F1AuthenticateResponse.Companion.Data fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String subscriptionToken = null;

        while (reader.hasNext()) {
            // subscriptionToken is the only name in options, so it is case 0; any other name
            // returns -1 and is skipped along with its value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    subscriptionToken = this.stringAdapter.fromJson(reader);
                    // A JSON null token fails at once, while an absent token is caught after
                    // endObject() with a different error.
                    if (subscriptionToken == null) {
                        throw Util.unexpectedNull("subscriptionToken", "subscriptionToken", reader);
                    }
                    break;
                default:
                    break;
            }
        }

        // endObject() runs before the presence check, so a missing token is reported only after
        // the whole object has been consumed.
        reader.endObject();
        if (subscriptionToken == null) {
            throw Util.missingProperty("subscriptionToken", "subscriptionToken", reader);
        } else {
            return new F1AuthenticateResponse.Companion.Data(subscriptionToken);
        }
    }

    @Override
    public void toJson(JsonWriter writer, F1AuthenticateResponse.Companion.Data data) throws IOException {
        // A null Data cannot be written directly; wrapping the adapter with nullSafe() allows it.
        if (data == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("subscriptionToken");
            this.stringAdapter.toJson(writer, data.subscriptionToken);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(F1AuthenticateResponse.Companion.Data)";
    }

    public F1AuthenticateResponse_Companion_DataJsonAdapter(Moshi moshi) {
        super();
        // The options are prepared once so that selectName can match names on each read without
        // building new strings.
        this.options = JsonReader.Options.of("subscriptionToken");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "subscriptionToken");
    }
}
