package fr.alrefen.racecontrol.tv.ui.session.browse;

import app.shared.lib.base.ui.BaseActivity;

import com.github.leonardoxh.f1.R;

/**
 * One session's channels; the session id comes in the SESSION_ID extra, SessionGridFragment fills
 * the screen.
 */
public final class SessionBrowseActivity extends BaseActivity {
    public static final String SESSION_ID = "session_id";

    public SessionBrowseActivity() {
        super(R.layout.activity_session_browse);
    }
}
