/*
 * Wires the feed screen's dependency graph: every provider except the favourites repository
 * binding is screen-scoped, so one instance of each is shared per screen component. Two shared
 * flows carry input into the feed solution and its hotel-details flow. Handler lambdas send output
 * from the solution, calendar and suggest back into FeedSolutionViewModel. The fragment factory
 * builds the container, calendar, promo-info and favourites fragments from these providers. Config
 * flags are read from ConfigStorage and ApplicationInfoProvider once, when the solution config is
 * first built.
 */
package ru.torbetra.feed.integration.di.feed

import android.content.Context
import android.net.ConnectivityManager

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.FragmentFactory

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Provider

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx2.await

import okhttp3.OkHttpClient

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.app_stores_services_api.data.PushTokenRepo
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.calendar.CalendarDependencies
import ru.torbetra.calendar.CalendarOutput
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.favourite.solution.FavouritesSolution
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetFragment
import ru.torbetra.feed.core.solution.FeedCoreDependencies
import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput
import ru.torbetra.feed.integration.SearchIdProviderImpl
import ru.torbetra.feed.integration.data.favourites.FeedSolutionFavouritesRepoImpl
import ru.torbetra.feed.integration.favourites.FeedFavouritesSolutionRouter
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionCalendarDelegate
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionOutputHandler
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionPassengerPickerDelegate
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionViewModel
import ru.torbetra.feed.integration.presentation.suggest.FeedSuggestOutput
import ru.torbetra.feed.solution.FeedSolutionContainerFragment
import ru.torbetra.feed.solution.FeedSolutionFactory
import ru.torbetra.feed.solution.contract.FeedSolutionAbConfig
import ru.torbetra.feed.solution.contract.FeedSolutionConfig
import ru.torbetra.feed.solution.contract.FeedSolutionDependencies
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig
import ru.torbetra.feed.solution.contract.FeedSolutionInput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl
import ru.torbetra.foundation.solution.helper.fragmentFactory
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.PushTokenProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput
import ru.torbetra.promo_code.PromoScreenFilter
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider
import ru.torbetra.search.solution.CalendarDialogFragment
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenDependencies
import ru.torbetra.user_communication.ui.popup.ui.PromoInfoBottomSheetFragment
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionIO
import ru.torbetra.userspace.integration.di.UserSpaceSolutionSharedApi

@Module
internal object FeedModule {

    /**
     * The preferencesDataStore delegate lives once in this object, so every call for the same
     * process reuses one DataStore for this file name; a second DataStore on the same file would
     * conflict.
     */
    private val Context.ixreNiaDataStore: DataStore<Preferences> by preferencesDataStore(name = "UX_FEEDBACK_DATA_SOURCE")

    /**
     * The search id is read from the wrapper once, when the provider is built, and stays fixed for
     * the screen scope.
     */
    @Provides
    @ScreenScope
    public fun provideSearchIdProvider(searchIdWrapper: SearchIdWrapper): SearchIdProvider =
        SearchIdProviderImpl(searchIdWrapper.searchId)

    /**
     * Default settings: no replay and no extra buffer, so a suspending emit waits until active
     * collectors take the value, and values emitted with no collector are lost.
     */
    @Provides
    @ScreenScope
    public fun provideInputStream(): MutableSharedFlow<FeedSolutionInput> =
        MutableSharedFlow()

    /**
     * One slot with DROP_OLDEST means tryEmit always succeeds: if A is still buffered when B
     * arrives, a slow collector gets only B. With replay 0, a collector that subscribes late never
     * sees earlier inputs.
     */
    @Provides
    @ScreenScope
    public fun provideHotelDetailsFlowInputStream(): MutableSharedFlow<HotelDetailsFlowInput> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * The Lazy wrappers delay building each fragment's dependencies until that fragment is first
     * created. After that, Lazy returns the same cached object on each later creation.
     */
    @Provides
    @ScreenScope
    public fun provideFragmentFactory(
        solutionFactory: FeedSolutionFactory,
        calendarDependencies: Lazy<CalendarDependencies>,
        promoInfoScreenDependencies: Lazy<PromoInfoScreenDependencies>,
        favouritesDependencies: Lazy<FavouritesBottomSheetDependencies>,
    ): FragmentFactory =
        fragmentFactory {
            // Matching is by fully qualified class name, so a renamed or moved fragment class
            // still matches, since the names are taken from the class literals.
            when (it) {
                // The container comes from the feed factory, so it carries the solution config and
                // both dependency sets provided below.
                FeedSolutionContainerFragment::class.java.name -> solutionFactory.makeFlow()
                CalendarDialogFragment::class.java.name -> CalendarDialogFragment(calendarDependencies.get())
                PromoInfoBottomSheetFragment::class.java.name -> PromoInfoBottomSheetFragment(promoInfoScreenDependencies.get())
                // Config(false) is passed as it stands; the bottom sheet gets its own dependency
                // set built in provideFavouritesDependencies.
                FavouritesBottomSheetFragment::class.java.name -> FavouritesSolution.makeBottomSheet(
                    FavouritesSolution.Config(false), favouritesDependencies.get(),
                )

                else -> null
            }
        }

    /**
     * Wraps the module's single ixreNiaDataStore, so UX feedback preferences persist across
     * screens even though this wrapper is screen-scoped.
     */
    @Provides
    @ScreenScope
    public fun provideIxreNiaDataSource(
        context: Context,
    ): PreferencesDataSource =
        PreferencesDataSourceImpl(context.ixreNiaDataStore)

    /**
     * Builds the favourites bottom sheet's dependencies from two sources: the app-wide core
     * component and the favourites core API.
     */
    @Provides
    @ScreenScope
    public fun provideFavouritesDependencies(context: Context): FavouritesBottomSheetDependencies {
        val tutuCoreComponent = context.getTutuCoreComponent()
        // The favourites API is initialised with the application context rather than the screen's
        // context, so it does not hold on to a shorter-lived context.
        val api = FavouritesSolution.coreApiInitAndGet(
            FavouritesSolution.Dependencies(context.applicationContext),
        )

        // A new router is made per call, but the @ScreenScope annotation means this runs once per
        // screen component.
        return FavouritesBottomSheetDependencies(
            dispatchersProvider = tutuCoreComponent.dispatchersProvider,
            analytics = tutuCoreComponent.analytics,
            favouritesRepository = api.hotelFavouritesRepository,
            router = FeedFavouritesSolutionRouter(),
        )
    }

    @Provides
    @ScreenScope
    public fun provideSolutionFactory(
        config: FeedSolutionConfig,
        dependencies: FeedSolutionDependencies,
        coreDependencies: FeedCoreDependencies,
    ): FeedSolutionFactory = FeedSolutionFactory(config, dependencies, coreDependencies)

    /**
     * Feature flags are taken from a config snapshot when the config is first requested and do not
     * change for the life of the screen scope.
     */
    @Provides
    @ScreenScope
    public fun provideSolutionConfig(
        initialParams: FeedSearchParams,
        featureFlagProvider: PromoCodeFeatureFlagProvider,
        configStorage: ConfigStorage,
        applicationInfoProvider: ApplicationInfoProvider,
    ): FeedSolutionConfig {
        val config = configStorage.get()
        return FeedSolutionConfig(
            searchParams = initialParams,
            features = FeedSolutionFeatureConfig(
                isPromoCodesEnabled = featureFlagProvider.isPromoEnabledForScreen(filter = PromoScreenFilter.All),
                isFavouritesEnabled = config.isFavouritesEnabled,
                isHotelReviewTagsEnabled = config.isHotelReviewTagsEnabled,
                isHotelReviewTopicsEnabled = config.isHotelReviewTopicsEnabled,
                isHotelNewFeedWithElementsEnabled = config.isNewHotelFeedWithElementsEnabled,
                isTrainPreorderEnabled = true,
                isMtpEnabled = true,
            ),
            abConfig = FeedSolutionAbConfig(),
        )
    }

    /**
     * Binds the feed's implementation to the repository interface. This binding has no scope, so
     * the instance lifetime follows FeedSolutionFavouritesRepoImpl's own binding.
     */
    @Provides
    @JvmName("feedHotelFavouritesRepository\$tutu_feed_integration_release")
    internal fun feedHotelFavouritesRepository(
        impl: FeedSolutionFavouritesRepoImpl,
    ): HotelFavouritesRepository = impl


    /**
     * inputFlow and hotelDetailsFlowInputStream are the same scoped instances that other classes
     * in this screen inject. Emitting into them therefore reaches the running solution.
     * outputHandler forwards to the view model through the lambda from
     * provideFeedSolutionOutputHandler.
     */
    @Provides
    @ScreenScope
    public fun provideSolutionDependencies(
        inputStream: MutableSharedFlow<FeedSolutionInput>,
        analytics: Analytics,
        localeProvider: LocaleProvider,
        resourceManager: ResourceManager,
        outputHandler: (FeedSolutionOutput) -> Unit,
        abCampaignsManager: SolutionAbCampaignsManager,
        detailsOutputHandler: HotelDetailsSolutionOutputHandler,
        detailsInputStream: MutableSharedFlow<HotelDetailsFlowInput>,
        favouritesRepository: HotelFavouritesRepository,
        bduiProvider: FeedBduiProvider,
        ixreNiaDataStore: PreferencesDataSource,
    ): FeedSolutionDependencies = FeedSolutionDependencies(
        analytics = analytics,
        localeProvider = localeProvider,
        resourceManager = resourceManager,
        inputStream = inputStream,
        outputHandler = outputHandler,
        bduiProvider = bduiProvider,
        detailsInputStream = detailsInputStream,
        detailsOutputHandler = detailsOutputHandler,
        abCampaignsManager = abCampaignsManager,
        favouritesRepository = favouritesRepository,
        ixreNiaDataStore = ixreNiaDataStore,
    )

    /**
     * The calendar's outputHandler is the view-model lambda from provideFeedCalendarOutputHandler,
     * so calendar results flow back into FeedSolutionViewModel.handleCalendarOutput.
     */
    @Provides
    @ScreenScope
    public fun provideCalendarDependencies(
        okHttpClient: OkHttpClient,
        calendarOutputHandler: (CalendarOutput) -> Unit,
        abCampaignsManager: AbCampaignsManager,
        analytics: Analytics,
        serverConfig: ServerConfig,
        dispatchersProvider: DispatchersProvider,
        serverTypeProvider: ServerTypeProvider,
        localeProvider: LocaleProvider,
        configStorage: ConfigStorage,
    ): CalendarDependencies = CalendarDependencies(
        configStorage = configStorage,
        localeProvider = localeProvider,
        output = calendarOutputHandler,
        okHttpClient = okHttpClient,
        abCampaignsManager = abCampaignsManager,
        analytics = analytics,
        serverConfig = serverConfig,
        serverTypeProvider = serverTypeProvider,
        dispatchersProvider = dispatchersProvider,
    )


    /**
     * The same screen-scoped SearchIdProvider, ResourceManager and SolutionAbCampaignsManager are
     * shared here and in FeedSolutionDependencies, so both sides of the solution see the same
     * instances.
     */
    @Provides
    @ScreenScope
    public fun provideSolutionCoreDependencies(
        okHttpClient: OkHttpClient,
        searchIdProvider: SearchIdProvider,
        todayDateProvider: TodayDateProvider,
        authDataProvider: AuthDataProvider,
        advertisingIdProvider: AdvertisingIdProvider,
        serverTypeProvider: ServerTypeProvider,
        localeProvider: LocaleProvider,
        connectivityManager: ConnectivityManager,
        resourceManager: ResourceManager,
        pushTokenProvider: PushTokenProvider,
        abCampaignsManager: SolutionAbCampaignsManager,
    ): FeedCoreDependencies = FeedCoreDependencies(
        okHttpClient = okHttpClient,
        searchIdProvider = searchIdProvider,
        todayDateProvider = todayDateProvider,
        authDataProvider = authDataProvider,
        advertisingIdProvider = advertisingIdProvider,
        serverTypeProvider = serverTypeProvider,
        localeProvider = localeProvider,
        connectivityManager = connectivityManager,
        resourceManager = resourceManager,
        pushTokenProvider = pushTokenProvider,
        abCampaignsManager = abCampaignsManager,
    )

    /**
     * Adapts PushTokenRepo to the solution's PushTokenProvider interface.
     */
    @Provides
    @ScreenScope
    public fun providePushTokenProvider(pushTokenRepo: PushTokenRepo): PushTokenProvider {
        return object : PushTokenProvider {
            /** The repo's token, awaited without blocking the caller's thread. */
            override suspend fun get(): String? =
                pushTokenRepo.getPushToken().await()
        }
    }


    /**
     * The cast assumes the system returns a ConnectivityManager for CONNECTIVITY_SERVICE.
     */
    @Provides
    @ScreenScope
    public fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Promo-info dependencies stay Lazy here, so they are built only when the handler first needs
     * them.
     */
    @Provides
    @ScreenScope
    public fun provideHotelDetailsSolutionOutputHandler(
        promoInfoScreenDependencies: Lazy<PromoInfoScreenDependencies>,
        calendarDelegate: HotelDetailsSolutionCalendarDelegate,
        passengerDelegate: HotelDetailsSolutionPassengerPickerDelegate,
        promoCodeAnalytics: PromoCodeAnalytics,
    ): HotelDetailsSolutionOutputHandler =
        HotelDetailsSolutionOutputHandler(
            promoInfoScreenDependencies = promoInfoScreenDependencies,
            calendarDelegate = calendarDelegate,
            passengerDelegate = passengerDelegate,
            promoCodeAnalytics = promoCodeAnalytics,
        )

    /**
     * Returns the feed's slot from the user-space shared IO, so the feed and user-space solution
     * talk through that one shared object.
     */
    @Provides
    @ScreenScope
    public fun provideUserSpaceSolutionSharedIO(
        userSpaceSolutionSharedApi: UserSpaceSolutionSharedApi,
    ): UserSpaceSolutionIO =
        userSpaceSolutionSharedApi.solutionSharedIO.feedFlowIO

    // Resolves the view model lazily on each output so handlers can be created before it exists.
    private inline fun <T, O> Provider<FeedSolutionViewModel>.handleOutput(
        crossinline block: FeedSolutionViewModel.(O) -> T,
    ): (O) -> T {
        // The lambda captures only the Provider, not a view model, so get() runs on every call.
        return {
            // block is called as an extension on the view model. For example,
            // handleOutput(FeedSolutionViewModel::handleOutput) given output x runs
            // viewModel.handleOutput(x).
            this.get().block(it)
        }
    }

    /**
     * The scoped lambda is built once per screen; each output is still sent to whatever view model
     * the provider returns at that moment.
     */
    @Provides
    @ScreenScope
    public fun provideFeedSolutionOutputHandler(
        viewModelProvider: Provider<FeedSolutionViewModel>,
    ): (FeedSolutionOutput) -> Unit {
        return viewModelProvider.handleOutput(FeedSolutionViewModel::handleOutput)
    }

    /**
     * Same pattern as the solution handler, routed to handleCalendarOutput; this is the lambda
     * that provideCalendarDependencies passes to the calendar.
     */
    @Provides
    @ScreenScope
    public fun provideFeedCalendarOutputHandler(
        viewModelProvider: Provider<FeedSolutionViewModel>,
    ): (CalendarOutput) -> Unit {
        return viewModelProvider.handleOutput(FeedSolutionViewModel::handleCalendarOutput)
    }

    /**
     * Routes suggest output to handleSuggestOutput through the same lazy lookup.
     */
    @Provides
    @ScreenScope
    public fun provideFeedSuggestOutputHandler(
        viewModelProvider: Provider<FeedSolutionViewModel>,
    ): (FeedSuggestOutput) -> Unit {
        return viewModelProvider.handleOutput(FeedSolutionViewModel::handleSuggestOutput)
    }

    @Provides
    @ScreenScope
    public fun provideVoyagersPickerOutputHandler(): (VoyagersPickerSolutionOutput) -> Unit {
        // Every voyagers-picker output is accepted and dropped here; nothing reaches the view
        // model.
        return {}
    }
}
