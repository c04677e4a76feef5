package app.inject.cache;

import kotlin.jvm.functions.Function1;

/**
 * Where the service lists a season's T: the live path for the current season, the archive path
 * for the season of a given year.
 */
public final class CompositeSource<T> {
    public final Function1<Integer, String> archive;
    public final Function1<Integer, String> live;

    public CompositeSource(Function1<Integer, String> archive, Function1<Integer, String> live) {
        this.archive = archive;
        this.live = live;
    }

    /**
     * The path of the season of that year, or of the current season when year is null.
     */
    public String path(Integer year) {
        return year == null ? live.invoke(null) : archive.invoke(year);
    }
}
