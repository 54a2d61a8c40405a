/*
 * Supplies the payment-result screen's presenter. It combines the view and isPtt flag held by the
 * module with booking, order, storage, BDUI and configuration objects from the graph. The general
 * Analytics from the graph is wrapped into HotelBannerAnalytics before it reaches the presenter.
 */
package ru.torbetra.train.wizard.dagger.module

import dagger.Module
import dagger.Provides

import ru.torbetra.analytics.api.hotel_banner.HotelBannerAnalytics
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.core.utils.RxSchedulers
import ru.torbetra.train.wizard.domain.main.SearchIdProvider
import ru.torbetra.train.wizard.domain.main.bdui.TrainSuccessBduiAreaPosition
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultContract
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultPresenter

/**
 * Both values are fixed when the module is constructed. PassengersDataFragmentModule derives isPtt
 * from a Context, but here the caller supplies it directly.
 */
@Module
class PaymentResultModule(
    private val view: PaymentResultContract.View,
    private val isPtt: Boolean
) {

    /**
     * Marked ScreenScope, so a component of that scope hands out one presenter, and
     * HotelBannerAnalytics.from runs only when that presenter is made. Arguments are positional
     * and must follow the PaymentResultPresenter constructor order.
     */
    @Provides
    @ScreenScope
    fun providesPresenter(
        analytics: Analytics,
        bookingResult: BookingResult,
        newOrderParams: NewOrderParams,
        rxSchedulers: RxSchedulers,
        trainService: TrainService,
        configStorage: ConfigStorage,
        prefs: Prefs,
        resourceManager: ResourceManager,
        bduiProvider: BduiProvider<TrainSuccessBduiAreaPosition>,
        bduiSolutionIO: BduiSolutionIO,
        mtpConfigHolder: MtpConfigHolder,
        searchIdProvider: SearchIdProvider,
    ): PaymentResultContract.Presenter =
        PaymentResultPresenter(
            view,
            bookingResult,
            newOrderParams,
            rxSchedulers,
            trainService,
            configStorage,
            prefs,
            resourceManager,
            isPtt,
            HotelBannerAnalytics.from(analytics),
            bduiProvider,
            bduiSolutionIO,
            mtpConfigHolder,
            searchIdProvider
        )

}
