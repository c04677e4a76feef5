/*
 * Reads the session id from the intent, shows a four-column grid of channel cards, and fills it
 * from the activity-scoped SessionBrowseViewModel's SessionGridRepository, using the service URL
 * from the injected SettingsRepository. A card click starts ChannelPlaybackActivity with the
 * channel's id.
 */
package fr.alrefen.racecontrol.tv.ui.session.browse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.lifecycle.ViewModelProvider;

import app.channel.ChannelEntity;
import app.inject.FragmentComponentBase;
import app.inject.repository.settings.SettingsRepository;

import fr.alrefen.racecontrol.tv.ui.LoadingFragment;
import fr.alrefen.racecontrol.tv.ui.channel.playback.ChannelPlaybackActivity;
import fr.alrefen.racecontrol.tv.ui.season.archive.TextCardView;

/**
 * The session's channels in a grid; a channel card plays it.
 */
public final class SessionGridFragment extends VerticalGridSupportFragment {
    public SettingsRepository settingsRepository;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentComponentBase.of(this).injectSessionGridFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionBrowseViewModel viewModel = new ViewModelProvider(requireActivity()).get(SessionBrowseViewModel.class);
        // A missing extra leaves this null, and it is passed to channels unchanged.
        String sessionId = requireActivity().getIntent().getStringExtra(SessionBrowseActivity.SESSION_ID);
        VerticalGridPresenter gridPresenter = new VerticalGridPresenter();
        gridPresenter.setNumberOfColumns(4);
        setGridPresenter(gridPresenter);
        // Cards show ChannelEntity.name; the cast means only ChannelEntity items may enter this
        // adapter.
        ArrayObjectAdapter channels = new ArrayObjectAdapter(new TextCardView.CardPresenter(item -> ((ChannelEntity) item).name));
        setAdapter(channels);
        // The extra carries channelId, which ChannelPlaybackFragment reads as a string and hands
        // to ChannelRepository.streamUrl.
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) ->
                startActivity(new Intent(getContext(), ChannelPlaybackActivity.class)
                        .putExtra(ChannelPlaybackActivity.CHANNEL_ID, ((ChannelEntity) item).channelId)));

        String serviceUrl = settingsRepository.serviceUrl();
        // The list fills the still-empty adapter in the order it was returned.
        LoadingFragment.load(this, () -> viewModel.sessionGridRepository.channels(serviceUrl, sessionId),
                list -> channels.addAll(0, list));
    }
}
