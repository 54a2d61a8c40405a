/*
 * Supplies the presenter for choosing seats by parameters, along with its seat analytics. The view
 * and the search-request function come from the module constructor, and the rest is injected.
 */
package ru.torbetra.train.wizard.dagger.module

import dagger.Module
import dagger.Provides
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.SelectedSeatsContainer
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.mvp.main.order.seats.SeatsAnalytics
import ru.torbetra.train.wizard.mvp.main.order.seats.SeatsAnalyticsImpl
import ru.torbetra.train.wizard.mvp.main.order.seats.parameters.ParametersSeatsSelectionContract
import ru.torbetra.train.wizard.mvp.main.order.seats.parameters.ParametersSeatsSelectionPresenter

@Module
class ParametersSeatsSelectionModule(
    private val view: ParametersSeatsSelectionContract.View,
    private val getUserWaySearchRequest: () -> UserWaySearchRequest,
) {

    @Provides
    fun providesPresenter(
        newOrderParams: NewOrderParams,
        textUtils: TextUtils,
        resourceManager: ResourceManager,
        seatsContainer: TransferPair<SelectedSeatsContainer>,
        seatsAnalytics: SeatsAnalytics
    ): ParametersSeatsSelectionContract.Presenter {
        // The arguments are positional, so their order has to match the presenter's constructor
        // parameters.
        return ParametersSeatsSelectionPresenter(
            view,
            newOrderParams,
            textUtils,
            resourceManager,
            seatsContainer,
            seatsAnalytics
        )
    }
    @Provides
    fun provideAnalytics(): SeatsAnalytics {
        // The request function is passed unevaluated, so the analytics reads the current search
        // request whenever it calls it.
        return SeatsAnalyticsImpl(getUserWaySearchRequest)
    }
}
