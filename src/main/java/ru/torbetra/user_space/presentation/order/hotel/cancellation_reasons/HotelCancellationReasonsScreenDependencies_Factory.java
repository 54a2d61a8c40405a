/*
 * Builds HotelCancellationReasonsScreenDependencies from three providers: the reasons IO,
 * Analytics and the cancel-order use case. get resolves all three each time and calls newInstance,
 * so nothing is cached at this level. The resulting object is what
 * DaggerHotelCancellationReasonsComponent reads through getCancellationReasonsIO, getAnalytics and
 * getCancelOrderUseCase.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCase;

public final class HotelCancellationReasonsScreenDependencies_Factory implements Factory<HotelCancellationReasonsScreenDependencies> {
  private final Provider<HotelCancellationReasonsScreenIO> cancellationReasonsIOProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  public HotelCancellationReasonsScreenDependencies_Factory(
      Provider<HotelCancellationReasonsScreenIO> cancellationReasonsIOProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider) {
    this.cancellationReasonsIOProvider = cancellationReasonsIOProvider;
    this.analyticsProvider = analyticsProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
  }

  @Override
  public HotelCancellationReasonsScreenDependencies get() {
    // The providers are resolved in constructor order (IO, analytics, use case). Any one of them
    // failing stops construction before the others are used.
    return newInstance(cancellationReasonsIOProvider.get(), analyticsProvider.get(), cancelOrderUseCaseProvider.get());
  }

  public static HotelCancellationReasonsScreenDependencies_Factory create(
      Provider<HotelCancellationReasonsScreenIO> cancellationReasonsIOProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider) {
    return new HotelCancellationReasonsScreenDependencies_Factory(cancellationReasonsIOProvider, analyticsProvider, cancelOrderUseCaseProvider);
  }

  /**
   * Bypasses providers for callers that already hold the three objects.
   */
  public static HotelCancellationReasonsScreenDependencies newInstance(
      HotelCancellationReasonsScreenIO cancellationReasonsIO, Analytics analytics,
      CancelOrderUseCase cancelOrderUseCase) {
    return new HotelCancellationReasonsScreenDependencies(cancellationReasonsIO, analytics, cancelOrderUseCase);
  }
}
