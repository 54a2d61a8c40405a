/*
 * Dagger module that builds the screen-scoped objects for the booking payment result screen: the
 * interactor, its mapper, the analytics and the router. The constructor carries two values the
 * graph cannot create itself, the router provider and the user-way search request. Dagger builds
 * the mapper before the interactor because the interactor takes it as input. Because every binding
 * is @ScreenScope, each object is created once per component and shared by everything injected
 * from it.
 */
package ru.torbetra.train.wizard.dagger.module.bookpaymentresult

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultInteractor
import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultInteractorImpl
import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultMapper
import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultMapperImpl
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.navigator.RouterProvider
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultAnalytics
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultAnalyticsImpl

@Module
class BookPaymentResultModule(
    private val routerProvider: RouterProvider,
    private val userWaySearchRequest: UserWaySearchRequest
) {
    /**
     * The mapper passed in is the one from provideMapper, so the interactor and the mapper both
     * work from the same NewOrderParams instance.
     */
    @ScreenScope
    @Provides
    fun provideInteractor(
        newOrderParams: NewOrderParams,
        trainService: TrainService,
        mapper: BookPaymentResultMapper
    ): BookPaymentResultInteractor {
        return BookPaymentResultInteractorImpl(
            newOrderParams,
            trainService,
            mapper
        )
    }

    @ScreenScope
    @Provides
    fun provideMapper(
        newOrderParams: NewOrderParams,
        context: Context,
        textUtils: TextUtils
    ): BookPaymentResultMapper {
        return BookPaymentResultMapperImpl(newOrderParams, context, textUtils)
    }

    /**
     * The booking result and config holder come from the graph, while userWaySearchRequest is
     * taken from the module's constructor.
     */
    @ScreenScope
    @Provides
    fun provideBookPaymentResultAnalytics(
        bookingResult: BookingResult,
        mtpConfigHolder: MtpConfigHolder
    ): BookPaymentResultAnalytics {
        return BookPaymentResultAnalyticsImpl(
            userWaySearchRequest = userWaySearchRequest,
            bookingResult = bookingResult,
            mtpConfigHolder = mtpConfigHolder,
        )
    }

    /**
     * The router is read from the provider on first use only; the scope caches it, so a later
     * change to routerProvider.router is not seen on this screen.
     */
    @ScreenScope
    @Provides
    fun provideRouter(): Router = routerProvider.router
}
