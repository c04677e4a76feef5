package app.inject.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Maps a year to the path of that season. */
public final class RaceDataArchiveSource extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance can serve every caller.
     */
    public static final RaceDataArchiveSource INSTANCE = new RaceDataArchiveSource();

    public RaceDataArchiveSource() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object year) {
        return "archive/" + year;
    }
}
