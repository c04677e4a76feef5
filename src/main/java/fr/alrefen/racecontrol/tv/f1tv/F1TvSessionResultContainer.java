/*
 * Immutable pairing of an id string with its session metadata, one entry of F1TvSessionResult's
 * containers list. Moshi's generated adapter fills both fields through the constructor, which
 * refuses null for either. Equals, hashCode and toString all use both fields.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class F1TvSessionResultContainer {

    public final String id;

    public final F1TvSessionMetadata metadata;

    public F1TvSessionResultContainer(String id, F1TvSessionMetadata metadata) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.id = id;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof F1TvSessionResultContainer) {
                F1TvSessionResultContainer container = (F1TvSessionResultContainer) other;
                // Both id and metadata must match; metadata is compared by its own equals.
                if (Intrinsics.areEqual(this.id, container.id) && Intrinsics.areEqual(this.metadata, container.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Hash is 31 times the id hash plus the metadata hash, wrapping on int overflow; for id
        // "a" (hash 97) that gives 3007 plus the metadata hash.
        int hash = (id != null ? id.hashCode() : 0) * 31;
        F1TvSessionMetadata metadata = this.metadata;
        return hash + (metadata != null ? metadata.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The two literals concatenate to "F1TvSessionResultContainer(id=", followed by the field
        // values and a closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder("F1TvSessionResultCont"
                + "ainer(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", metadata=");
        stringBuilder.append(this.metadata);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
