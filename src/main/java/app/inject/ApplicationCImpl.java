/*
 * Wires the app's object graph: a root component builds app-wide objects lazily through providers
 * chosen by a numeric id. These objects include the HTTP client and its cookies, the settings
 * preferences, the Room database, the caches and the repositories. Child components for the
 * retained-activity, activity, fragment and view-model scopes read those root objects to fill
 * fields or construct view models. Control flows downward through builders: the root hands out the
 * retained-activity builder, the retained component hands out the activity builder, and the
 * activity component hands out the fragment builder and the view-model factory. Each build()
 * passes its parents on to the child it creates. All shared state lives in the root's provider
 * fields, which the constructor assigns before any provider runs.
 */
package app.inject;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;

import app.inject.cache.CompositeSource;
import app.inject.cache.EventArchiveSource;
import app.inject.cache.EventLiveSource;
import app.inject.cache.RaceDataArchiveSource;
import app.inject.cache.RaceDataLiveSource;
import app.inject.cache.StorageModule;
import app.inject.cache.channel.ChannelCache;
import app.inject.cache.event.EventCache;
import app.inject.cache.seasons.SeasonCache;
import app.inject.cache.sessions.LiveTimingCache;
import app.inject.model.EventData;
import app.inject.model.RaceData;
import app.inject.model.RaceDataApi;
import app.inject.race.RaceRepository;
import app.inject.repository.ChannelRepository;
import app.inject.repository.browse.SessionBrowseRepository;
import app.inject.repository.credentials.CredentialsService;
import app.inject.repository.grid.SessionGridRepository;
import app.inject.repository.home.HomeRepository;
import app.inject.repository.season.SeasonRepository;
import app.inject.repository.settings.SettingsRepository;
import app.inject.source.AppContext;
import app.inject.source.local.LocalDataSource;
import app.inject.source.remote.RemoteDataSource;
import app.inject.ui.card.SessionCardPresenter;

import fr.alrefen.racecontrol.tv.RaceControlTvApplication;
import fr.alrefen.racecontrol.tv.core.settings.SettingsViewModel;
import fr.alrefen.racecontrol.tv.db.RaceControlTvDatabase;
import fr.alrefen.racecontrol.tv.ui.LoadingFragment;
import fr.alrefen.racecontrol.tv.ui.MainActivity;
import fr.alrefen.racecontrol.tv.ui.channel.playback.ChannelPlaybackActivity;
import fr.alrefen.racecontrol.tv.ui.channel.playback.ChannelPlaybackFragment;
import fr.alrefen.racecontrol.tv.ui.home.HomeActivity;
import fr.alrefen.racecontrol.tv.ui.home.HomeFragment;
import fr.alrefen.racecontrol.tv.ui.home.HomeViewModel;
import fr.alrefen.racecontrol.tv.ui.season.archive.SeasonArchiveActivity;
import fr.alrefen.racecontrol.tv.ui.season.archive.SeasonArchiveFragment;
import fr.alrefen.racecontrol.tv.ui.season.archive.SeasonArchiveViewModel;
import fr.alrefen.racecontrol.tv.ui.season.browse.SeasonBrowseActivity;
import fr.alrefen.racecontrol.tv.ui.season.browse.SeasonBrowseFragment;
import fr.alrefen.racecontrol.tv.ui.season.browse.SeasonBrowseViewModel;
import fr.alrefen.racecontrol.tv.ui.session.browse.SessionBrowseActivity;
import fr.alrefen.racecontrol.tv.ui.session.browse.SessionBrowseViewModel;
import fr.alrefen.racecontrol.tv.ui.session.browse.SessionGridFragment;
import fr.alrefen.racecontrol.tv.ui.settings.SettingsActivity;
import fr.alrefen.racecontrol.tv.ui.settings.SettingsFragment;
import fr.alrefen.racecontrol.tv.ui.signin.SignInActivity;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

/**
 * This is the root component. It holds one provider per application-wide binding, each a
 * SwitchingProvider with a numeric id. The ids do not follow field order, so check the switch in
 * SwitchingProvider.get() before changing an id.
 */
public final class ApplicationCImpl extends ApplicationComponentBase {

	/**
	 * Passed to child builders so that every nested component refers back to this same root.
	 */
	public final ApplicationCImpl self = this;
	/**
	 * Read by ids 2, 7 and 13 and by ActivityCImpl to reach the application Context and the
	 * Application object.
	 */
	public final ApplicationContextModule applicationContextModule;
	public final AppModule appModule;
	/**
	 * After construction each provider field holds a DoubleCheck wrapper, so every get() on one
	 * root returns one shared object. For example, SessionBrowseRepository and
	 * SessionBrowseViewModel receive the same ChannelCache.
	 */
	public Provider<LocalDataSource> localDataSourceProvider;
	public Provider<AppContext> appContextProvider;
	public Provider<RemoteDataSource> remoteDataSourceProvider;
	public final StorageModule storageModule;
	/**
	 * Only id 5 reads this provider, so the one OkHttpClient stores and sends its cookies through
	 * this single CookieManager.
	 */
	public Provider<CookieManager> cookieManagerProvider;
	/**
	 * RaceRepository, RaceDataApi and the media data source factory of id 22 all take this one
	 * client, so they share its cookie jar and its interceptor setup.
	 */
	public Provider<OkHttpClient> okHttpClientProvider;
	public Provider<SettingsRepository> settingsRepositoryProvider;
	public Provider<Moshi> moshiProvider;
	public Provider<RaceRepository> raceRepositoryProvider;
	public Provider<CredentialsService> credentialsServiceProvider;
	public Provider<SeasonRepository> seasonRepositoryProvider;
	public Provider<ChannelRepository> channelRepositoryProvider;
	/**
	 * SeasonCache, LiveTimingCache, ChannelCache and EventCache all read this provider, so they
	 * share one database object.
	 */
	public Provider<RaceControlTvDatabase> databaseProvider;
	public Provider<SeasonCache> seasonCacheProvider;
	public Provider<RaceDataApi> raceDataApiProvider;
	public Provider<CompositeSource<RaceData>> raceDataSourceProvider;
	public Provider<CompositeSource<EventData>> eventSourceProvider;
	public Provider<LiveTimingCache> liveTimingCacheProvider;
	public Provider<ChannelCache> channelCacheProvider;
	public Provider<SessionBrowseRepository> sessionBrowseRepositoryProvider;
	public Provider<SessionGridRepository> sessionGridRepositoryProvider;
	public Provider<EventCache> eventCacheProvider;
	public Provider<HomeRepository> homeRepositoryProvider;
	public Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

	public ApplicationCImpl(ApplicationContextModule applicationContextModule, StorageModule storageModule, AppModule appModule,
			SyntheticMarker synthetic) {

		this.applicationContextModule = applicationContextModule;
		this.appModule = appModule;
		this.storageModule = storageModule;

		// The constructor only creates providers and calls no get(), so the order of these
		// assignments is free. Every provider field must still be set before the first get() call,
		// because a provider reads the other fields when it runs and would meet a null field
		// otherwise.
		// Each provider is wrapped in a DoubleCheck, so it builds its object once and returns that
		// same object afterwards.
		appContextProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));

		localDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
		remoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
		cookieManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
		okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
		settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
		moshiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));

		raceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
		// Id 0 needs ids 1, 3 and 4 when it runs. It can still be assigned after them, or before
		// them, because nothing is built until some get() is called.
		credentialsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
		seasonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
		channelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
		databaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
		seasonCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
		raceDataApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
		raceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
		eventSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
		liveTimingCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
		channelCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
		sessionBrowseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
		sessionGridRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
		eventCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 21));
		homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
		// Id 22 is the highest in use. A new binding would take the next id and needs a matching
		// case in SwitchingProvider.get().
		httpDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 22));

	}

	@Override
	public void injectApplication(RaceControlTvApplication raceControlTvApplication) {

	}

	@Override
	public ActivityRetainedComponentBuilder retainedComponentBuilder() {
		// Each call returns a fresh builder, and each build() on it creates a new retained
		// component with its own lifecycle. All of those components share this root's objects.
		return new ActivityRetainedCBuilder(self, null);
	}

	public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {

		public final ApplicationCImpl applicationCImpl;

		public ActivityRetainedCBuilder(ApplicationCImpl applicationCImpl, SyntheticMarker synthetic) {

			this.applicationCImpl = applicationCImpl;
		}

		@Override
		public ActivityRetainedComponent build() {
			// The null fills the SyntheticMarker slot, which the constructor never reads.
			return new ActivityRetainedCImpl(applicationCImpl, null);
		}

	}

	public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {

		public final ActivityRetainedCImpl self = this;
		public final ApplicationCImpl applicationCImpl;
		public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

		public ActivityRetainedCImpl(ApplicationCImpl applicationCImpl, SyntheticMarker synthetic) {

			this.applicationCImpl = applicationCImpl;
			// Wrapping in DoubleCheck gives one lifecycle object per retained component, so
			// getActivityRetainedLifecycle returns the same object on repeated calls.
			activityRetainedLifecycleProvider =
					DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(applicationCImpl, this, 0));
		}

		@Override
		public ActivityComponentBuilder activityComponentBuilder() {
			// The activity builder receives both this retained component and the root, and later
			// hands both to the activity component and, through it, to its fragments.
			return new ActivityCBuilder(applicationCImpl, self, null);
		}

		@Override
		public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
			// Returns what the wrapped ActivityRetainedSwitchingProvider yields.
			return activityRetainedLifecycleProvider.get();
		}

		public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {

			// Only one binding is provided here, so neither the component nor the id is kept.
			public ActivityRetainedSwitchingProvider(ApplicationCImpl applicationCImpl,
													 ActivityRetainedCImpl activityRetainedCImpl, int id) {
			}

			@Override
			public T get() {
				// Unwrapped, every call here would create a new lifecycle. Only the DoubleCheck
				// wrapper in the constructor limits it to one per retained component.
				return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
			}

		}

	}

	/**
	 * View models here take their repositories from the application component. The
	 * savedStateHandle argument is not kept.
	 */
	public static final class ViewModelCImpl extends ViewModelComponentBase {

		public final ViewModelCImpl self = this;
		public final ApplicationCImpl applicationCImpl;
		public final ActivityRetainedCImpl activityRetainedCImpl;
		public Provider<HomeViewModel> homeViewModelProvider;
		public Provider<SeasonArchiveViewModel> seasonArchiveViewModelProvider;
		public Provider<SeasonBrowseViewModel> seasonBrowseViewModelProvider;
		public Provider<SessionBrowseViewModel> sessionBrowseViewModelProvider;
		public Provider<SettingsViewModel> settingsViewModelProvider;

		public ViewModelCImpl(
				ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
				SavedStateHandle savedStateHandle, SyntheticMarker synthetic) {

			// The providers assigned below are not wrapped in DoubleCheck, so every get() builds a
			// new view model. Only the repositories and caches passed into each view model are the
			// root's single instances.
			this.applicationCImpl = applicationCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;

			// Ids 0 to 4 match the cases in ViewModelSwitchingProvider.get(); keep them in step.
			this.homeViewModelProvider =
					new ViewModelSwitchingProvider(applicationCImpl, activityRetainedCImpl, self, 0);
			this.seasonArchiveViewModelProvider =
					new ViewModelSwitchingProvider(applicationCImpl, activityRetainedCImpl, self, 1);
			this.seasonBrowseViewModelProvider =
					new ViewModelSwitchingProvider(applicationCImpl, activityRetainedCImpl, self, 2);
			this.sessionBrowseViewModelProvider =
					new ViewModelSwitchingProvider(applicationCImpl, activityRetainedCImpl, self, 3);
			this.settingsViewModelProvider =
					new ViewModelSwitchingProvider(applicationCImpl, activityRetainedCImpl, self, 4);
		}

		/**
		 * ImmutableMap.of rejects duplicate keys with an IllegalArgumentException and null values
		 * with a NullPointerException. Two view models listed under one string would therefore
		 * fail when this map is built, not at lookup.
		 */
		@Override
		public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
			// Each class-name string comes right before its provider. The same five strings are
			// listed in ActivityCImpl.getHiltInternalFactoryFactory, and both lists must change
			// together. They are plain strings, so renaming a view model class does not update them.
			return (Map) ImmutableMap.of("fr.alrefen.racecontrol.tv.ui.home.HomeViewModel", homeViewModelProvider,
					"fr.alrefen.racecontrol.tv.ui.season.archive.SeasonArchiveViewModel", seasonArchiveViewModelProvider,
					"fr.alrefen.racecontrol.tv.ui.season.browse.SeasonBrowseViewModel", seasonBrowseViewModelProvider,
					"fr.alrefen.racecontrol.tv.ui.session.browse.SessionBrowseViewModel", sessionBrowseViewModelProvider,
					"fr.alrefen.racecontrol.tv.core.settings.SettingsViewModel", settingsViewModelProvider);
		}

		public static final class ViewModelSwitchingProvider<T> implements Provider<T> {

			public final ViewModelCImpl viewModelCImpl;
			public final int id;

			/**
			 * Only the view-model component and the id are kept. The root and retained component
			 * are reached later through viewModelCImpl.applicationCImpl.
			 */
			public ViewModelSwitchingProvider(
					ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
					ViewModelCImpl viewModelCImpl, int id) {

				this.viewModelCImpl = viewModelCImpl;
				this.id = id;
			}

			@Override
			public T get() {
				// Ids 0, 1 and 2 all receive the same HomeRepository instance, and HomeActivity
				// and SeasonBrowseActivity get it too. Any state it holds is therefore seen by all
				// of them.
				switch (id) {
					case 0:
						return (T) new HomeViewModel(viewModelCImpl.applicationCImpl.homeRepositoryProvider.get());
					case 1:
						return (T) new SeasonArchiveViewModel(viewModelCImpl.applicationCImpl.homeRepositoryProvider.get());
					case 2:
						return (T) new SeasonBrowseViewModel(viewModelCImpl.applicationCImpl.homeRepositoryProvider.get());
					// The first call to case 3 also builds id 15, which needs LiveTimingCache (id
					// 16), RaceDataApi (id 14) and SessionBrowseRepository (id 19). That
					// repository then reuses the ChannelCache already fetched for the first
					// argument.
					case 3:
						return (T) new SessionBrowseViewModel(viewModelCImpl.applicationCImpl.channelCacheProvider.get(),
								viewModelCImpl.applicationCImpl.liveTimingCacheProvider.get(),
								viewModelCImpl.applicationCImpl.sessionGridRepositoryProvider.get());
					case 4:
						return (T) new SettingsViewModel(viewModelCImpl.applicationCImpl.settingsRepositoryProvider.get(),
								viewModelCImpl.applicationCImpl.credentialsServiceProvider.get());
					default:
						// A provider made with an id outside 0 to 4 is only detected when its
						// get() runs, not when it is constructed.
						throw new AssertionError(id);
				}
			}

		}

	}

	public static final class ActivityCImpl extends ActivityComponentBase {

		public final ActivityCImpl self = this;
		public final ApplicationCImpl applicationCImpl;
		public final ActivityRetainedCImpl activityRetainedCImpl;

		public ActivityCImpl(
				ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
				Activity activity) {

			// The activity argument is not stored, so every injection below depends only on the
			// root's objects and not on which activity asks.
			this.applicationCImpl = applicationCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}

		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
			// provideApplication throws a NullPointerException for a null application.
			Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationCImpl.applicationContextModule);
			ImmutableSet<String> classNames = ImmutableSet.of(
					"fr.alrefen.racecontrol.tv.ui.home.HomeViewModel",
					"fr.alrefen.racecontrol.tv.ui.season.archive.SeasonArchiveViewModel",
					"fr.alrefen.racecontrol.tv.ui.season.browse.SeasonBrowseViewModel",
					"fr.alrefen.racecontrol.tv.ui.session.browse.SessionBrowseViewModel",
					"fr.alrefen.racecontrol.tv.core.settings.SettingsViewModel");
			// Each call makes a new ViewModelCBuilder, so every view-model component built through
			// the returned factory is separate while sharing this activity's retained component.
			ViewModelComponentBuilder viewModelCBuilder =
					new ViewModelCBuilder(applicationCImpl, activityRetainedCImpl, null);

			// The factory combines the Application, the allowed view-model class names and the
			// builder that creates a view-model component for each request.
			return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, classNames,
					viewModelCBuilder);
		}

		@Override
		public void injectChannelPlaybackActivity(ChannelPlaybackActivity channelPlaybackActivity) {
			// The fields are assigned directly, so they must be accessible from this package.
			// Every playback activity receives the same ChannelRepository and SettingsRepository.
			channelPlaybackActivity.channelRepository = applicationCImpl.channelRepositoryProvider.get();
			channelPlaybackActivity.settingsRepository = applicationCImpl.settingsRepositoryProvider.get();
		}

		@Override
		public void injectSettingsActivity(SettingsActivity settingsActivity) {

		}

		@Override
		public void injectSignInActivity(SignInActivity signInActivity) {
			// SignInActivity and MainActivity share one CredentialsService. Whichever asks first
			// triggers building LocalDataSource, RemoteDataSource and RaceRepository (ids 1, 3 and
			// 4).
			signInActivity.credentialsService = applicationCImpl.credentialsServiceProvider.get();
		}

		@Override
		public void injectSeasonBrowseActivity(SeasonBrowseActivity seasonBrowseActivity) {
			// This HomeRepository is the same instance that HomeActivity and the view models with
			// ids 0 to 2 receive.
			seasonBrowseActivity.homeRepository = applicationCImpl.homeRepositoryProvider.get();
		}

		@Override
		public void injectSeasonArchiveActivity(SeasonArchiveActivity seasonArchiveActivity) {

		}

		@Override
		public void injectSessionBrowseActivity(SessionBrowseActivity sessionBrowseActivity) {

		}

		@Override
		public void injectHomeActivity(HomeActivity homeActivity) {
			homeActivity.homeRepository = applicationCImpl.homeRepositoryProvider.get();
		}

		@Override
		public void injectMainActivity(MainActivity mainActivity) {
			mainActivity.credentialsService = applicationCImpl.credentialsServiceProvider.get();
		}

		@Override
		public FragmentComponentBuilder fragmentComponentBuilder() {
			// The fragment builder receives this activity component so that fragments can reach
			// its view-model factory through FragmentCImpl.
			return new FragmentCBuilder(applicationCImpl, activityRetainedCImpl, self, null);
		}

	}

	public static final class FragmentCImpl extends FragmentComponentBase {

		public final ApplicationCImpl applicationCImpl;
		public final ActivityCImpl activityCImpl;

		public FragmentCImpl(
				ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
				ActivityCImpl activityCImpl, Fragment fragment) {

			// The fragment and the retained component are not stored. The injections below need
			// only the root, and the activity component for the view-model factory.
			this.applicationCImpl = applicationCImpl;
			this.activityCImpl = activityCImpl;

		}

		@Override
		public void injectSeasonBrowseFragment(SeasonBrowseFragment seasonBrowseFragment) {
			// Each injection creates a new SessionCardPresenter. The two
			// settingsRepositoryProvider.get() calls here return one instance, so the presenter
			// and the fragment read the same settings.
			seasonBrowseFragment.sessionCardPresenter =
					new SessionCardPresenter(applicationCImpl.settingsRepositoryProvider.get());
			seasonBrowseFragment.settingsRepository = applicationCImpl.settingsRepositoryProvider.get();
		}

		@Override
		public void injectChannelPlaybackFragment(ChannelPlaybackFragment channelPlaybackFragment) {
			// This is the factory from id 22, built on the shared OkHttpClient, so playback
			// requests use the same cookie store as the API calls.
			channelPlaybackFragment.httpDataSourceFactory =
					applicationCImpl.httpDataSourceFactoryProvider.get();
			channelPlaybackFragment.settingsRepository = applicationCImpl.settingsRepositoryProvider.get();
		}

		@Override
		public void injectLoadingFragment(LoadingFragment loadingFragment) {

		}

		@Override
		public void injectSettingsFragment(SettingsFragment settingsFragment) {

		}

		@Override
		public void injectSeasonArchiveFragment(SeasonArchiveFragment seasonArchiveFragment) {

		}

		@Override
		public void injectHomeFragment(HomeFragment homeFragment) {
			// HomeFragment gets its own presenter over the shared SettingsRepository, just like
			// SeasonBrowseFragment.
			homeFragment.sessionCardPresenter =
					new SessionCardPresenter(applicationCImpl.settingsRepositoryProvider.get());
		}

		@Override
		public void injectPreferenceFragment(SettingsFragment.PreferenceFragment preferenceFragment) {

		}

		@Override
		public void injectSessionGridFragment(SessionGridFragment sessionGridFragment) {
			// The same SettingsRepository instance that the activities and the other fragments
			// receive.
			sessionGridFragment.settingsRepository = applicationCImpl.settingsRepositoryProvider.get();
		}

		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
			// Delegating means fragment view models are limited to the same class-name set and
			// built under the same retained component as the activity's. Each call still yields a
			// new factory object.
			return activityCImpl.getHiltInternalFactoryFactory();
		}

	}

	/**
	 * The builders keep their parent components. The activity, fragment or handle field is not set
	 * by the constructor and stays null until assigned.
	 */
	public static final class ViewModelCBuilder implements ViewModelComponentBuilder {

		public SavedStateHandle savedStateHandle;
		public final ApplicationCImpl applicationCImpl;
		public final ActivityRetainedCImpl activityRetainedCImpl;

		public ViewModelCBuilder(
				ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
				SyntheticMarker synthetic) {

			this.applicationCImpl = applicationCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}

		@Override
		public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
			// A later call replaces an earlier handle, and build() reads whatever was set last, or
			// null.
			this.savedStateHandle = handle;
			return this;
		}

		@Override
		public ViewModelComponent build() {
			// Each build() creates a new component, so two builds from one builder yield two
			// independent sets of view-model providers.
			return new ViewModelCImpl(applicationCImpl, activityRetainedCImpl, savedStateHandle, null);
		}

	}

	public static final class FragmentCBuilder implements FragmentComponentBuilder {

		public Fragment fragment;
		public final ApplicationCImpl applicationCImpl;
		public final ActivityRetainedCImpl activityRetainedCImpl;
		public final ActivityCImpl activityCImpl;

		public FragmentCBuilder(
				ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
				ActivityCImpl activityCImpl, SyntheticMarker synthetic) {

			this.applicationCImpl = applicationCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
		}

		@Override
		public FragmentCBuilder fragment(Fragment fragment) {
			// build() passes this field, null if fragment() was never called, to FragmentCImpl,
			// which does not keep it.
			this.fragment = fragment;
			return this;
		}

		@Override
		public FragmentComponent build() {
			return new FragmentCImpl(applicationCImpl, activityRetainedCImpl, activityCImpl, fragment);
		}

	}

	public static final class ActivityCBuilder implements ActivityComponentBuilder {

		public Activity activity;
		public final ApplicationCImpl applicationCImpl;
		public final ActivityRetainedCImpl activityRetainedCImpl;

		public ActivityCBuilder(
				ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
				SyntheticMarker synthetic) {

			this.applicationCImpl = applicationCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}

		@Override
		public ActivityCBuilder activity(Activity activity) {
			// As with the other builders, build() reads whatever was set last, and ActivityCImpl
			// ignores the value.
			this.activity = activity;
			return this;
		}

		@Override
		public ActivityComponent build() {
			return new ActivityCImpl(applicationCImpl, activityRetainedCImpl, activity);
		}

	}

	/**
	 * One class serves all application bindings. The id chosen at construction selects the case in
	 * get(), and ids 0 to 22 are in use. Adding a binding needs a new case here plus a field and its
	 * assignment in the constructor. An unknown id throws an AssertionError that carries the id.
	 */
	public static final class SwitchingProvider<T> implements Provider<T> {

		public final ApplicationCImpl applicationCImpl;
		public final int id;

		public SwitchingProvider(ApplicationCImpl applicationCImpl, int id) {

			this.applicationCImpl = applicationCImpl;
			this.id = id;
		}

		/**
		 * The (T) casts below are unchecked. A provider's type argument must match what its id
		 * builds, or the mismatch shows up as a ClassCastException where the caller uses the
		 * result.
		 */
		@Override
		public T get() {

			// Each case gets its arguments by calling other providers' get(), so building one object
			// first builds what it needs. For example, id 11 pulls ids 12, 14, 15, 21 and 16, and
			// id 15 in turn pulls 16, 14 and 19. No id currently reaches itself, and a new
			// dependency must not close such a loop.
			switch (id) {
				// Trace for id 0: it asks for ids 1, 3 and 4. Ids 1 and 3 both ask for id 2, which
				// DoubleCheck builds once. Id 4 asks for 5, 7 and 8, and 5 asks for 6. The first
				// CredentialsService therefore creates the eight objects with ids 1 to 8.
				case 0:
					return (T) new CredentialsService(applicationCImpl.localDataSourceProvider.get(),
							applicationCImpl.remoteDataSourceProvider.get(), applicationCImpl.raceRepositoryProvider.get());

				case 1:
					return (T) new LocalDataSource(applicationCImpl.appContextProvider.get());

				case 2:
					// Wraps the application Context from the module. LocalDataSource and
					// RemoteDataSource receive this single AppContext.
					return (T) new AppContext(
							ApplicationContextModule_ProvideContextFactory.provideContext(applicationCImpl.applicationContextModule));

				case 3:
					return (T) new RemoteDataSource(applicationCImpl.appContextProvider.get());

				case 4:
					return (T) new RaceRepository(applicationCImpl.okHttpClientProvider.get(),
							applicationCImpl.settingsRepositoryProvider.get(),
							applicationCImpl.moshiProvider.get());

				case 5: {
					// Obtained through id 6, so it is the root's only CookieManager.
					CookieManager cookieManager = applicationCImpl.cookieManagerProvider.get();
					HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
					// At Level NONE the interceptor passes requests through without writing any
					// log lines. Raising the level here is how HTTP traffic would become visible.
					loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
					OkHttpClient.Builder builder = new OkHttpClient.Builder();
					builder.cookieJar(new JavaNetCookieJar(cookieManager));
					builder.addInterceptor(loggingInterceptor);
					return (T) new OkHttpClient(builder);
				}

				case 6: {
					CookieManager cookieManager = new CookieManager();
					// ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the host that
					// sent them, so cookies set for other domains are dropped.
					cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
					return (T) cookieManager;
				}

				case 7: {
					// For a package name a.b the file opened below is a.b_preferences.
					// MODE_PRIVATE limits the file to this app's user ID.
					Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationCImpl.applicationContextModule);
					// Same file as the default shared preferences of the app
					SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName()
							+ "_preferences", Context.MODE_PRIVATE);
					return (T) new SettingsRepository(sharedPreferences);
				}

				case 8:
					// A Moshi instance with no adapters added here. RaceRepository and RaceDataApi
					// share it.
					return (T) new Moshi.Builder().build();

				case 9:
					// ChannelRepository needs SeasonRepository (id 10), which needs
					// CredentialsService (id 0). The first channel repository therefore builds the
					// whole chain behind credentials.
					return (T) new ChannelRepository(applicationCImpl.raceRepositoryProvider.get(),
							applicationCImpl.seasonRepositoryProvider.get());

				case 10:
					return (T) new SeasonRepository(
							applicationCImpl.remoteDataSourceProvider.get(),
							applicationCImpl.credentialsServiceProvider.get(),
							applicationCImpl.raceRepositoryProvider.get());

				case 11:
					return (T) new HomeRepository(
							applicationCImpl.seasonCacheProvider.get(),
							applicationCImpl.raceDataApiProvider.get(),
							applicationCImpl.sessionGridRepositoryProvider.get(),
							applicationCImpl.eventCacheProvider.get(),
							applicationCImpl.liveTimingCacheProvider.get());

				case 12:
					// All four caches take the single database from id 13, so whichever cache is
					// built first also creates the database.
					return (T) new SeasonCache(applicationCImpl.databaseProvider.get());

				case 13: {
					// Builds the Room database and its open helper
					Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationCImpl.applicationContextModule);
					// The container is empty: no migrations are registered here.
					RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
					// This one IO executor is passed twice to the configuration below.
					Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
					FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
					ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
					// Write-ahead logging unless the device is low on memory
					RoomDatabase.JournalMode journalMode;
					// getSystemService may return null. That case is treated like a low-memory
					// device and gets TRUNCATE.
					if (activityManager != null && !activityManager.isLowRamDevice()) {
						journalMode = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
					} else {
						journalMode = RoomDatabase.JournalMode.TRUNCATE;
					}
					// Room derives the database file name from "race-control-tv". Changing this
					// name would open a different, empty database file.
					DatabaseConfiguration configuration = new DatabaseConfiguration(context, "race-control-tv", openHelperFactory, migrationContainer,
							null, false, journalMode, ioExecutor, ioExecutor, false, false, true, null, null, null);
					String packageName = RaceControlTvDatabase.class.getPackage().getName();
					String canonicalName = RaceControlTvDatabase.class.getCanonicalName();
					// The class name is derived from the database class. Package
					// "fr.alrefen.racecontrol.tv.db" and canonical name
					// "fr.alrefen.racecontrol.tv.db.RaceControlTvDatabase" give
					// "RaceControlTvDatabase_Impl". A nested class would have its dots turned into
					// underscores. With an empty package the whole canonical name is used.
					String implName = (!packageName.isEmpty()
							? canonicalName.substring(packageName.length() + 1)
							: canonicalName).replace('.', '_') + "_Impl";
					Object instance;
					try {
						// Class.forName loads the implementation by its derived name, and
						// newInstance requires it to have an accessible no-argument constructor.
						instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName)
								.newInstance();
					} catch (ClassNotFoundException ex) {
						// Each of the three failure kinds becomes a RuntimeException naming the
						// database class. Only this message also names the expected class, here
						// RaceControlTvDatabase_Impl.
						throw new RuntimeException("cannot find implementation for "
								+ RaceControlTvDatabase.class.getCanonicalName() + ". " + implName + " does not exist");
					} catch (IllegalAccessException ex) {
						throw new RuntimeException("Cannot access the constructor"
								+ RaceControlTvDatabase.class.getCanonicalName());
					} catch (InstantiationException ex) {
						throw new RuntimeException("Failed to create an instance of "
								+ RaceControlTvDatabase.class.getCanonicalName());
					}
					// The cast to RoomDatabase fails with a ClassCastException if the loaded class
					// is not a RoomDatabase subclass.
					RoomDatabase database = (RoomDatabase) instance;
					// The open helper, the executors and the journal mode all come from the
					// configuration above.
					database.init(configuration);
					return (T) database;
				}

				case 14:
					// Shares the one OkHttpClient and the one Moshi with RaceRepository.
					return (T) new RaceDataApi(
							applicationCImpl.okHttpClientProvider.get(), applicationCImpl.moshiProvider.get());

				case 15:
					// On first use this also builds SessionBrowseRepository (id 19) and, through
					// it, ChannelCache (id 20) if they do not exist yet.
					return (T) new SessionGridRepository(
							applicationCImpl.liveTimingCacheProvider.get(),
							applicationCImpl.raceDataApiProvider.get(),
							applicationCImpl.sessionBrowseRepositoryProvider.get());

				case 16:
					// The database and both composite sources (ids 17 and 18) are created here on
					// first use if no other provider has built them yet.
					return (T) new LiveTimingCache(
							applicationCImpl.databaseProvider.get(),
							applicationCImpl.raceDataSourceProvider.get(),
							applicationCImpl.eventSourceProvider.get());

				case 17:
					// Combines the archive and live race-data sources. Both arguments are single
					// INSTANCE objects.
					return (T) new CompositeSource<>(RaceDataArchiveSource.INSTANCE, RaceDataLiveSource.INSTANCE);

				case 18:
					// The same pairing as id 17, for event data: archive first, then live.
					return (T) new CompositeSource<>(EventArchiveSource.INSTANCE, EventLiveSource.INSTANCE);

				case 19:
					return (T) new SessionBrowseRepository(
							applicationCImpl.channelCacheProvider.get(),
							applicationCImpl.raceDataApiProvider.get());

				case 20:
					return (T) new ChannelCache(applicationCImpl.databaseProvider.get());

				case 21:
					return (T) new EventCache(applicationCImpl.databaseProvider.get());

				case 22: {
					// Built on the shared client, so playback requests carry the cookies that API
					// calls have stored.
					OkHttpDataSource.Factory dataSourceFactory = new OkHttpDataSource.Factory(applicationCImpl.okHttpClientProvider.get());
					// Every request made through this factory sends this fixed User-Agent header.
					dataSourceFactory.setUserAgent("RaceControl f1viewer");
					return (T) dataSourceFactory;
				}

				default:
					// Reached only if a SwitchingProvider is created with an id outside 0 to 22.
					// The constructor above never does that.
					throw new AssertionError(id);

			}
		}
	}
}
