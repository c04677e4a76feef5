/*
 * Immutable pair of a session id and its F1TvSessionMetadata. It is compared, hashed and printed
 * by both fields, so it works by value as a map key or set element.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * One session of the archive: its id and its metadata.
 */
@JsonClass(
        generateAdapter = true
)
public final class SessionArchiveRetrieveItemsContainer {

    public final String id;

    public final F1TvSessionMetadata metadata;

    public SessionArchiveRetrieveItemsContainer(String id, F1TvSessionMetadata metadata) {
        // Both fields are rejected when null, so hashCode can call them directly.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.id = id;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionArchiveRetrieveItemsContainer)) {
            return false;
        }
        SessionArchiveRetrieveItemsContainer container = (SessionArchiveRetrieveItemsContainer) other;
        // Two containers are equal only when both the id and the whole metadata, eventId included,
        // are equal.
        return Intrinsics.areEqual(this.id, container.id) && Intrinsics.areEqual(this.metadata, container.metadata);
    }

    @Override
    public int hashCode() {
        // For example, an id hash of 2 and a metadata hash of 5 give 2*31+5 = 67.
        return this.id.hashCode() * 31 + this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "SessionArchiveRetrieveItemsContainer(id=" + this.id + ", metadata=" + this.metadata + ")";
    }
}
