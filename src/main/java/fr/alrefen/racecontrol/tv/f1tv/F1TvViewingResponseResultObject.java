/*
 * Innermost object of a viewing response, holding one url string that F1TvViewingResponse wraps.
 * Its equals, hashCode and toString all reduce to that string, so two objects with the same url
 * act as the same key in maps and sets.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class F1TvViewingResponseResultObject {

    public final String url;

    public F1TvViewingResponseResultObject(String url) {
        // A null url is refused with an exception at construction.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof F1TvViewingResponseResultObject) {
                F1TvViewingResponseResultObject object = (F1TvViewingResponseResultObject) other;
                // Compares url text case-sensitively with String.equals.
                if (Intrinsics.areEqual(this.url, object.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        return url != null ? url.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("F1TvViewingResponseResultObje"
                + "ct(url=");
        stringBuilder.append(this.url);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
