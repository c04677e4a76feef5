package fr.alrefen.racecontrol.tv.ui.season.browse;

import app.inject.repository.home.HomeRepository;
import app.shared.lib.base.ui.BaseActivity;

import com.github.leonardoxh.f1.R;

/**
 * One season's events and sessions; the year comes in the YEAR extra, SeasonBrowseFragment fills
 * the screen.
 */
public final class SeasonBrowseActivity extends BaseActivity {
    public static final String YEAR = "year";

    public HomeRepository homeRepository;

    public SeasonBrowseActivity() {
        super(R.layout.activity_season_browse);
    }
}
