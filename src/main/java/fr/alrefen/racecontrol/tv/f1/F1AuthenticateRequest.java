/*
 * Immutable value type that carries the login and password sent to authenticate, with the JSON
 * names Login and Password on the constructor and copy() parameters. equals() and hashCode() use
 * both fields; two null fields count as equal, and a null field hashes as 0.
 */
package fr.alrefen.racecontrol.tv.f1;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
    generateAdapter = true
)
public final class F1AuthenticateRequest {
    public final String login;
    public final String password;

    /**
     * Builds a fresh instance from both arguments only; no field of this instance carries over.
     */
    public final F1AuthenticateRequest copy(@Json(name = "Login") String login, @Json(name = "Password") String password) {
        return new F1AuthenticateRequest(login, password);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof F1AuthenticateRequest) {
                F1AuthenticateRequest request = (F1AuthenticateRequest)o;
                if (Intrinsics.areEqual(this.login, request.login) && Intrinsics.areEqual(this.password, request.password)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String login = this.login;
        int loginHash = login != null ? login.hashCode() : 0;
        String password = this.password;
        int passwordHash = password != null ? password.hashCode() : 0;
        // Example: a login hash of 5 and a password hash of 2 give 5 * 31 + 2 = 157; the factor 31
        // means swapping the two values usually changes the hash.
        return loginHash * 31 + passwordHash;
    }

    @Override
    public String toString() {
        return "F1AuthenticateRequest(login=" + this.login + ", password=" + this.password + ")";
    }

    public F1AuthenticateRequest(@Json(name = "Login") String login, @Json(name = "Password") String password) {
        super();
        this.login = login;
        this.password = password;
    }
}
