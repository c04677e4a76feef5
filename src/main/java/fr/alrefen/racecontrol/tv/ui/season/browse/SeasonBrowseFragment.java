/*
 * Reads the year from the intent, titles the screen with it, and loads that season through the
 * activity-scoped SeasonBrowseViewModel with the service URL from the injected SettingsRepository.
 * Each event of the returned map becomes one row, headed by the event's name and holding its
 * sessions; a session click opens SessionBrowseActivity with the session id.
 */
package fr.alrefen.racecontrol.tv.ui.season.browse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.lifecycle.ViewModelProvider;

import app.cache.sessions.SessionEntity;
import app.event.EventEntity;
import app.inject.FragmentComponentBase;
import app.inject.repository.settings.SettingsRepository;
import app.inject.ui.card.SessionCardPresenter;

import fr.alrefen.racecontrol.tv.ui.LoadingFragment;
import fr.alrefen.racecontrol.tv.ui.session.browse.SessionBrowseActivity;

import java.util.List;
import java.util.Map;

/**
 * The season's events, one row each with the event's sessions; a session card opens its channels.
 */
public final class SeasonBrowseFragment extends BrowseSupportFragment {
    public SessionCardPresenter sessionCardPresenter;
    /**
     * Injected in onAttach, which runs before onCreate reads serviceUrl from it.
     */
    public SettingsRepository settingsRepository;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentComponentBase.of(this).injectSeasonBrowseFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SeasonBrowseViewModel viewModel = new ViewModelProvider(requireActivity()).get(SeasonBrowseViewModel.class);
        // A missing extra yields 0, so the title reads "0" and year 0 is asked for.
        int year = requireActivity().getIntent().getIntExtra(SeasonBrowseActivity.YEAR, 0);
        setTitle(String.valueOf(year));
        ArrayObjectAdapter rows = new ArrayObjectAdapter(new ListRowPresenter());
        setAdapter(rows);
        // Every row is built from an event's session list, so each clicked item is a SessionEntity
        // and the cast holds.
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) ->
                startActivity(new Intent(getContext(), SessionBrowseActivity.class)
                        .putExtra(SessionBrowseActivity.SESSION_ID, ((SessionEntity) item).id)));

        String serviceUrl = settingsRepository.serviceUrl();
        LoadingFragment.load(this, () -> viewModel.homeRepository.season(serviceUrl, year), season -> {
            // Rows follow the map's iteration order, one per event, even when an event's session
            // list is empty.
            for (Map.Entry<EventEntity, List<SessionEntity>> event : season.entrySet()) {
                ArrayObjectAdapter sessions = new ArrayObjectAdapter(sessionCardPresenter);
                sessions.addAll(0, event.getValue());
                rows.add(new ListRow(new HeaderItem(event.getKey().name), sessions));
            }
        });
    }
}
