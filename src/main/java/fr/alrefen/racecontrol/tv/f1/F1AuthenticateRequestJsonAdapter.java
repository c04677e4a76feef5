/*
 * Moshi adapter that reads and writes F1AuthenticateRequest as a JSON object with the string
 * members Login and Password. fromJson() walks the object once, matching names through the
 * prebuilt options, and builds the request only after endObject(), so both members must have
 * appeared. toJson() writes both members in a fixed order. Unknown members are skipped, and a
 * repeated member overwrites the earlier value.
 */
package fr.alrefen.racecontrol.tv.f1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class F1AuthenticateRequestJsonAdapter extends JsonAdapter<F1AuthenticateRequest> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    @Override
    public F1AuthenticateRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String login = null;
        String password = null;

        while (reader.hasNext()) {
            // selectName returns the index in options, 0 for Login and 1 for Password, or -1 for
            // any other name, whose value is then skipped.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    login = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null fails here at once with unexpectedNull, which is
                    // distinct from an absent member, reported after the loop.
                    if (login == null) {
                        throw Util.unexpectedNull("login", "Login", reader);
                    }
                    break;
                case 1:
                    password = this.stringAdapter.fromJson(reader);
                    if (password == null) {
                        throw Util.unexpectedNull("password", "Password", reader);
                    }
                    break;
                default:
                    break;
            }
        }

        reader.endObject();
        // login is checked first, so an object missing both members reports only login.
        if (login == null) {
            throw Util.missingProperty("login", "Login", reader);
        } else if (password == null) {
            throw Util.missingProperty("password", "Password", reader);
        } else {
            return new F1AuthenticateRequest(login, password);
        }
    }

    @Override
    public void toJson(JsonWriter writer, F1AuthenticateRequest request) throws IOException {
        if (request == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("Login");
            this.stringAdapter.toJson(writer, request.login);
            writer.name("Password");
            this.stringAdapter.toJson(writer, request.password);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(F1AuthenticateRequest)";
    }

    public F1AuthenticateRequestJsonAdapter(Moshi moshi) {
        super();
        // The order of names here fixes the case numbers used in fromJson(), and one String
        // adapter serves both fields.
        this.options = JsonReader.Options.of("Login", "Password");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "login");
    }
}
