/*
 * Dagger module created with the upsales screen's view and a lambda that yields the search
 * request. From these and other bindings it supplies the presenter, the SBP payment IO and
 * dependencies, and the screen's analytics. None of its bindings is scoped, so Dagger creates a
 * new instance for every injection.
 */
package ru.torbetra.train.wizard.dagger.module.upsale

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.core.ext.isPtt
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.domain.main.order.confirmation.TrainCertificateInteractor
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.mvp.main.order.upsales.UpsalesAnalytics
import ru.torbetra.train.wizard.mvp.main.order.upsales.UpsalesContract
import ru.torbetra.train.wizard.mvp.main.order.upsales.UpsalesPresenter
import ru.torbetra.train.wizard.ui.main.order.upsales.UpsalesBduiProvider
import ru.torbetra.train.wizard.ui.main.order.upsales.resolveUpsalesScreenAreaName
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentDependencies
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentIO

/**
 * Both constructor values are captured when the module is built. The lambda is passed on to
 * analytics without being called, so the search request is read whenever analytics invokes it.
 */
@Module
class UpsalesModule(
    private val view: UpsalesContract.View,
    private val getUserWaySearchRequest: () -> UserWaySearchRequest,
) {

    /**
     * The presenter receives the view given to the module constructor. The screen area name is
     * chosen from context.isPtt(), so the same presenter code serves either area.
     */
    @Provides
    fun provideUpsalesPresenter(
        analytics: UpsalesAnalytics,
        bookingResult: BookingResult,
        trainCertificateInteractor: TrainCertificateInteractor,
        resourceManager: ResourceManager,
        textUtils: TextUtils,
        abCampaignsManager: AbCampaignsManager,
        dispatchersProvider: DispatchersProvider,
        bduiProvider: UpsalesBduiProvider,
        bduiSolutionIO: BduiSolutionIO,
        context: Context,
    ): UpsalesContract.Presenter = UpsalesPresenter(
        view = view,
        analytics = analytics,
        bookingResult = bookingResult,
        certificateInteractor = trainCertificateInteractor,
        resourceManager = resourceManager,
        textUtils = textUtils,
        abCampaignsManager = abCampaignsManager,
        dispatchersProvider = dispatchersProvider,
        bduiProvider = bduiProvider,
        bduiSolutionIO = bduiSolutionIO,
        areaName = resolveUpsalesScreenAreaName(isPtt = context.isPtt()),
    )


    /**
     * Wraps the SbpPaymentIO produced by provideSbpPaymentIO. Since that binding is unscoped, an
     * SbpPaymentIO injected elsewhere is a different object from the one inside these
     * dependencies.
     */
    @Provides
    fun provideSbpPaymentDependencies(
        sbpPaymentIO: SbpPaymentIO
    ): SbpPaymentDependencies {
        return SbpPaymentDependencies(sbpPaymentIO)
    }

    @Provides
    fun provideSbpPaymentIO(): SbpPaymentIO {
        return SbpPaymentIO()
    }

    /**
     * mtpConfigHolder is nullable and is passed through as-is, together with the unevaluated
     * search-request lambda.
     */
    @Provides
    fun provideUpsalesAnalytics(
        bookingResult: BookingResult,
        userUuidCache: UserUuidCache,
        mtpConfigHolder: MtpConfigHolder?
    ): UpsalesAnalytics {
        return UpsalesAnalytics(
            getUserWaySearchRequest,
            bookingResult,
            userUuidCache,
            mtpConfigHolder
        )
    }
}
