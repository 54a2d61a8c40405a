/*
 * Builds HotelDetailsFooterStateBuilder for Dagger from a PriceFormatter. get() fetches the
 * formatter from its provider and passes it to the constructor, creating a new builder on each
 * call. create() only wraps the provider, and newInstance() takes a ready formatter so the builder
 * can be made without Dagger.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class HotelDetailsFooterStateBuilder_Factory implements Factory<HotelDetailsFooterStateBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public HotelDetailsFooterStateBuilder_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public HotelDetailsFooterStateBuilder get() {
    return newInstance(priceFormatterProvider.get());
  }

  public static HotelDetailsFooterStateBuilder_Factory create(Provider<PriceFormatter> priceFormatterProvider) {
    return new HotelDetailsFooterStateBuilder_Factory(priceFormatterProvider);
  }

  public static HotelDetailsFooterStateBuilder newInstance(PriceFormatter priceFormatter) {
    return new HotelDetailsFooterStateBuilder(priceFormatter);
  }
}
