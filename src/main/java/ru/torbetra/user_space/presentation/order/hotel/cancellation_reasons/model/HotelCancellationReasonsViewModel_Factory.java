/*
 * Builds HotelCancellationReasonsViewModel objects for Dagger by taking one value from each of
 * five providers and passing those values to the view model's constructor. The factory holds only
 * the providers and caches nothing, so each get() call asks every provider again and constructs a
 * new view model. A caller that needs one shared view model must wrap this factory, as DoubleCheck
 * does for the dialog view model elsewhere.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.analytics.OrderDetailsAnalytics;
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCase;
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsScreenIO;
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.builders.HotelCancellationReasonsStateBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel;

public final class HotelCancellationReasonsViewModel_Factory implements Factory<HotelCancellationReasonsViewModel> {
  /**
   * The providers stay unresolved so that values are fetched only when get() runs, not when the
   * factory is wired up. The constructor stores them without null checks.
   */
  private final Provider<HotelManageOrderPageInfoUiModel> manageOrderPageInfoProvider;

  private final Provider<HotelCancellationReasonsScreenIO> ioProvider;

  private final Provider<HotelCancellationReasonsStateBuilder> actionButtonStateBuilderProvider;

  private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  private final Provider<OrderDetailsAnalytics> analyticsProvider;

  public HotelCancellationReasonsViewModel_Factory(
      Provider<HotelManageOrderPageInfoUiModel> manageOrderPageInfoProvider,
      Provider<HotelCancellationReasonsScreenIO> ioProvider,
      Provider<HotelCancellationReasonsStateBuilder> actionButtonStateBuilderProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<OrderDetailsAnalytics> analyticsProvider) {
    this.manageOrderPageInfoProvider = manageOrderPageInfoProvider;
    this.ioProvider = ioProvider;
    this.actionButtonStateBuilderProvider = actionButtonStateBuilderProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The argument order must match newInstance and the view model constructor: page info, screen
   * IO, state builder, cancel use case, analytics. Every type differs, so a swapped pair fails to
   * compile rather than misbinding.
   */
  @Override
  public HotelCancellationReasonsViewModel get() {
    return newInstance(manageOrderPageInfoProvider.get(), ioProvider.get(), actionButtonStateBuilderProvider.get(), cancelOrderUseCaseProvider.get(), analyticsProvider.get());
  }

  public static HotelCancellationReasonsViewModel_Factory create(
      Provider<HotelManageOrderPageInfoUiModel> manageOrderPageInfoProvider,
      Provider<HotelCancellationReasonsScreenIO> ioProvider,
      Provider<HotelCancellationReasonsStateBuilder> actionButtonStateBuilderProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<OrderDetailsAnalytics> analyticsProvider) {
    return new HotelCancellationReasonsViewModel_Factory(manageOrderPageInfoProvider, ioProvider, actionButtonStateBuilderProvider, cancelOrderUseCaseProvider, analyticsProvider);
  }

  /**
   * Calls the constructor directly with values already resolved. get() uses it, and so can wiring
   * code that already holds the dependencies.
   */
  public static HotelCancellationReasonsViewModel newInstance(
      HotelManageOrderPageInfoUiModel manageOrderPageInfo, HotelCancellationReasonsScreenIO io,
      HotelCancellationReasonsStateBuilder actionButtonStateBuilder,
      CancelOrderUseCase cancelOrderUseCase, OrderDetailsAnalytics analytics) {
    return new HotelCancellationReasonsViewModel(manageOrderPageInfo, io, actionButtonStateBuilder, cancelOrderUseCase, analytics);
  }
}
