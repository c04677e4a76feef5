package app.inject.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Maps a year to the path of that season's events and their sessions. */
public final class EventArchiveSource extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance can serve every caller.
     */
    public static final EventArchiveSource INSTANCE = new EventArchiveSource();

    public EventArchiveSource() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object year) {
        return "archive/" + year + "/sessions";
    }
}
