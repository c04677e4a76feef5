/*
 * Immutable wrapper around one non-null F1TvSessionResult; equality, hashing and text all delegate
 * to that result.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * A session's content as the service answers it. F1TvSessionResponseJsonAdapter reads and writes
 * it.
 */
@JsonClass(
        generateAdapter = true
)
public final class F1TvSessionResponse {

    public final F1TvSessionResult resultObj;

    public F1TvSessionResponse(F1TvSessionResult resultObj) {
        // Throws when given null, which lets hashCode call resultObj.hashCode() without a check.
        Intrinsics.checkNotNullParameter(resultObj, "resultObj");
        this.resultObj = resultObj;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another F1TvSessionResponse with an equal resultObj; null and other types
        // give false through the instanceof test.
        return this == other || other instanceof F1TvSessionResponse
                && Intrinsics.areEqual(this.resultObj, ((F1TvSessionResponse) other).resultObj);
    }

    @Override
    public int hashCode() {
        return this.resultObj.hashCode();
    }

    @Override
    public String toString() {
        return "F1TvSessionResponse(resultObj=" + this.resultObj + ")";
    }
}
