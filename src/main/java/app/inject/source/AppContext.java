package app.inject.source;

import android.content.Context;

/**
 * The application context, shared by the data sources.
 */
public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}
