/*
 * Passes the home layout to BaseActivity and exposes a HomeRepository field that this class does
 * not assign itself.
 */
package fr.alrefen.racecontrol.tv.ui.home;

import app.inject.repository.home.HomeRepository;
import app.shared.lib.base.ui.BaseActivity;

import com.github.leonardoxh.f1.R;

/**
 * The home screen; HomeFragment fills it.
 */
public final class HomeActivity extends BaseActivity {
    public HomeRepository homeRepository;

    public HomeActivity() {
        super(R.layout.activity_home);
    }
}
