package fr.alrefen.racecontrol.tv.ui.channel.playback;

import app.inject.repository.ChannelRepository;
import app.inject.repository.settings.SettingsRepository;
import app.shared.lib.base.ui.BaseActivity;

import com.github.leonardoxh.f1.R;

/**
 * Plays one channel; its id comes in the CHANNEL_ID extra, ChannelPlaybackFragment fills the
 * screen.
 */
public final class ChannelPlaybackActivity extends BaseActivity {
    public static final String CHANNEL_ID = "channel_id";

    public ChannelRepository channelRepository;
    public SettingsRepository settingsRepository;

    public ChannelPlaybackActivity() {
        super(R.layout.activity_channel_playback);
    }
}
