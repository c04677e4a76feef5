/*
 * An immutable value holder for one season row, with Kotlin-style equality, hashing and string
 * form over all four fields. The constructor rejects a null name or events but accepts a null
 * detailAction, which the adapter stores as SQL NULL.
 */
package app.cache.seasons;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonEntity {
    public final String detailAction;
    public final String events;
    public final String name;
    public final int year;

    public SeasonEntity(int year, String detailAction, String name, String events) {
        // Each check throws before any field is assigned, naming the offending parameter.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(events, "events");
        this.year = year;
        this.detailAction = detailAction;
        this.name = name;
        this.events = events;
    }

    @Override
    public int hashCode() {
        // Starts from year and folds in each string's hash with multiplier 31, counting null as 0.
        // Example: year 1 with all three strings null gives ((1*31)*31)*31 = 29791.
        int result = this.year;
        result = result * 31 + (this.detailAction != null ? this.detailAction.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.events != null ? this.events.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SeasonEntity(year=");
        sb.append(this.year);
        sb.append(", detailAction=");
        sb.append(this.detailAction);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SeasonEntity) {
                SeasonEntity seasonEntity = (SeasonEntity) obj;
                // Compares the same four fields that hashCode uses, so equal entities also hash
                // equally; areEqual treats two nulls as equal.
                if (this.year != seasonEntity.year || !Intrinsics.areEqual(this.detailAction, seasonEntity.detailAction) || !Intrinsics.areEqual(this.name, seasonEntity.name) || !Intrinsics.areEqual(this.events, seasonEntity.events)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
