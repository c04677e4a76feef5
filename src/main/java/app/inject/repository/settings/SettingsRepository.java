package app.inject.repository.settings;

import android.content.SharedPreferences;

/**
 * Reads the settings that the settings screen writes.
 */
public final class SettingsRepository {
    public static final String SERVICE_URL = "service_url";
    public static final String DEFAULT_SERVICE_URL = "https://f1tv.formula1.com/";

    public final SharedPreferences sharedPreferences;

    public SettingsRepository(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The address of the streaming service, ending with a slash (added when the setting lacks it);
     * request paths are appended to it.
     */
    public String serviceUrl() {
        String url = sharedPreferences.getString(SERVICE_URL, DEFAULT_SERVICE_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
