/*
 * Hands the settings layout to SettingsBaseActivity; the rest of the screen's behaviour comes from
 * that base.
 */
package fr.alrefen.racecontrol.tv.ui.settings;

import app.settings.di.SettingsBaseActivity;

import com.github.leonardoxh.f1.R;

/**
 * The settings screen; SettingsFragment fills it.
 */
public final class SettingsActivity extends SettingsBaseActivity {
    public SettingsActivity() {
        super(R.layout.activity_settings);
    }
}
