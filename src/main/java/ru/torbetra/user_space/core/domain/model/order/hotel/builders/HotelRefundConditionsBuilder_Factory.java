/*
 * Dagger factory for HotelRefundConditionsBuilder, which needs a cancellation-period builder and a
 * possibility-cancellation builder. create() keeps one Provider for each. Every get() takes one
 * instance from each Provider and hands both to newInstance, which calls the constructor.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelRefundConditionsBuilder_Factory implements Factory<HotelRefundConditionsBuilder> {
  private final Provider<HotelCancellationPeriodBuilder> cancellationPeriodBuilderProvider;

  private final Provider<HotelPossibilityCancellationBuilder> possibilityCancellationBuilderProvider;

  public HotelRefundConditionsBuilder_Factory(Provider<HotelCancellationPeriodBuilder> cancellationPeriodBuilderProvider, Provider<HotelPossibilityCancellationBuilder> possibilityCancellationBuilderProvider) {
    this.cancellationPeriodBuilderProvider = cancellationPeriodBuilderProvider;
    this.possibilityCancellationBuilderProvider = possibilityCancellationBuilderProvider;
  }

  @Override
  public HotelRefundConditionsBuilder get() {
    // The argument order follows the constructor, with the period builder first. The two parameter
    // types differ, so swapping them would not compile.
    return newInstance(cancellationPeriodBuilderProvider.get(), possibilityCancellationBuilderProvider.get());
  }

  public static HotelRefundConditionsBuilder_Factory create(Provider<HotelCancellationPeriodBuilder> cancellationPeriodBuilderProvider, Provider<HotelPossibilityCancellationBuilder> possibilityCancellationBuilderProvider) {
    return new HotelRefundConditionsBuilder_Factory(cancellationPeriodBuilderProvider, possibilityCancellationBuilderProvider);
  }

  /**
   * Builds the object from instances already at hand, without going through a Provider.
   */
  public static HotelRefundConditionsBuilder newInstance(HotelCancellationPeriodBuilder cancellationPeriodBuilder, HotelPossibilityCancellationBuilder possibilityCancellationBuilder) {
    return new HotelRefundConditionsBuilder(cancellationPeriodBuilder, possibilityCancellationBuilder);
  }
}
