/*
 * Wires the car-scheme seat selection screen: its presenter, the BDUI handler the presenter
 * drives, and the seats analytics. The view and a search-request supplier come in through the
 * constructor, so the module instance has to be created by hand and passed to the component.
 * provideAnalytics supplies the presenter's SeatsAnalytics and provideCarSchemeSeatsBduiHandler
 * supplies its handler. None of these bindings is scoped, so each injection builds a new instance,
 * though all of them share the same view.
 */
package ru.torbetra.train.wizard.dagger.module.scheme

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.core.ext.isPtt
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.ScheduleSearchParams
import ru.torbetra.train.core.model.application.SelectedSeatsContainer
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.DateTimeUtils
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.mvp.main.order.seats.SeatsAnalytics
import ru.torbetra.train.wizard.mvp.main.order.seats.SeatsAnalyticsImpl
import ru.torbetra.train.wizard.mvp.main.order.seats.scheme.CarSchemeSeatsBduiHandler
import ru.torbetra.train.wizard.mvp.main.order.seats.scheme.CarSchemeSeatsSelectionContract
import ru.torbetra.train.wizard.mvp.main.order.seats.scheme.CarSchemeSeatsSelectionPresenter
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeSeatsSelectionBduiProvider
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.resolveCarSchemeSeatsAreaName

@Module
internal class CarSchemeSeatsSelectionModule(
    private val view: CarSchemeSeatsSelectionContract.View,
    private val getUserWaySearchRequest: () -> UserWaySearchRequest,
) {

    @Provides
    fun provideCarSchemeSeatsBduiHandler(
        bduiSolutionIO: BduiSolutionIO,
        bduiProvider: CarSchemeSeatsSelectionBduiProvider,
        dispatchersProvider: DispatchersProvider,
        context: Context,
    ): CarSchemeSeatsBduiHandler =
        CarSchemeSeatsBduiHandler(
            view = view,
            bduiSolutionIO = bduiSolutionIO,
            bduiProvider = bduiProvider,
            dispatchersProvider = dispatchersProvider,
            bduiAreaName = resolveCarSchemeSeatsAreaName(context.isPtt()),
        )


    @Provides
    fun providesPresenter(
        newOrderParams: NewOrderParams,
        scheduleSearchParams: ScheduleSearchParams,
        resourceManager: ResourceManager,
        textUtils: TextUtils,
        trainService: TrainService,
        dateTimeUtils: DateTimeUtils,
        seatsContainer: TransferPair<SelectedSeatsContainer>,
        seatsAnalytics: SeatsAnalytics,
        promoCodeAnalytics: PromoCodeAnalytics,
        promoCodeFeatureFlagProvider: PromoCodeFeatureFlagProvider,
        carSchemeSeatsBduiHandler: CarSchemeSeatsBduiHandler,
    ): CarSchemeSeatsSelectionContract.Presenter =
        CarSchemeSeatsSelectionPresenter(
            view,
            newOrderParams,
            scheduleSearchParams,
            resourceManager,
            textUtils,
            trainService,
            dateTimeUtils,
            seatsContainer,
            seatsAnalytics,
            promoCodeAnalytics,
            promoCodeFeatureFlagProvider,
            carSchemeSeatsBduiHandler
        )

    @Provides
    fun provideAnalytics(): SeatsAnalytics =
        SeatsAnalyticsImpl(getUserWaySearchRequest)
}
