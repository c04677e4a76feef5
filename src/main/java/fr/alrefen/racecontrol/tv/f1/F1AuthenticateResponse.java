/*
 * Holds the authentication response, a single data object whose only field is subscriptionToken.
 * Both the outer type and the nested Data are immutable value types whose equals(), hashCode() and
 * toString() are built from their one field, so two responses are equal exactly when their tokens
 * are equal or both null. Companion only groups Data and has no members of its own.
 */
package fr.alrefen.racecontrol.tv.f1;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
    generateAdapter = true
)
public final class F1AuthenticateResponse {
    public final Companion.Data data;

    public F1AuthenticateResponse(Companion.Data data) {
        super();
        this.data = data;
    }

    @Override
    public String toString() {
        return "F1AuthenticateResponse(data=" + this.data + ")";
    }

    @Override
    public int hashCode() {
        Companion.Data data = this.data;
        // A null data hashes to 0. Otherwise the hash is that of Data, which is the token's hash,
        // so a response and its Data share one hash value.
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof F1AuthenticateResponse) {
                F1AuthenticateResponse response = (F1AuthenticateResponse)o;
                if (Intrinsics.areEqual(this.data, response.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Holds Data, the type of the response's data object.
     */
    public static final class Companion {
        /**
         * Marked for its own JSON adapter, which the outer response adapter obtains from Moshi to
         * read and write the data member.
         */
        @JsonClass(
            generateAdapter = true
        )
        public static final class Data {
            public final String subscriptionToken;

            public Data(String subscriptionToken) {
                super();
                this.subscriptionToken = subscriptionToken;
            }

            @Override
            public String toString() {
                return "Data(subscriptionToken=" + this.subscriptionToken + ")";
            }

            @Override
            public int hashCode() {
                String subscriptionToken = this.subscriptionToken;
                return subscriptionToken != null ? subscriptionToken.hashCode() : 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof Data) {
                        Data data = (Data)o;
                        if (Intrinsics.areEqual(this.subscriptionToken, data.subscriptionToken)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
