package app.inject;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import c.o.g0;
import c.o.i0;
import c.s.l_2;

import d.d.a.a.h3.z;
import d.d.b.b.p0;
import d.d.b.b.y;
import d.f.a.x;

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

import j.a0;
import j.c0;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * This is the root component. It holds one provider per application-wide binding, each a
 * SwitchingProvider with a numeric id. The ids do not follow field order, so check the switch in
 * SwitchingProvider.a() before changing an id.
 */
public final class ApplicationCImpl extends ApplicationComponentBase {

	public final ApplicationCImpl self = this;
	public final e.a.a.c.d.a applicationContextModule;
	public final AppModule appModule;
	public g.a.a<LocalDataSource> localRepositoryProvider;
	public g.a.a<AppContext> contextProvider;
	public g.a.a<RemoteDataSource> remoteRepositoryProvider;
	public final StorageModule storageModule;
	public g.a.a<CookieManager> cookieManagerProvider;
	public g.a.a<c0> okHttpClientProvider;
	public g.a.a<SettingsRepository> settingsRepositoryProvider;
	public g.a.a<x> moshiProvider;
	public g.a.a<RaceRepository> raceRepositoryProvider;
	public g.a.a<CredentialsService> sessionRepositoryProvider;
	public g.a.a<SeasonRepository> seasonRepositoryProvider;
	public g.a.a<ChannelRepository> channelRepositoryProvider;
	public g.a.a<RaceControlTvDatabase> databaseProvider;
	public g.a.a<SeasonCache> sessionDaoProvider;
	public g.a.a<RaceDataApi> raceDataProvider;
	public g.a.a<CompositeSource<RaceData>> raceDataSourceProvider;
	public g.a.a<CompositeSource<EventData>> eventSourceProvider;
	public g.a.a<LiveTimingCache> liveTimingRepositoryProvider;
	public g.a.a<ChannelCache> gridRepositoryProvider;
	public g.a.a<SessionBrowseRepository> sessionBrowseRepositoryProvider;
	public g.a.a<SessionGridRepository> sessionGridRepositoryProvider;
	public g.a.a<EventCache> lapRepositoryProvider;
	public g.a.a<HomeRepository> homeRepositoryProvider;
	public g.a.a<z.b_2> httpDataSourceFactoryProvider;

	public ApplicationCImpl(e.a.a.c.d.a applicationContextModule, StorageModule storageModule, AppModule appModule,
			SyntheticMarker synthetic) {

		this.applicationContextModule = applicationContextModule;
		this.appModule = appModule;
		this.storageModule = storageModule;

		// The constructor only creates providers and calls no a(), so the order of these
		// assignments is free. Every provider field must still be set before the first a() call,
		// because a provider reads the other fields when it runs and would meet a null field
		// otherwise.
		g.a.a contextFactory = new SwitchingProvider(this, 2);
		Object uninitialized = e.b.a.a;
		// A factory that is already an e.b.a is kept as it is; any other factory is wrapped in
		// e.b.a. The same rule is applied to every provider below.
		contextProvider = !(contextFactory instanceof e.b.a) ? new e.b.a<>(contextFactory) : contextFactory;

		g.a.a localRepositoryFactory = new SwitchingProvider(this, 1);
		localRepositoryProvider =
				!(localRepositoryFactory instanceof e.b.a) ? new e.b.a<>(localRepositoryFactory) : localRepositoryFactory;
		g.a.a remoteRepositoryFactory = new SwitchingProvider(this, 3);
		remoteRepositoryProvider =
				!(remoteRepositoryFactory instanceof e.b.a) ? new e.b.a<>(remoteRepositoryFactory) : remoteRepositoryFactory;
		g.a.a cookieManagerFactory = new SwitchingProvider(this, 6);
		cookieManagerProvider =
				!(cookieManagerFactory instanceof e.b.a) ? new e.b.a<>(cookieManagerFactory) : cookieManagerFactory;
		g.a.a okHttpClientFactory = new SwitchingProvider(this, 5);
		okHttpClientProvider =
				!(okHttpClientFactory instanceof e.b.a) ? new e.b.a<>(okHttpClientFactory) : okHttpClientFactory;
		g.a.a settingsRepositoryFactory = new SwitchingProvider(this, 7);
		settingsRepositoryProvider =
				!(settingsRepositoryFactory instanceof e.b.a) ? new e.b.a<>(settingsRepositoryFactory) : settingsRepositoryFactory;
		g.a.a moshiFactory = new SwitchingProvider(this, 8);
		moshiProvider = !(moshiFactory instanceof e.b.a) ? new e.b.a<>(moshiFactory) : moshiFactory;

		g.a.a raceRepositoryFactory = new SwitchingProvider(this, 4);
		raceRepositoryProvider =
				!(raceRepositoryFactory instanceof e.b.a) ? new e.b.a<>(raceRepositoryFactory) : raceRepositoryFactory;
		g.a.a sessionRepositoryFactory = new SwitchingProvider(this, 0);
		sessionRepositoryProvider =
				!(sessionRepositoryFactory instanceof e.b.a) ? new e.b.a<>(sessionRepositoryFactory) : sessionRepositoryFactory;
		g.a.a seasonRepositoryFactory = new SwitchingProvider(this, 10);
		seasonRepositoryProvider =
				!(seasonRepositoryFactory instanceof e.b.a) ? new e.b.a<>(seasonRepositoryFactory) : seasonRepositoryFactory;
		g.a.a channelRepositoryFactory = new SwitchingProvider(this, 9);
		channelRepositoryProvider =
				!(channelRepositoryFactory instanceof e.b.a) ? new e.b.a<>(channelRepositoryFactory) : channelRepositoryFactory;
		g.a.a databaseFactory = new SwitchingProvider(this, 13);
		databaseProvider = !(databaseFactory instanceof e.b.a) ? new e.b.a<>(databaseFactory) : databaseFactory;
		g.a.a sessionDaoFactory = new SwitchingProvider(this, 12);
		sessionDaoProvider =
				!(sessionDaoFactory instanceof e.b.a) ? new e.b.a<>(sessionDaoFactory) : sessionDaoFactory;
		g.a.a raceDataFactory = new SwitchingProvider(this, 14);
		raceDataProvider = !(raceDataFactory instanceof e.b.a) ? new e.b.a<>(raceDataFactory) : raceDataFactory;
		g.a.a raceDataSourceFactory = new SwitchingProvider(this, 17);
		raceDataSourceProvider =
				!(raceDataSourceFactory instanceof e.b.a) ? new e.b.a<>(raceDataSourceFactory) : raceDataSourceFactory;
		g.a.a eventSourceFactory = new SwitchingProvider(this, 18);
		eventSourceProvider =
				!(eventSourceFactory instanceof e.b.a) ? new e.b.a<>(eventSourceFactory) : eventSourceFactory;
		g.a.a liveTimingFactory = new SwitchingProvider(this, 16);
		liveTimingRepositoryProvider =
				!(liveTimingFactory instanceof e.b.a) ? new e.b.a<>(liveTimingFactory) : liveTimingFactory;
		g.a.a gridFactory = new SwitchingProvider(this, 20);
		gridRepositoryProvider = !(gridFactory instanceof e.b.a) ? new e.b.a<>(gridFactory) : gridFactory;
		g.a.a sessionBrowseFactory = new SwitchingProvider(this, 19);
		sessionBrowseRepositoryProvider =
				!(sessionBrowseFactory instanceof e.b.a) ? new e.b.a<>(sessionBrowseFactory) : sessionBrowseFactory;
		g.a.a sessionGridFactory = new SwitchingProvider(this, 15);
		sessionGridRepositoryProvider =
				!(sessionGridFactory instanceof e.b.a) ? new e.b.a<>(sessionGridFactory) : sessionGridFactory;
		g.a.a lapFactory = new SwitchingProvider(this, 21);
		lapRepositoryProvider = !(lapFactory instanceof e.b.a) ? new e.b.a<>(lapFactory) : lapFactory;
		g.a.a homeFactory = new SwitchingProvider(this, 11);
		homeRepositoryProvider = !(homeFactory instanceof e.b.a) ? new e.b.a<>(homeFactory) : homeFactory;
		g.a.a httpDataSourceFactoryFactory = new SwitchingProvider(this, 22);
		httpDataSourceFactoryProvider =
				!(httpDataSourceFactoryFactory instanceof e.b.a)
						? new e.b.a<>(httpDataSourceFactoryFactory)
						: httpDataSourceFactoryFactory;

	}

	/**
	 * The application class receives no fields from this component.
	 */
	@Override
	public void injectApplication(RaceControlTvApplication raceControlTvApplication) {

	}

	@Override
	public e.a.a.c.a.b_2 activityRetainedComponentBuilder() {
		return new ActivityRetainedCBuilder(self, null);
	}

	public static final class ActivityRetainedCBuilder implements e.a.a.c.a.b_2 {

		public final ApplicationCImpl applicationCImpl;

		public ActivityRetainedCBuilder(ApplicationCImpl applicationCImpl, SyntheticMarker synthetic) {

			this.applicationCImpl = applicationCImpl;
		}

	}

	public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {

		public final ActivityRetainedCImpl self = this;
		public final ApplicationCImpl applicationCImpl;
		public g.a.a activityComponentBuilderProvider;

		public ActivityRetainedCImpl(ApplicationCImpl applicationCImpl, SyntheticMarker synthetic) {

			this.applicationCImpl = applicationCImpl;
			g.a.a activityComponentBuilderFactory =
					new ActivityRetainedSwitchingProvider(applicationCImpl, this, 0);
			Object uninitialized = e.b.a.a;
			activityComponentBuilderProvider =
					!(activityComponentBuilderFactory instanceof e.b.a) ? new e.b.a<>(activityComponentBuilderFactory)
							: activityComponentBuilderFactory;
		}

		@Override
		public e.a.a.c.a.a activityComponentBuilder() {
			return new ActivityCBuilder(applicationCImpl, self, null);
		}

		@Override
		public e.a.a.a activityRetainedComponent() {
			// Returns what the wrapped ActivityRetainedSwitchingProvider yields, cast to e.a.a.a.
			return (e.a.a.a) activityComponentBuilderProvider.a();
		}

		public static final class ActivityRetainedSwitchingProvider<T> implements g.a.a<T> {

			// Only one binding is provided here, so neither the component nor the id is kept.
			public ActivityRetainedSwitchingProvider(ApplicationCImpl applicationCImpl,
													 ActivityRetainedCImpl activityRetainedCImpl, int id) {
			}

			@Override
			public T a() {
				return (T) new e.a.a.c.c.c_2.d_2();
			}

		}

	}

	/**
	 * View models here take their repositories from the application component. The
	 * viewModelStoreOwner argument is not kept.
	 */
	public static final class ViewModelCImpl extends ViewModelComponentBase {

		public final ViewModelCImpl self = this;
		public final ApplicationCImpl applicationCImpl;
		public final ActivityRetainedCImpl activityRetainedCImpl;
		public g.a.a<HomeViewModel> homeViewModelProvider;
		public g.a.a<SeasonArchiveViewModel> seasonArchiveViewModelProvider;
		public g.a.a<SeasonBrowseViewModel> seasonBrowseViewModelProvider;
		public g.a.a<SessionBrowseViewModel> sessionBrowseViewModelProvider;
		public g.a.a<SettingsViewModel> settingsViewModelProvider;

		public ViewModelCImpl(
				ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
				g0 viewModelStoreOwner, SyntheticMarker synthetic) {

			this.applicationCImpl = applicationCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;

			// Ids 0 to 4 match the cases in ViewModelSwitchingProvider.a(); keep them in step.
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
		 * Returns five entries, one per view model class, each keyed by the class's fully
		 * qualified name.
		 */
		@Override
		public Map<String, g.a.a<i0>> getHiltViewModelMap() {
			g.a.a<HomeViewModel> homeProvider = homeViewModelProvider;
			g.a.a<SeasonArchiveViewModel> seasonArchiveProvider =
					seasonArchiveViewModelProvider;
			g.a.a<SeasonBrowseViewModel> seasonBrowseProvider =
					seasonBrowseViewModelProvider;
			g.a.a<SessionBrowseViewModel> sessionBrowseProvider =
					sessionBrowseViewModelProvider;
			g.a.a<SettingsViewModel> settingsProvider =
					settingsViewModelProvider;

			d.d.a.b.a.x("fr.alrefen.racecontrol.tv.ui.home.HomeViewModel",
					homeProvider);
			d.d.a.b.a.x("fr.alrefen.racecontrol.tv.ui.season.archive.SeasonArchiveViewModel",
					seasonArchiveProvider);
			d.d.a.b.a.x("fr.alrefen.racecontrol.tv.ui.season.browse.SeasonBrowseViewModel",
					seasonBrowseProvider);
			d.d.a.b.a.x("fr.alrefen.racecontrol.tv.ui.session.browse.SessionBrowseViewModel",
					sessionBrowseProvider);
			d.d.a.b.a.x("fr.alrefen.racecontrol.tv.core.settings.SettingsViewModel",
					settingsProvider);

			// Keys and values alternate in this array: each class-name string comes right before
			// its provider. The same five strings are listed in
			// ActivityCImpl.getHiltViewModelFactory, and both lists must change together. They are
			// plain strings, so renaming a view model class does not update them.
			Object[] keysAndValuesArray =
					new Object[]{"fr.alrefen.racecontrol.tv.ui.home.HomeViewModel", homeProvider,
							"fr.alrefen.racecontrol.tv.ui.season.archive.SeasonArchiveViewModel", seasonArchiveProvider,
							"fr.alrefen.racecontrol.tv.ui.season.browse.SeasonBrowseViewModel", seasonBrowseProvider,
							"fr.alrefen.racecontrol.tv.ui.session.browse.SessionBrowseViewModel", sessionBrowseProvider,
							"fr.alrefen.racecontrol.tv.core.settings.SettingsViewModel", settingsProvider};

			return p0.h(5, keysAndValuesArray);
		}

		public static final class ViewModelSwitchingProvider<T> implements g.a.a<T> {

			public final ViewModelCImpl viewModelCImpl;
			public final int id;

			public ViewModelSwitchingProvider(
					ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
					ViewModelCImpl viewModelCImpl, int id) {

				this.viewModelCImpl = viewModelCImpl;
				this.id = id;
			}

			@Override
			public T a() {
				// Each case builds a new view model on every call. Unlike the application
				// providers, these are not wrapped.
				switch (id) {
					case 0:
						// Ids 0 to 2 all take their repository from the same
						// homeRepositoryProvider.
						return (T) new HomeViewModel(viewModelCImpl.applicationCImpl.homeRepositoryProvider.a());
					case 1:
						return (T) new SeasonArchiveViewModel(viewModelCImpl.applicationCImpl.homeRepositoryProvider.a());
					case 2:
						return (T) new SeasonBrowseViewModel(viewModelCImpl.applicationCImpl.homeRepositoryProvider.a());
					case 3:
						return (T) new SessionBrowseViewModel(viewModelCImpl.applicationCImpl.gridRepositoryProvider.a(),
								viewModelCImpl.applicationCImpl.liveTimingRepositoryProvider.a(),
								viewModelCImpl.applicationCImpl.sessionGridRepositoryProvider.a());
					case 4:
						return (T) new SettingsViewModel(viewModelCImpl.applicationCImpl.settingsRepositoryProvider.a(),
								viewModelCImpl.applicationCImpl.sessionRepositoryProvider.a());
					default:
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

			this.applicationCImpl = applicationCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}

		/**
		 * Each call builds a new factory from the application, the five allowed view model class
		 * names, and a new ViewModelCBuilder.
		 */
		@Override
		public e.a.a.c.b.c_2 getHiltViewModelFactory() {
			// A null application stops here with a NullPointerException carrying this message.
			Application application = d.d.a.b.a.p0(applicationCImpl.applicationContextModule.a);
			Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
			int ignored = y.h;
			y<String> classNames = y.j(5,
					"fr.alrefen.racecontrol.tv.ui.home.HomeViewModel",
					"fr.alrefen.racecontrol.tv.ui.season.archive.SeasonArchiveViewModel",
					"fr.alrefen.racecontrol.tv.ui.season.browse.SeasonBrowseViewModel",
					"fr.alrefen.racecontrol.tv.ui.session.browse.SessionBrowseViewModel",
					"fr.alrefen.racecontrol.tv.core.settings.SettingsViewModel");
			e.a.a.c.a.d_2 viewModelCBuilder =
					new ViewModelCBuilder(applicationCImpl, activityRetainedCImpl, null);

			return new e.a.a.c.b.c_2(application, classNames,
					viewModelCBuilder);
		}

		/**
		 * Only activities with assignments here receive fields; the empty inject methods leave
		 * their activity untouched.
		 */
		@Override
		public void injectChannelPlaybackActivity(ChannelPlaybackActivity channelPlaybackActivity) {
			channelPlaybackActivity.channelRepository = applicationCImpl.channelRepositoryProvider.a();
			channelPlaybackActivity.settingsRepository = applicationCImpl.settingsRepositoryProvider.a();
		}

		@Override
		public void injectSettingsActivity(SettingsActivity settingsActivity) {

		}

		@Override
		public void injectSignInActivity(SignInActivity signInActivity) {
			signInActivity.credentialsService = applicationCImpl.sessionRepositoryProvider.a();
		}

		@Override
		public void injectSeasonBrowseActivity(SeasonBrowseActivity seasonBrowseActivity) {
			seasonBrowseActivity.homeRepository = applicationCImpl.homeRepositoryProvider.a();
		}

		@Override
		public void injectSeasonArchiveActivity(SeasonArchiveActivity seasonArchiveActivity) {

		}

		@Override
		public void injectSessionBrowseActivity(SessionBrowseActivity sessionBrowseActivity) {

		}

		@Override
		public void injectHomeActivity(HomeActivity homeActivity) {
			homeActivity.homeRepository = applicationCImpl.homeRepositoryProvider.a();
		}

		@Override
		public void injectMainActivity(MainActivity mainActivity) {
			mainActivity.credentialsService = applicationCImpl.sessionRepositoryProvider.a();
		}

		@Override
		public e.a.a.c.a.c_2 fragmentComponentBuilder() {
			return new FragmentCBuilder(applicationCImpl, activityRetainedCImpl, self, null);
		}

	}

	public static final class FragmentCImpl extends FragmentComponentBase {

		public final ApplicationCImpl applicationCImpl;
		public final ActivityCImpl activityCImpl;

		public FragmentCImpl(
				ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
				ActivityCImpl activityCImpl, Fragment fragment) {

			this.applicationCImpl = applicationCImpl;
			this.activityCImpl = activityCImpl;

		}

		@Override
		public void injectSeasonBrowseFragment(SeasonBrowseFragment seasonBrowseFragment) {
			// Each injection creates a new SessionCardPresenter that shares the settings
			// repository.
			seasonBrowseFragment.sessionCardPresenter =
					new SessionCardPresenter(applicationCImpl.settingsRepositoryProvider.a());
			seasonBrowseFragment.settingsRepository = applicationCImpl.settingsRepositoryProvider.a();
		}

		@Override
		public void injectChannelPlaybackFragment(ChannelPlaybackFragment channelPlaybackFragment) {
			channelPlaybackFragment.httpDataSourceFactory =
					applicationCImpl.httpDataSourceFactoryProvider.a();
			channelPlaybackFragment.settingsRepository = applicationCImpl.settingsRepositoryProvider.a();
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
			homeFragment.sessionCardPresenter =
					new SessionCardPresenter(applicationCImpl.settingsRepositoryProvider.a());
		}

		@Override
		public void injectPreferenceFragment(SettingsFragment.PreferenceFragment preferenceFragment) {

		}

		@Override
		public void injectSessionGridFragment(SessionGridFragment sessionGridFragment) {
			sessionGridFragment.settingsRepository = applicationCImpl.settingsRepositoryProvider.a();
		}

		/**
		 * Fragments reuse their activity's factory, so they see the same five view model classes.
		 */
		@Override
		public e.a.a.c.b.c_2 getViewModelComponent() {
			return activityCImpl.getHiltViewModelFactory();
		}

	}

	/**
	 * The builders keep their parent components. The activity, fragment or owner field is not set
	 * by the constructor and stays null until assigned.
	 */
	public static final class ViewModelCBuilder implements e.a.a.c.a.d_2 {

		public g0 viewModelStoreOwner;
		public final ApplicationCImpl applicationCImpl;
		public final ActivityRetainedCImpl activityRetainedCImpl;

		public ViewModelCBuilder(
				ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
				SyntheticMarker synthetic) {

			this.applicationCImpl = applicationCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}

	}

	public static final class FragmentCBuilder implements e.a.a.c.a.c_2 {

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

	}

	public static final class ActivityCBuilder implements e.a.a.c.a.a {

		public Activity activity;
		public final ApplicationCImpl applicationCImpl;
		public final ActivityRetainedCImpl activityRetainedCImpl;

		public ActivityCBuilder(
				ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
				SyntheticMarker synthetic) {

			this.applicationCImpl = applicationCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}

	}

	/**
	 * One class serves all application bindings. The id chosen at construction selects the case in
	 * a(), and ids 0 to 22 are in use. Adding a binding needs a new case here plus a field and its
	 * assignment in the constructor. An unknown id throws an AssertionError that carries the id.
	 */
	public static final class SwitchingProvider<T> implements g.a.a<T> {

		public final ApplicationCImpl applicationCImpl;
		public final int id;

		public SwitchingProvider(ApplicationCImpl applicationCImpl, int id) {

			this.applicationCImpl = applicationCImpl;
			this.id = id;
		}

		@Override
		public T a() {

			// Each case gets its arguments by calling other providers' a(), so building one object
			// first builds what it needs. For example, id 11 pulls ids 12, 14, 15, 21 and 16, and
			// id 15 in turn pulls 16, 14 and 19. No id currently reaches itself, and a new
			// dependency must not close such a loop.
			switch (id) {
				case 0:
					return (T) new CredentialsService(applicationCImpl.localRepositoryProvider.a(),
							applicationCImpl.remoteRepositoryProvider.a(), applicationCImpl.raceRepositoryProvider.a());

				case 1:
					return (T) new LocalDataSource(applicationCImpl.contextProvider.a());

				case 2:
					return (T) new AppContext(
							d.d.a.b.a.g1(applicationCImpl.applicationContextModule));

				case 3:
					return (T) new RemoteDataSource(applicationCImpl.contextProvider.a());

				case 4:
					return (T) new RaceRepository(applicationCImpl.okHttpClientProvider.a(),
							applicationCImpl.settingsRepositoryProvider.a(),
							applicationCImpl.moshiProvider.a());

				case 5: {
					// The cookie manager from id 6 goes into the client's cookie jar, so requests
					// made through this client send back the cookies it stored.
					CookieManager cookieManager = applicationCImpl.cookieManagerProvider.a();
					j.n0.a loggingInterceptor = new j.n0.a(null, 1);
					j.n0.a.a_2 level = j.n0.a.a_2.NONE;
					loggingInterceptor.b = level;
					c0.a builder = new c0.a();
					a0 cookieJar = new a0(cookieManager);
					builder.j_3 = cookieJar;
					builder.c.add(loggingInterceptor);
					return (T) new c0(builder);
				}

				case 6: {
					CookieManager cookieManager = new CookieManager();
					// Only cookies whose domain matches the responding server are accepted.
					cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
					return (T) cookieManager;
				}

				case 7: {
					Context context = d.d.a.b.a.g1(applicationCImpl.applicationContextModule);
					// Same file as the default shared preferences of the app
					SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName()
							+ "_preferences", 0);
					return (T) new SettingsRepository(sharedPreferences);
				}

				case 8: {
					x.a builder = new x.a();
					x moshi = new x(builder);
					return (T) moshi;
				}

				case 9:
					return (T) new ChannelRepository(applicationCImpl.raceRepositoryProvider.a(),
							applicationCImpl.seasonRepositoryProvider.a());

				case 10:
					return (T) new SeasonRepository(
							applicationCImpl.remoteRepositoryProvider.a(),
							applicationCImpl.sessionRepositoryProvider.a(),
							applicationCImpl.raceRepositoryProvider.a());

				case 11:
					return (T) new HomeRepository(
							applicationCImpl.sessionDaoProvider.a(),
							applicationCImpl.raceDataProvider.a(),
							applicationCImpl.sessionGridRepositoryProvider.a(),
							applicationCImpl.lapRepositoryProvider.a(),
							applicationCImpl.liveTimingRepositoryProvider.a());

				case 12:
					return (T) new SeasonCache(applicationCImpl.databaseProvider.a());

				case 13: {
					// Builds the Room database and its open helper
					Context context = d.d.a.b.a.g1(applicationCImpl.applicationContextModule);
					c.s.i_2.b_2 migrationContainer = new c.s.i_2.b_2();
					Executor ioExecutor = c.c.a.a.a.b;
					c.u.a.f.d_2 openHelperFactory = new c.u.a.f.d_2();
					ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
					// Write-ahead logging unless the device is low on memory
					int journalMode;
					// getSystemService may return null. That case is treated like a low-memory
					// device and gets mode 2.
					if (activityManager != null && !activityManager.isLowRamDevice()) {
						journalMode = 3;
					} else {
						journalMode = 2;
					}
					// The database name is fixed here. Changing it points at a different database,
					// and the data stored under the old name is left behind.
					c.s.d_2 configuration = new c.s.d_2(context, "race-control-tv", openHelperFactory, migrationContainer,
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
						// The class is loaded by name and built through its no-argument
						// constructor. Renaming or moving RaceControlTvDatabase changes the name
						// looked up. If no class of that name exists, this fails when the database
						// is first requested.
						instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName)
								.newInstance();
					} catch (ClassNotFoundException ex) {
						String message = d.a.a.a.a.r("cannot find implementation for ")
								.append(RaceControlTvDatabase.class.getCanonicalName()).append(". ").append(implName)
								.append(" does not exist").toString();
						throw new RuntimeException(message);
					} catch (IllegalAccessException ex) {
						String message = d.a.a.a.a.r("Cannot access the constructor")
								.append(RaceControlTvDatabase.class.getCanonicalName()).toString();
						throw new RuntimeException(message);
					} catch (InstantiationException ex) {
						String message = d.a.a.a.a.r("Failed to create an instance of ")
								.append(RaceControlTvDatabase.class.getCanonicalName()).toString();
						throw new RuntimeException(message);
					}
					c.s.i_2 database = (c.s.i_2) instance;
					c.u.a.c_2 openHelper = database.e(configuration);
					// The open helper is attached to the database before the executors and flags
					// below are filled in.
					database.d = openHelper;
					if (openHelper instanceof l_2) {
						((l_2) openHelper).f = configuration;
					}
					// This flag comes from the same journalMode chosen above: 3 gives true and 2
					// gives false. The helper and the database are therefore always told the same
					// thing.
					boolean writeAheadLogging = journalMode == 3;
					openHelper.a(writeAheadLogging);
					database.h = null;
					database.b = ioExecutor;
					database.c_4 = new c.s.o(ioExecutor);
					database.f = false;
					database.g = writeAheadLogging;
					return (T) database;
				}

				case 14:
					return (T) new RaceDataApi(
							applicationCImpl.okHttpClientProvider.a(), applicationCImpl.moshiProvider.a());

				case 15:
					return (T) new SessionGridRepository(
							applicationCImpl.liveTimingRepositoryProvider.a(),
							applicationCImpl.raceDataProvider.a(),
							applicationCImpl.sessionBrowseRepositoryProvider.a());

				case 16:
					return (T) new LiveTimingCache(
							applicationCImpl.databaseProvider.a(),
							applicationCImpl.raceDataSourceProvider.a(),
							applicationCImpl.eventSourceProvider.a());

				// The archive source is passed first and the live source second. Both are shared
				// INSTANCE objects, not new ones.
				case 17: {
					RaceDataArchiveSource archiveSource = RaceDataArchiveSource.INSTANCE;
					RaceDataLiveSource liveSource = RaceDataLiveSource.INSTANCE;
					return (T) new CompositeSource<>(archiveSource, liveSource);
				}

				// Same arrangement as id 17, but with the event sources.
				case 18: {
					EventArchiveSource archiveSource = EventArchiveSource.INSTANCE;
					EventLiveSource liveSource = EventLiveSource.INSTANCE;
					return (T) new CompositeSource<>(archiveSource, liveSource);
				}

				case 19:
					return (T) new SessionBrowseRepository(
							applicationCImpl.gridRepositoryProvider.a(),
							applicationCImpl.raceDataProvider.a());

				case 20:
					return (T) new ChannelCache(applicationCImpl.databaseProvider.a());

				case 21:
					return (T) new EventCache(applicationCImpl.databaseProvider.a());

				case 22: {
					// The playback data source is built on the HTTP client from id 5 rather than
					// on a separate one.
					c0 okHttpClient = applicationCImpl.okHttpClientProvider.a();
					d.d.a.a.y2.b.a.b_2 dataSourceFactory = new d.d.a.a.y2.b.a.b_2(okHttpClient);
					dataSourceFactory.c = "RaceControl f1viewer";
					return (T) dataSourceFactory;
				}

				default:
					throw new AssertionError(id);

			}
		}
	}
}
