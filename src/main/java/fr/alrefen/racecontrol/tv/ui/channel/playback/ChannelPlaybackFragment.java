/*
 * Reads the channel id from the host activity's intent, asks the activity's ChannelRepository for
 * the stream URL through LoadingFragment, and only in that callback builds an ExoPlayer, attaches
 * it to the player view and starts an HLS source. The player field links the lifecycle methods:
 * onStart plays, onStop pauses and onDestroyView releases, each only while a player exists.
 */
package fr.alrefen.racecontrol.tv.ui.channel.playback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.inject.FragmentComponentBase;
import app.inject.repository.settings.SettingsRepository;

import com.github.leonardoxh.f1.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import fr.alrefen.racecontrol.tv.ui.LoadingFragment;

/**
 * Asks where the channel streams, then plays the stream with ExoPlayer through the injected HTTP
 * data source factory.
 */
public final class ChannelPlaybackFragment extends Fragment {
    public HttpDataSource.Factory httpDataSourceFactory;
    public SettingsRepository settingsRepository;
    public ExoPlayer player;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onViewCreated, so httpDataSourceFactory is set by the time the load callback
        // builds the media source.
        FragmentComponentBase.of(this).injectChannelPlaybackFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_channel_playback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast ties this fragment to ChannelPlaybackActivity; any other host throws
        // ClassCastException here.
        ChannelPlaybackActivity activity = (ChannelPlaybackActivity) requireActivity();
        String channelId = activity.getIntent().getStringExtra(ChannelPlaybackActivity.CHANNEL_ID);
        LoadingFragment.load(this, () -> activity.channelRepository.streamUrl(channelId), url -> {
            // Until this callback runs the player field stays null, which the null checks in
            // onStart, onStop and onDestroyView rely on.
            player = new ExoPlayer.Builder(requireContext()).build();
            ((StyledPlayerView) view.findViewById(R.id.player_view)).setPlayer(player);
            // The URL must point at an HLS playlist, which is fetched through the injected
            // factory.
            player.setMediaSource(new HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(MediaItem.fromUri(url)));
            player.prepare();
            player.play();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (player != null) {
            player.play();
        }
    }

    /**
     * The stream stops while the screen is away, and goes on when it comes back.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) {
            player.release();
            // Clearing the field stops later onStart or onStop calls from touching a released
            // player; a new view builds a fresh one.
            player = null;
        }
    }
}
