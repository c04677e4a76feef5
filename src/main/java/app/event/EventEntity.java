package app.event;

import h.o.b.i_2;

    /**
     * Immutable events row. id, meetingKey and name go through i_2.e before any field is assigned.
     */
    public final class EventEntity {

    public final String id;

    public final String meetingKey;

    public final String name;

    public final long startDate;

    public final long endDate;

    public EventEntity(String id,String meetingKey, String name, long startDate, long endDate) {
        i_2.e(id, "id");
            i_2.e(meetingKey, "meetingKey");
        i_2.e(name, "name");
        this.id = id;
        this.meetingKey = meetingKey;
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringBuilder text = builder.append("EventEntity(id=").append(this.id).append(", meetingKey=").append(this.meetingKey).append(", name=").append(this.name).append(", startDate=").append(this.startDate).append(", endDate=");
        return text.append(this.endDate).append(')').toString();
    }

    /**
     * Equals the usual 31-multiplier chain over id, meetingKey, name, startDate and endDate, with
     * null strings counting as 0. Long.hashCode folds the high and low 32 bits, so startDate 5
     * contributes 5.
     */
    public int hashCode() {
        String text = this.id;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.meetingKey;
        int partial = ((text != null ? text.hashCode() : 0) + result) * 31;
        text = this.name;
        result = (((partial + (text != null ? text.hashCode() : 0)) * 31 + Long.hashCode(this.startDate)) * 31 + Long.hashCode(this.endDate));
        return result;
    }

    /**
     * Compares the same five fields that hashCode uses, so equal events hash alike.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EventEntity) {
                EventEntity that = (EventEntity)other;
                if (i_2.a(this.id, that.id) && i_2.a(this.meetingKey, that.meetingKey) && i_2.a(this.name, that.name) && this.startDate == that.startDate && this.endDate == that.endDate) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
