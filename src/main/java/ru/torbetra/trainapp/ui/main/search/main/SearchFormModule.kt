/*
 * Wires the search form solution into the train app's search screen. The module is built by hand
 * with an output callback, an input event flow and the owning fragment, and these feed the
 * provider methods. The config, dependencies, router, HTTP client and converter come together into
 * one SearchFormSolutionFactory. SearchFormFragmentFactory then uses that factory to build the
 * solution fragment. Every binding is SearchFormScope-scoped, so one component instance shares a
 * single copy of each.
 */
package ru.torbetra.trainapp.ui.main.search.main

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.SharedFlow

import okhttp3.OkHttpClient

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.feed.integration.domain.converter.OldSearchFormDataToFeedParamsConverter
import ru.torbetra.feed.integration.domain.converter.PassengerConverterFeedSolutionImpl
import ru.torbetra.feed.integration.domain.converter.PriceCalendarFeedFiltersMapper
import ru.torbetra.feed.integration.domain.converter.TravelClassMapper
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.network.api.token.InstallationTokenProxyFactory
import ru.torbetra.search.domain.model.SearchFormConfig
import ru.torbetra.search.domain.model.SearchFormDataConfig
import ru.torbetra.search.solution.SearchFormSolutionConfig
import ru.torbetra.search.solution.SearchFormSolutionDependencies
import ru.torbetra.search.solution.SearchFormSolutionEvent
import ru.torbetra.search.solution.SearchFormSolutionFactory
import ru.torbetra.search.solution.SearchFormSolutionOutput
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.navigator.RouterProvider
import ru.torbetra.trainapp.R
import ru.torbetra.trainapp.ui.main.search.main.converters.SingleTrainFeedTypeParamsConverter
import ru.torbetra.trainapp.ui.main.search.main.converters.TrainGeoPointConverterFeedSolutionImpl
import ru.torbetra.trainapp.ui.main.search.main.converters.TrainSearchFormDataToFeedSolutionParamsConverterImpl

/**
 * The constructor values are the only inputs not taken from the graph: outputHandler and input
 * become part of SearchFormSolutionDependencies, and fragment is used only to find the router.
 */
@Module
internal class SearchFormModule(
    private val outputHandler: (SearchFormSolutionOutput) -> Unit,
    private val input: SharedFlow<SearchFormSolutionEvent>,
    private val fragment: SearchFormFragment,
) {

    /**
     * The fragment must be nested in a parent fragment that implements RouterProvider. If
     * parentFragment is null or of another type, the cast throws when the router is first
     * provided.
     */
    @Provides
    @SearchFormScope
    fun provideRouter(): Router =
        (fragment.parentFragment as RouterProvider).router

    @Provides
    @SearchFormScope
    fun provideFragmentFactory(solutionFactory: SearchFormSolutionFactory): SearchFormFragmentFactory =
        SearchFormFragmentFactory(solutionFactory = solutionFactory)

    /**
     * Because this is scoped, the fragment factory and anything else that asks for it share one
     * solution factory, and so one config and one set of dependencies.
     */
    @Provides
    @SearchFormScope
    fun provideSolutionFactory(
        config: SearchFormSolutionConfig,
        dependencies: SearchFormSolutionDependencies,
        resourceManager: ResourceManager,
    ): SearchFormSolutionFactory = SearchFormSolutionFactory(
        config = config,
        dependencies = dependencies,
        resourceManager = resourceManager
    )

    /**
     * linkedSetOf keeps insertion order, so the items stay in the order written: place toggle,
     * left date, then submit button. The data config fixes the product to TRAIN and turns the
     * lookalike flag on.
     */
    @Provides
    @SearchFormScope
    fun provideConfig(): SearchFormSolutionConfig = SearchFormSolutionConfig(
        itemsSetConfig = linkedSetOf(
            SearchFormConfig.PlaceToggle,
            SearchFormConfig.LeftDate(true, R.string.ms_date),
            SearchFormConfig.SubmitButton
        ),
        dataConfig = SearchFormDataConfig(
            isAbLookalikeEnabled = true,
            product = SearchFormDataConfig.Product.TRAIN,
        )
    )

    /**
     * Date, dispatcher and locale providers come from the core component reached through the
     * context, not from this graph. The output handler and input flow are passed through
     * unchanged, so events move between the host and the solution only through them.
     */
    @Provides
    @SearchFormScope
    fun provideDependencies(
        okHttpClient: OkHttpClient,
        okHttpClientFactory: OkHttpClientFactory,
        abCampaignsManager: AbCampaignsManager,
        context: Context,
        analytics: Analytics,
        authService: AuthService,
        serverConfig: ServerConfig,
        configStorage: ConfigStorage,
        installationTokenProxyFactory: InstallationTokenProxyFactory,
        serverTypeProvider: FoundationServerTypeProvider
    ): SearchFormSolutionDependencies = SearchFormSolutionDependencies(
        todayDateProvider = context.getTutuCoreComponent().todayDateProvider,
        serverConfig = serverConfig,
        configStorage = configStorage,
        okHttpClient = okHttpClient,
        okHttpClientFactory = okHttpClientFactory,
        abCampaignsManager = abCampaignsManager,
        analytics = analytics,
        output = outputHandler,
        input = input,
        dispatchersProvider = context.getTutuCoreComponent().dispatchersProvider,
        localeProvider = context.getTutuCoreComponent().localeProvider,
        authService = authService,
        serverTypeProvider = serverTypeProvider,
        installationTokenProxyFactory = installationTokenProxyFactory
    )

    /**
     * This client is the one that provideDependencies receives as okHttpClient, so the solution's
     * requests use these timeouts.
     */
    @Provides
    @SearchFormScope
    fun provideOkHttpClient(
        okHttpClientFactory: OkHttpClientFactory
    ): OkHttpClient = okHttpClientFactory.defaultClient {
        // The builder comes in as the context receiver
        connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        readTimeout(TIMEOUT, TimeUnit.SECONDS)
        writeTimeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * Binds the generic converter interface to the train-specific implementation.
     * PassengerConverterFeedSolutionImpl is referenced directly as an object, not injected.
     */
    @Provides
    @SearchFormScope
    fun provideSearchDataFeedSolutionConverter(
        priceCalendarFeedFiltersMapper: PriceCalendarFeedFiltersMapper,
        travelClassMapper: TravelClassMapper,
        singleTrainFeedTypeParamsConverter: SingleTrainFeedTypeParamsConverter,
        trainGeoPointConverterFeedSolutionImpl: TrainGeoPointConverterFeedSolutionImpl
    ): OldSearchFormDataToFeedParamsConverter<FeedSearchParams> {
        return TrainSearchFormDataToFeedSolutionParamsConverterImpl(
            geoPointConverter = trainGeoPointConverterFeedSolutionImpl,
            passengerConverter = PassengerConverterFeedSolutionImpl,
            travelClassMapper = travelClassMapper,
            feedTypeParamsConverter = singleTrainFeedTypeParamsConverter,
            priceCalendarFeedFiltersMapper = priceCalendarFeedFiltersMapper
        )
    }

    private companion object {
        /**
         * Measured in seconds and applied separately to connect, read and write. Because the read
         * timeout covers each wait for data, a whole call can run longer than 60 s.
         */
        private const val TIMEOUT = 60L
    }
}
