/*
 * Archive list screen whose only behavior of its own is passing the archive list layout to
 * BaseListActivity.
 */
package fr.alrefen.racecontrol.tv.ui.season.archive;

import com.github.leonardoxh.f1.R;

import app.shared.lib.base.ui.list.common.BaseListActivity;

public final class SeasonArchiveActivity extends BaseListActivity {
    public SeasonArchiveActivity() {
        super(R.layout.activity_archive_list);
    }
}
