package app.inject.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Gives the path of the current season, whatever the year. */
public final class RaceDataLiveSource extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance can serve every caller.
     */
    public static final RaceDataLiveSource INSTANCE = new RaceDataLiveSource();

    public RaceDataLiveSource() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object year) {
        return "live";
    }
}
