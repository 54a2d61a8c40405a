/*
 * Supplies HotelReviewInfoUiBuilder objects by resolving a stored CurrentDateTimeProvider provider
 * and passing the result to the builder's constructor through newInstance.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;

public final class HotelReviewInfoUiBuilder_Factory implements Factory<HotelReviewInfoUiBuilder> {
  private final Provider<CurrentDateTimeProvider> currentDateTimeProvider;

  public HotelReviewInfoUiBuilder_Factory(
      Provider<CurrentDateTimeProvider> currentDateTimeProvider) {
    this.currentDateTimeProvider = currentDateTimeProvider;
  }

  @Override
  public HotelReviewInfoUiBuilder get() {
    // The provider is asked again on every get(), so each new review builder receives whatever
    // CurrentDateTimeProvider object that provider returns at that moment.
    return newInstance(currentDateTimeProvider.get());
  }

  public static HotelReviewInfoUiBuilder_Factory create(
      Provider<CurrentDateTimeProvider> currentDateTimeProvider) {
    return new HotelReviewInfoUiBuilder_Factory(currentDateTimeProvider);
  }

  public static HotelReviewInfoUiBuilder newInstance(CurrentDateTimeProvider currentDateTimeProvider) {
    return new HotelReviewInfoUiBuilder(currentDateTimeProvider);
  }
}
