/*
 * Immutable value holding the list of containers decoded from a session result JSON body. Moshi's
 * generated adapter builds it through the constructor. Equality, hashing and text output depend
 * only on that list.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(
        generateAdapter = true
)
public final class F1TvSessionResult {

    /**
     * Kept as the exact list given, so list order and duplicates count in equals and hashCode.
     */
    public final List<F1TvSessionResultContainer> containers;

    public F1TvSessionResult(List<F1TvSessionResultContainer> containers) {
        // A null list is rejected with an exception before assignment.
        Intrinsics.checkNotNullParameter(containers, "containers");
        this.containers = containers;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof F1TvSessionResult) {
                F1TvSessionResult result = (F1TvSessionResult) other;
                // Two results are equal when their lists match element by element in the same
                // order, per List.equals.
                if (Intrinsics.areEqual(this.containers, result.containers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<F1TvSessionResultContainer> containers =
                this.containers;
        return containers != null ? containers.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("F1TvSessionResult"
                + "(containers=");
        stringBuilder.append(this.containers);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
