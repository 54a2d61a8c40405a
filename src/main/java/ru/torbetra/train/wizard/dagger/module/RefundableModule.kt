/*
 * Provides the refundable-tariff screen's presenter and its TariffAnalytics, both ScreenScope, so
 * a component keeps one instance of each. The presenter's analytics parameter is filled by
 * provideAnalytics in this module, so the presenter and any other consumer in that component share
 * one TariffAnalyticsImpl.
 */
package ru.torbetra.train.wizard.dagger.module

import dagger.Module
import dagger.Provides

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.SelectedSeatsContainer
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.mvp.main.order.refundable.RefundableContract
import ru.torbetra.train.wizard.mvp.main.order.refundable.RefundablePresenter
import ru.torbetra.train.wizard.mvp.main.order.refundable.TariffAnalytics
import ru.torbetra.train.wizard.mvp.main.order.refundable.TariffAnalyticsImpl

/**
 * The view and the search-request supplier come from whoever creates the module; they are not
 * graph bindings.
 */
@Module
class RefundableModule(
    private val view: RefundableContract.View,
    private val getUserWaySearchRequest: () -> UserWaySearchRequest
) {

    @Provides
    @ScreenScope
    fun providePresenter(
        newOrderParams: NewOrderParams,
        resourceManager: ResourceManager,
        selectedSeatsContainer: TransferPair<SelectedSeatsContainer>,
        textUtils: TextUtils,
        analytics: TariffAnalytics,
        promoCodeAnalytics: PromoCodeAnalytics,
        promoCodeFeatureFlagProvider: PromoCodeFeatureFlagProvider
    ): RefundableContract.Presenter {
        // Positional arguments must follow the RefundablePresenter constructor order. Only the
        // view comes from the module.
        return RefundablePresenter(
            view,
            newOrderParams,
            resourceManager,
            selectedSeatsContainer,
            textUtils,
            analytics,
            promoCodeAnalytics,
            promoCodeFeatureFlagProvider
        )
    }

    @Provides
    @ScreenScope
    fun provideAnalytics(): TariffAnalytics {
        // The supplier is passed without being called, so the search request is read only when the
        // analytics uses it.
        return TariffAnalyticsImpl(getUserWaySearchRequest)
    }
}
