/*
 * Dagger module that builds one screen's order-details stack under ScreenScope. The presenter
 * receives the view and init parameters held by the module, the interactor wraps the repository,
 * and the repository combines the train API, a screen-local cache, prefs and resources. Each
 * provider returns one instance per scope, so the presenter, interactor and repo share the same
 * cache.
 */
package ru.torbetra.train.order_details.details

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.booking_upsale_payment.domain.BookingUpsaleInteractor
import ru.torbetra.booking_upsale_payment.presentation.mappers.TrainPaymentScreenConfigMapper
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.data.CacheService
import ru.torbetra.core.data.CacheServiceImpl
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter
import ru.torbetra.train.order_details.bdui.TrainOrderDetailsAreaPosition

@Module
class OrderDetailsModule(
    private val view: OrderDetailsContract.View,
    private val initParams: OrderDetailsContract.InitParams
) {

    /**
     * Exposes the injected FoundationServerTypeProvider under the ServerTypeProvider type, so
     * anything asking for the general interface gets this implementation.
     */
    @Provides
    @ScreenScope
    fun providerServerTypeProvider(serverTypeProvider: FoundationServerTypeProvider): ServerTypeProvider {
        return serverTypeProvider
    }

    /**
     * View and initParams come from the module constructor rather than the graph, so each screen
     * instance needs its own module.
     */
    @Provides
    @ScreenScope
    fun providePresenter(
        detailsInteractor: OrderDetailsInteractor,
        bookingUpsaleInteractor: BookingUpsaleInteractor,
        router: TrainOrderDetailsRouter,
        paymentScreenConfigMapper: TrainPaymentScreenConfigMapper,
        analytics: OrderDetailsAnalytics,
        bduiProvider: BduiProvider<TrainOrderDetailsAreaPosition>,
        applicationInfoProvider: ApplicationInfoProvider
    ): OrderDetailsContract.Presenter =
        OrderDetailsPresenter(
            view,
            initParams,
            detailsInteractor,
            bookingUpsaleInteractor,
            router,
            paymentScreenConfigMapper,
            analytics,
            bduiProvider,
            applicationInfoProvider
        )

    @Provides
    @ScreenScope
    fun provideInteractor(repo: OrderDetailsRepo): OrderDetailsInteractor =
        OrderDetailsInteractorImpl(
            repo,
        )

    @Provides
    @ScreenScope
    fun provideRepo(
        api: TrainService,
        cache: CacheService,
        prefs: Prefs,
        resourceManager: ResourceManager
    ): OrderDetailsRepo = OrderDetailsRepoImpl(
        api,
        cache,
        prefs,
        resourceManager
    )

    /**
     * The cache is created with this name string, and the repository stores entries inside it
     * under keys of the form hash/data.
     */
    @Provides
    @ScreenScope
    fun provideCacheService(context: Context): CacheService =
        CacheServiceImpl(context, "train_order_details")

    /**
     * Analytics has no dependencies and is created fresh for each screen scope.
     */
    @Provides
    @ScreenScope
    fun provideOrderDetailsAnalytics(): OrderDetailsAnalytics {
        return OrderDetailsAnalyticsImpl()
    }
}
