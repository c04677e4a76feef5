/*
 * Top-level wrapper for a session archive JSON body, holding a single result object. Moshi's
 * generated adapter builds it through the constructor. Equality, hashing and toString defer wholly
 * to that result object.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class SessionArchive {

    public final SessionArchiveResultObj resultObj;

    public SessionArchive(SessionArchiveResultObj resultObj) {
        // A body without a result object fails here with an exception instead of yielding an
        // archive with a null field.
        Intrinsics.checkNotNullParameter(resultObj, "resultObj");
        this.resultObj = resultObj;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SessionArchive) {
                SessionArchive archive = (SessionArchive) other;
                // Archives are equal when their result objects are equal by that type's own
                // equals.
                if (Intrinsics.areEqual(this.resultObj, archive.resultObj)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SessionArchiveResultObj resultObj = this.resultObj;
        return resultObj != null ? resultObj.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("SessionArchive(resultObj=");
        stringBuilder.append(this.resultObj);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
