package app.inject.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import app.inject.source.AppContext;

/**
 * Keeps the subscription token of the signed-in user on the device.
 */
public final class LocalDataSource {
    private static final String TOKEN = "subscription_token";

    public final SharedPreferences preferences;

    public LocalDataSource(AppContext appContext) {
        this.preferences = appContext.context.getSharedPreferences("credentials", Context.MODE_PRIVATE);
    }

    /**
     * The stored token, or null when no one is signed in.
     */
    public String token() {
        return preferences.getString(TOKEN, null);
    }

    /**
     * Stores the token, or forgets it when given null.
     */
    public void setToken(String token) {
        preferences.edit().putString(TOKEN, token).commit();
    }
}
