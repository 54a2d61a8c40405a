/*
 * Produces HotelManageOrderViewModel instances from six providers: the page info model, the
 * cancellation-conditions view state builder, the cancel-order and cancellation-conditions use
 * cases, the screen IO and OrderDetailsAnalytics. The factory holds only the providers. get
 * resolves each one in turn and passes the values to newInstance, which calls the view model
 * constructor with them in the same order. HotelManageOrderScreenIO is also requested by the
 * coordinator delegate and screen dependencies factories. This factory does not cache it, so
 * whether they share one object rests with the supplied provider.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.analytics.OrderDetailsAnalytics;
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCase;
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderCancellationConditionsUseCase;
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderScreenIO;
import ru.torbetra.user_space.presentation.order.hotel.manage_order.builders.HotelCancellationConditionsViewStateBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel;

public final class HotelManageOrderViewModel_Factory implements Factory<HotelManageOrderViewModel> {
    /**
     * Supplies the HotelManageOrderPageInfoUiModel, the first constructor argument. Whatever page
     * data the provider returns when get runs is what the view model receives.
     */
    private final Provider<HotelManageOrderPageInfoUiModel> manageOrderPageInfoProvider;

    private final Provider<HotelCancellationConditionsViewStateBuilder> viewStateBuilderProvider;

    private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

    private final Provider<GetHotelOrderCancellationConditionsUseCase> cancellationConditionsUseCaseProvider;

    private final Provider<HotelManageOrderScreenIO> ioProvider;

    private final Provider<OrderDetailsAnalytics> analyticsProvider;

    /**
     * Only stores the providers; nothing is resolved until get.
     */
    public HotelManageOrderViewModel_Factory(
            Provider<HotelManageOrderPageInfoUiModel> manageOrderPageInfoProvider,
            Provider<HotelCancellationConditionsViewStateBuilder> viewStateBuilderProvider,
            Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
            Provider<GetHotelOrderCancellationConditionsUseCase> cancellationConditionsUseCaseProvider,
            Provider<HotelManageOrderScreenIO> ioProvider,
            Provider<OrderDetailsAnalytics> analyticsProvider) {
        this.manageOrderPageInfoProvider = manageOrderPageInfoProvider;
        this.viewStateBuilderProvider = viewStateBuilderProvider;
        this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
        this.cancellationConditionsUseCaseProvider = cancellationConditionsUseCaseProvider;
        this.ioProvider = ioProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public HotelManageOrderViewModel get() {
        // All six providers are called on each invocation, left to right, and a new view model is
        // built every time.
        return newInstance(manageOrderPageInfoProvider.get(), viewStateBuilderProvider.get(), cancelOrderUseCaseProvider.get(), cancellationConditionsUseCaseProvider.get(), ioProvider.get(), analyticsProvider.get());
    }

    public static HotelManageOrderViewModel_Factory create(
            Provider<HotelManageOrderPageInfoUiModel> manageOrderPageInfoProvider,
            Provider<HotelCancellationConditionsViewStateBuilder> viewStateBuilderProvider,
            Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
            Provider<GetHotelOrderCancellationConditionsUseCase> cancellationConditionsUseCaseProvider,
            Provider<HotelManageOrderScreenIO> ioProvider,
            Provider<OrderDetailsAnalytics> analyticsProvider) {
        return new HotelManageOrderViewModel_Factory(manageOrderPageInfoProvider, viewStateBuilderProvider, cancelOrderUseCaseProvider, cancellationConditionsUseCaseProvider, ioProvider, analyticsProvider);
    }

    /**
     * The only place the constructor is called. get uses it too, so callers with ready instances
     * and the provider path build the view model the same way.
     */
    public static HotelManageOrderViewModel newInstance(HotelManageOrderPageInfoUiModel manageOrderPageInfo, HotelCancellationConditionsViewStateBuilder viewStateBuilder, CancelOrderUseCase cancelOrderUseCase, GetHotelOrderCancellationConditionsUseCase cancellationConditionsUseCase, HotelManageOrderScreenIO io, OrderDetailsAnalytics analytics) {
        return new HotelManageOrderViewModel(manageOrderPageInfo, viewStateBuilder, cancelOrderUseCase, cancellationConditionsUseCase, io, analytics);
    }
}
