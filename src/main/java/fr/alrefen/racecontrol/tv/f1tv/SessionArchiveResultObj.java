/*
 * Immutable holder of a non-null list of SessionArchiveContainer. Equality, hashing and text are
 * those of the list, so two objects with equal containers in the same order are equal.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The resultObj of a SessionArchive: its containers, in the order the service lists them.
 */
@JsonClass(
        generateAdapter = true
)
public final class SessionArchiveResultObj {

    public final List<SessionArchiveContainer> containers;

    public SessionArchiveResultObj(List<SessionArchiveContainer> containers) {
        // A null list is rejected here; an empty list is accepted.
        Intrinsics.checkNotNullParameter(containers, "containers");
        this.containers = containers;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SessionArchiveResultObj
                && Intrinsics.areEqual(this.containers, ((SessionArchiveResultObj) other).containers);
    }

    @Override
    public int hashCode() {
        // List hashing depends on element order, which matches equals.
        return this.containers.hashCode();
    }

    @Override
    public String toString() {
        return "SessionArchiveResultObj(containers=" + this.containers + ")";
    }
}
