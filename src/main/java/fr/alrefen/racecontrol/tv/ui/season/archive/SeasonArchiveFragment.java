/*
 * Sets up a four-column grid of season cards, then loads the season list from the activity-scoped
 * SeasonArchiveViewModel's HomeRepository, using the service URL taken from SettingsViewModel. A
 * click passes the season's year to SeasonBrowseActivity.
 */
package fr.alrefen.racecontrol.tv.ui.season.archive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.lifecycle.ViewModelProvider;

import app.cache.seasons.SeasonEntity;
import app.inject.FragmentComponentBase;

import fr.alrefen.racecontrol.tv.core.settings.SettingsViewModel;
import fr.alrefen.racecontrol.tv.ui.LoadingFragment;
import fr.alrefen.racecontrol.tv.ui.season.browse.SeasonBrowseActivity;

/**
 * Every season that the service lists, one card each; a card opens that season.
 */
public final class SeasonArchiveFragment extends VerticalGridSupportFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentComponentBase.of(this).injectSeasonArchiveFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider viewModels = new ViewModelProvider(requireActivity());
        SeasonArchiveViewModel viewModel = viewModels.get(SeasonArchiveViewModel.class);
        String serviceUrl = viewModels.get(SettingsViewModel.class).settingsRepository.serviceUrl();

        VerticalGridPresenter gridPresenter = new VerticalGridPresenter();
        gridPresenter.setNumberOfColumns(4);
        setGridPresenter(gridPresenter);
        // Cards show SeasonEntity.name, and the cast means only SeasonEntity items may enter this
        // adapter.
        ArrayObjectAdapter seasons = new ArrayObjectAdapter(new TextCardView.CardPresenter(item -> ((SeasonEntity) item).name));
        setAdapter(seasons);
        // The year, not the name, travels as an int extra; BrowseTest expects 2021 for the card
        // named "2021 season".
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) ->
                startActivity(new Intent(getContext(), SeasonBrowseActivity.class)
                        .putExtra(SeasonBrowseActivity.YEAR, ((SeasonEntity) item).year)));

        // The adapter starts empty, so inserting at 0 gives the list in the order the repository
        // returned it.
        LoadingFragment.load(this, () -> viewModel.homeRepository.seasons(serviceUrl), list -> seasons.addAll(0, list));
    }
}
