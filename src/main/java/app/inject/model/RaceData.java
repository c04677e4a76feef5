package app.inject.model;

import java.util.List;

/**
 * A season as the service lists it, with its events; read from JSON by Moshi.
 */
public final class RaceData {
    public int year;
    public String name;
    public List<EventData> events;
}
