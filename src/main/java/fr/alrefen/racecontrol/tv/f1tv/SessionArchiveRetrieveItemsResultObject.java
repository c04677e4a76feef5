/*
 * Holds one final, nullable list of containers, which is filled in by its Moshi adapter when JSON
 * is read. Equality, hashing and the text form all depend on that list alone.
 */
package fr.alrefen.racecontrol.tv.f1tv;

import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class SessionArchiveRetrieveItemsResultObject {
    public final List<SessionArchiveRetrieveItemsContainer> containers;

    public SessionArchiveRetrieveItemsResultObject(List<SessionArchiveRetrieveItemsContainer> containers) {
        this.containers = containers;
    }

    @Override
    public boolean equals(Object o) {
        // A same-instance check returns true at once. Otherwise the result is true only for
        // another instance whose list matches under Objects.equals, so two null lists count as
        // equal.
        if (this != o) {
            if (o instanceof SessionArchiveRetrieveItemsResultObject) {
                SessionArchiveRetrieveItemsResultObject other = (SessionArchiveRetrieveItemsResultObject) o;
                if (Objects.equals(containers, other.containers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<SessionArchiveRetrieveItemsContainer> containers = this.containers;
        // A null list hashes to 0, which agrees with equals treating two null lists as equal.
        return containers != null ? containers.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("SessionArchiveRetrieveItemsResultObject(containers=")
                .append(containers).append(")").toString();
    }
}
