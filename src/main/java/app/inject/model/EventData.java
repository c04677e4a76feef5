package app.inject.model;

import app.inject.Entry;

/**
 * An event of a season as the service lists it; read from JSON by Moshi.
 */
public final class EventData extends Entry {
    public String meetingKey;
    public String name;
    public long startDate;
    public long endDate;
}
