package app.inject;

/**
 * One entry of a listing from the service, known by its id.
 */
public class Entry {
    public String id;
}
