/*
 * Top-level wrapper for a viewing response body whose only content is a result object carrying a
 * url. Moshi's generated adapter constructs it. Equality, hash and text forms defer entirely to
 * that inner object.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class F1TvViewingResponse {

    public final F1TvViewingResponseResultObject resultObj;

    public F1TvViewingResponse(F1TvViewingResponseResultObject resultObj) {
        // Rejects a missing result object with an exception, so a constructed response never holds
        // null here.
        Intrinsics.checkNotNullParameter(resultObj, "resultObj");
        this.resultObj = resultObj;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof F1TvViewingResponse) {
                F1TvViewingResponse response = (F1TvViewingResponse) other;
                // Two responses are equal exactly when their result objects are equal, which comes
                // down to comparing their url strings.
                if (Intrinsics.areEqual(this.resultObj, response.resultObj)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        F1TvViewingResponseResultObject resultObj = this.resultObj;
        return resultObj != null ? resultObj.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("F1TvViewingResponse(resultObj=");
        stringBuilder.append(this.resultObj);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
