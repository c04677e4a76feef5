/*
 * Keeps the three objects given to its constructor in final fields, so the session screen's
 * fragments reach them through an activity-scoped ViewModelProvider and keep them across
 * configuration changes; SessionGridFragment uses only sessionGridRepository.
 */
package fr.alrefen.racecontrol.tv.ui.session.browse;

import androidx.lifecycle.ViewModel;

import app.inject.cache.channel.ChannelCache;
import app.inject.cache.sessions.LiveTimingCache;
import app.inject.repository.grid.SessionGridRepository;

/**
 * Only holds the session screen's caches and repository and keeps no state of its own.
 */
public final class SessionBrowseViewModel extends ViewModel {
    public final ChannelCache channelCache;
    public final LiveTimingCache liveTimingCache;
    public final SessionGridRepository sessionGridRepository;

    public SessionBrowseViewModel(ChannelCache channelCache, LiveTimingCache liveTimingCache,
            SessionGridRepository sessionGridRepository) {
        super();
        this.channelCache = channelCache;
        this.liveTimingCache = liveTimingCache;
        this.sessionGridRepository = sessionGridRepository;
    }
}
