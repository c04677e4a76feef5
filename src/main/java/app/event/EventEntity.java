/*
 * Immutable value for one events row, with three strings and two long dates. EventDaoImpl binds
 * it, and both query callables construct it from cursor values. equals, hashCode and toString use
 * all five fields.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

    /**
     * Immutable events row. id, meetingKey and name go through Intrinsics.checkNotNullParameter before any field is assigned.
     */
    public final class EventEntity {

    public final String id;

    public final String meetingKey;

    public final String name;

    public final long startDate;

    public final long endDate;

    public EventEntity(String id,String meetingKey, String name, long startDate, long endDate) {
        Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(meetingKey, "meetingKey");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.meetingKey = meetingKey;
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Lists fields in declaration order and closes with a ')' char.
     */
    public String toString() {
        return new StringBuilder().append("EventEntity(id=").append(this.id).append(", meetingKey=").append(this.meetingKey).append(", name=").append(this.name).append(", startDate=").append(this.startDate).append(", endDate=").append(this.endDate).append(')').toString();
    }

    /**
     * Starts from id's hash, then folds in each field by 31. Long.hashCode mixes both halves of a
     * long, so a startDate of 4294967296 (2^32) contributes 1, the same as a startDate of 1.
     */
    public int hashCode() {
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.meetingKey != null ? this.meetingKey.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + Long.hashCode(this.startDate);
        result = result * 31 + Long.hashCode(this.endDate);
        return result;
    }

    /**
     * Identity short-circuits to true. Otherwise other must be an EventEntity, with strings
     * matched through null-safe Intrinsics.areEqual and dates by ==.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EventEntity) {
                EventEntity that = (EventEntity)other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.meetingKey, that.meetingKey) && Intrinsics.areEqual(this.name, that.name) && this.startDate == that.startDate && this.endDate == that.endDate) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
