/*
 * Dagger factory for ShareTripTextFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.payment_success.formatters.share_trip;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the share text formatter from three formatters, one each for hotel, avia and bus orders.
 */
public final class ShareTripTextFormatter_Factory implements Factory<ShareTripTextFormatter> {
  private final Provider<HotelShareTripTextFormatter> hotelShareTripTextFormatterProvider;

  private final Provider<AviaShareTripTextFormatter> aviaShareTripTextFormatterProvider;

  private final Provider<BusShareTripTextFormatter> busShareTripTextFormatterProvider;

  public ShareTripTextFormatter_Factory(Provider<HotelShareTripTextFormatter> hotelShareTripTextFormatterProvider, Provider<AviaShareTripTextFormatter> aviaShareTripTextFormatterProvider, Provider<BusShareTripTextFormatter> busShareTripTextFormatterProvider) {
    this.hotelShareTripTextFormatterProvider = hotelShareTripTextFormatterProvider;
    this.aviaShareTripTextFormatterProvider = aviaShareTripTextFormatterProvider;
    this.busShareTripTextFormatterProvider = busShareTripTextFormatterProvider;
  }

  @Override
  public ShareTripTextFormatter get() {
    // Every get() calls all three providers, in the order hotel, avia, bus. That matches the
    // constructor's parameter order, so the providers are called even if only one kind of order
    // will be shared.
    return newInstance(hotelShareTripTextFormatterProvider.get(), aviaShareTripTextFormatterProvider.get(), busShareTripTextFormatterProvider.get());
  }

  public static ShareTripTextFormatter_Factory create(Provider<HotelShareTripTextFormatter> hotelShareTripTextFormatterProvider, Provider<AviaShareTripTextFormatter> aviaShareTripTextFormatterProvider, Provider<BusShareTripTextFormatter> busShareTripTextFormatterProvider) {
    // A new factory on each call, holding the three given providers as they are.
    return new ShareTripTextFormatter_Factory(hotelShareTripTextFormatterProvider, aviaShareTripTextFormatterProvider, busShareTripTextFormatterProvider);
  }

  public static ShareTripTextFormatter newInstance(HotelShareTripTextFormatter hotelShareTripTextFormatter, AviaShareTripTextFormatter aviaShareTripTextFormatter, BusShareTripTextFormatter busShareTripTextFormatter) {
    // Arguments go to the constructor in the same hotel, avia, bus order. Reordering the
    // parameters on either side means changing both this method and get().
    return new ShareTripTextFormatter(hotelShareTripTextFormatter, aviaShareTripTextFormatter, busShareTripTextFormatter);
  }
}
