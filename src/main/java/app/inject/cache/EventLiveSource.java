package app.inject.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Gives the path of the current season's events and their sessions, whatever the year. */
public final class EventLiveSource extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance can serve every caller.
     */
    public static final EventLiveSource INSTANCE = new EventLiveSource();

    public EventLiveSource() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object year) {
        return "live/sessions";
    }
}
