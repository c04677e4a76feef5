package fr.alrefen.racecontrol.tv.f1;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * This holds the token from the response's data object. Equality and hash depend only on
 * subscriptionToken, and a null token hashes to 0.
 */
@JsonClass(
    generateAdapter = true
)
public final class F1AuthenticateResponse$Companion$Data {
    public final String subscriptionToken;

    public F1AuthenticateResponse$Companion$Data(String subscriptionToken) {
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
            if (o instanceof F1AuthenticateResponse$Companion$Data) {
                F1AuthenticateResponse$Companion$Data data = (F1AuthenticateResponse$Companion$Data)o;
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
