/*
 * Supplies the confirmation screen's presenter and its analytics. The module is constructed with
 * the view and a function that produces the search request. The presenter receives a
 * ConfirmationBduiHandler built inline, which is given the same view, the shared BduiSolutionIO
 * and the users-data BDUI provider. None of the provides here carry a scope, so each injection
 * creates a new instance.
 */
package ru.torbetra.train.wizard.dagger.module

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.core.ext.isPtt
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.utils.RxSchedulers
import ru.torbetra.train.wizard.domain.main.SearchIdProvider
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaPosition
import ru.torbetra.train.wizard.domain.main.order.confirmation.TrainCertificateInteractor
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.mvp.main.order.confirmation.ConfirmationAnalytics
import ru.torbetra.train.wizard.mvp.main.order.confirmation.ConfirmationAnalyticsImpl
import ru.torbetra.train.wizard.mvp.main.order.confirmation.ConfirmationBduiHandler
import ru.torbetra.train.wizard.mvp.main.order.confirmation.ConfirmationContract
import ru.torbetra.train.wizard.mvp.main.order.confirmation.ConfirmationPresenter

/**
 * The view and the request function are kept for the module's lifetime and handed to everything it
 * creates.
 */
@Module
class ConfirmationModule(
    private val view: ConfirmationContract.View,
    private val getUserWaySearchRequest: () -> UserWaySearchRequest,
) {

    /**
     * Every dependency apart from the view and the handler comes from the graph. The handler is
     * built here rather than injected.
     */
    @Provides
    fun providePresenter(
        analytics: ConfirmationAnalytics,
        bookingResult: BookingResult,
        trainService: TrainService,
        rxSchedulers: RxSchedulers,
        newOrderParams: NewOrderParams,
        trainCertificateInteractor: TrainCertificateInteractor,
        promoCodeAnalytics: PromoCodeAnalytics,
        promoCodeFeatureFlagProvider: PromoCodeFeatureFlagProvider,
        bduiSolutionIO: BduiSolutionIO,
        bduiProvider: BduiProvider<TrainUsersDataBduiAreaPosition>,
        mtpConfigHolder: MtpConfigHolder,
        context: Context,
    ): ConfirmationContract.Presenter {
        return ConfirmationPresenter(
            view,
            analytics,
            bookingResult,
            trainService,
            rxSchedulers,
            newOrderParams,
            trainCertificateInteractor,
            promoCodeAnalytics,
            promoCodeFeatureFlagProvider,
            ConfirmationBduiHandler(
                view = view,
                bduiSolutionIO = bduiSolutionIO,
                bduiProvider = bduiProvider,
                isPtt = context.isPtt(),
            ),
            mtpConfigHolder,
        )
    }

    @Provides
    fun provideAnalytics(
        searchIdProvider: SearchIdProvider
    ): ConfirmationAnalytics {
        // The function itself is passed and not its result, so the search request is produced each
        // time the analytics invokes it.
        return ConfirmationAnalyticsImpl(getUserWaySearchRequest, searchIdProvider)
    }
}
