/*
 * Immutable wrapper around one non-null SessionArchiveRetrieveItemsResultObject, whose equality,
 * hashing and text all delegate to that object.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * The items that one SessionArchiveContainer holds, under their resultObj.
 */
@JsonClass(
        generateAdapter = true
)
public final class SessionArchiveRetrieveItems {

    public final SessionArchiveRetrieveItemsResultObject resultObj;

    public SessionArchiveRetrieveItems(SessionArchiveRetrieveItemsResultObject resultObj) {
        // null is rejected here, which lets hashCode dereference resultObj without a check.
        Intrinsics.checkNotNullParameter(resultObj, "resultObj");
        this.resultObj = resultObj;
    }

    @Override
    public boolean equals(Object other) {
        // True for the same instance, or for another SessionArchiveRetrieveItems whose resultObj
        // is equal; null and other types fail the instanceof test.
        return this == other || other instanceof SessionArchiveRetrieveItems
                && Intrinsics.areEqual(this.resultObj, ((SessionArchiveRetrieveItems) other).resultObj);
    }

    @Override
    public int hashCode() {
        return this.resultObj.hashCode();
    }

    @Override
    public String toString() {
        return "SessionArchiveRetrieveItems(resultObj=" + this.resultObj + ")";
    }
}
