/*
 * Builds the screen-scoped Dagger graph behind the feed solution activity. The companion `build`
 * gathers the runtime inputs and hands them to the generated factory. Those inputs are the search
 * params, the wrapped search id, the application context, the host's deeplink handler and four
 * component dependencies. The graph then supplies the view model, injects the activity and exposes
 * favourites bottom-sheet dependencies. `buildDependencies` collects core-app services into one
 * holder object, whose property getters Dagger reads as provision methods.
 */
package ru.torbetra.feed.integration.di.feed

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.common_app_stores_services.di.CommonAppStoresServices
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.favourite.solution.FavouritesSolution
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies
import ru.torbetra.feed.integration.bdui.FeedBduiApi
import ru.torbetra.feed.integration.bdui.FeedBduiComponentHolder
import ru.torbetra.feed.integration.deeplink.FeedDeeplinkHandler
import ru.torbetra.feed.integration.di.wizard.FeedSolutionWizardsRouterModule
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionActivity
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionViewModel
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.promo_code.di.PromocodeApi
import ru.torbetra.promo_code.di.promocodeApi
import ru.torbetra.search.solution.core.SearchFormCoreSolution
import ru.torbetra.userspace.integration.di.UserSpaceSolutionSharedApi
import ru.torbetra.userspace.integration.di.getUserSpaceSolutionSharedApi

/**
 * Each class under dependencies is a component dependency: its public getters become bindings, so
 * fields of FeedSolutionComponentDependencies and members of the three APIs are injectable inside
 * the modules.
 */
@[Component(
    modules = [
        FeedModule::class,
        FeedServicesModule::class,
        FeedMappersModule::class,
        FeedSolutionWizardsRouterModule::class
    ],
    dependencies = [
        FeedSolutionComponentDependencies::class,
        UserSpaceSolutionSharedApi::class,
        PromocodeApi::class,
        FeedBduiApi::class,
    ]
)]
/**
 * Bindings marked ScreenScope in the modules are cached per FeedComponent instance, so every call
 * to the companion build yields a fresh set.
 */
@ScreenScope
internal interface FeedComponent {
    @Component.Factory
    interface Builder {
        /**
         * Parameters with BindsInstance become bindings of their own type directly. The others
         * must be the component dependencies declared above, in this order of roles.
         */
        fun build(
            @BindsInstance initialParams: FeedSearchParams,
            @BindsInstance searchId: SearchIdWrapper,
            @BindsInstance context: Context,
            @BindsInstance feedDeeplinkHandler: FeedDeeplinkHandler,
            dependencies: FeedSolutionComponentDependencies,
            userSpaceSolutionSharedApi: UserSpaceSolutionSharedApi,
            promocodeApi: PromocodeApi,
            feedBduiApi: FeedBduiApi,
        ): FeedComponent
    }

    val viewModel: FeedSolutionViewModel

    fun inject(activity: FeedSolutionActivity)

    val favouritesDependencies: FavouritesBottomSheetDependencies

    companion object {
        fun build(
            context: Context,
            searchId: SearchId,
            searchParams: FeedSearchParams
        ): FeedComponent {
            // This fails with ClassCastException when the application class does not implement
            // FeedSolutionHostDependenciesProvider.
            val feedDeeplinkHandler = context.getFeedSolutionHostDependencies().feedDeeplinkHandler
            // The Context binding is the application context, not the caller's, so scoped objects
            // never hold the context passed in.
            val applicationContext = context.applicationContext

            return DaggerFeedComponent.factory().build(
                initialParams = searchParams,
                searchId = SearchIdWrapper(searchId),
                context = applicationContext,
                feedDeeplinkHandler = feedDeeplinkHandler,
                dependencies = buildDependencies(context.applicationContext),
                userSpaceSolutionSharedApi = context.getUserSpaceSolutionSharedApi(),
                promocodeApi = context.promocodeApi,
                feedBduiApi = FeedBduiComponentHolder.initAndGet(context),
            )
        }

        private fun buildDependencies(context: Context): FeedSolutionComponentDependencies {
            // The core component is fetched once here and reused for nearly every field below;
            // only authService calls getTutuCoreComponent again.
            val tutuCoreApi = context.getTutuCoreComponent()

            val pushTokenRepo =
                CommonAppStoresServices.requireApi().pushTokenRepo

            // Favourites core API is initialised here and used solely for its
            // hotelFavouritesRepository.
            val favouritesApi = FavouritesSolution.coreApiInitAndGet(
                FavouritesSolution.Dependencies(context)
            )

            // Some sources fill two fields. serverTypeProvider sets both serverTypeProvider and
            // foundationServerTypeProvider. okHttpClientFactory yields both the default client and
            // itself. abInteractor comes from abCampaignsManager, while abCampaignsManager comes
            // from solutionAbCampaignsManager.
            return FeedSolutionComponentDependencies(
                pushTokenRepo = pushTokenRepo,
                searchFormRepo = SearchFormCoreSolution.build(context).repo,
                localeProvider = tutuCoreApi.localeProvider,
                authDataProvider = tutuCoreApi.authDataProvider,
                serverTypeProvider = tutuCoreApi.serverTypeProvider,
                todayDateProvider = tutuCoreApi.todayDateProvider,
                advertisingIdProvider = tutuCoreApi.foundationAdvertisingIdProvider,
                serverConfig = tutuCoreApi.serverConfig,
                dispatchersProvider = tutuCoreApi.dispatchersProvider,
                analytics = tutuCoreApi.analytics,
                okHttpClient = tutuCoreApi.okHttpClientFactory.defaultClient(),
                okHttpClientFactory = tutuCoreApi.okHttpClientFactory,
                abInteractor = tutuCoreApi.abCampaignsManager,
                configStorage = tutuCoreApi.configStorage,
                resourceManager = tutuCoreApi.resourceManager,
                abCampaignsManager = tutuCoreApi.solutionAbCampaignsManager,
                installationTokenProxyFactory = tutuCoreApi.installationTokenProxyFactory,
                authService = context.getTutuCoreComponent().authService,
                foundationServerTypeProvider = tutuCoreApi.serverTypeProvider,
                hotelFavouritesRepository = favouritesApi.hotelFavouritesRepository,
            )
        }
    }
}
