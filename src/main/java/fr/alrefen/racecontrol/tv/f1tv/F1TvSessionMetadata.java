/*
 * Immutable value holding a container's title, type and optional event id. Equality, hashing and
 * text are all built from the three fields, so two instances with equal fields are equal.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the service tells of one container: its title and type, and for a session the event it
 * belongs to (null for a channel).
 */
@JsonClass(
        generateAdapter = true
)
public final class F1TvSessionMetadata {

    public final String title;

    public final String type;

    /**
     * The only nullable field; equals, hashCode and toString all handle it being null.
     */
    public final String eventId;

    public F1TvSessionMetadata(String title, String type, String eventId) {
        // title and type are rejected with an exception when null, so the other methods can
        // dereference them; eventId is not checked.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.type = type;
        this.eventId = eventId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof F1TvSessionMetadata)) {
            return false;
        }
        F1TvSessionMetadata metadata = (F1TvSessionMetadata) other;
        return Intrinsics.areEqual(this.title, metadata.title) && Intrinsics.areEqual(this.type, metadata.type)
                && Intrinsics.areEqual(this.eventId, metadata.eventId);
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31-weighted sums, with a null eventId counting as 0. For example,
        // a title hash of 1, a type hash of 2 and no eventId give (1*31+2)*31+0 = 1023.
        return (this.title.hashCode() * 31 + this.type.hashCode()) * 31
                + (this.eventId != null ? this.eventId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "F1TvSessionMetadata(title=" + this.title + ", type=" + this.type + ", eventId=" + this.eventId + ")";
    }
}
