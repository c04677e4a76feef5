/*
 * Container entry in a session archive that holds just a retrieve-items object. Moshi's generated
 * adapter builds it, and the constructor refuses null. Equals, hashCode and toString defer to that
 * one field, so the class carries no data beyond it.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class SessionArchiveContainer {

    public final SessionArchiveRetrieveItems retrieveItems;

    public SessionArchiveContainer(
            SessionArchiveRetrieveItems retrieveItems) {
        // The exception raised on null names the parameter "retrieveItems".
        Intrinsics.checkNotNullParameter(retrieveItems,
                "retrieveItems");
        this.retrieveItems = retrieveItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SessionArchiveContainer) {
                SessionArchiveContainer container = (SessionArchiveContainer) other;
                if (Intrinsics.areEqual(this.retrieveItems, container.retrieveItems)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SessionArchiveRetrieveItems retrieveItems = this.retrieveItems;
        // Hash is the retrieve-items hash itself, consistent with equals, which compares only that
        // field.
        return retrieveItems != null ? retrieveItems.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The two literals concatenate to "SessionArchiveContainer(retrieveItems=", followed by
        // the field's toString and a closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder("SessionArchiv"
                + "eContainer(retrieveItems=");
        stringBuilder.append(this.retrieveItems);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
