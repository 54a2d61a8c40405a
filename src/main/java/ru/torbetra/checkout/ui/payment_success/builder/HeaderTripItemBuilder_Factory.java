/*
 * Dagger factory for HeaderTripItemBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.payment_success.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter;
import ru.torbetra.checkout.ui.payment_success.formatters.ConfirmationDescriptionFormatter;

/**
 * Holds the providers of the two formatters HeaderTripItemBuilder needs and builds the builder
 * from them on request.
 */
public final class HeaderTripItemBuilder_Factory implements Factory<HeaderTripItemBuilder> {
  private final Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider;

  private final Provider<ConfirmationDescriptionFormatter> confirmationDescriptionFormatterProvider;

  /**
   * Only stores both providers; neither formatter exists until get() runs.
   */
  public HeaderTripItemBuilder_Factory(Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider, Provider<ConfirmationDescriptionFormatter> confirmationDescriptionFormatterProvider) {
    this.tripDateTimeFormatterProvider = tripDateTimeFormatterProvider;
    this.confirmationDescriptionFormatterProvider = confirmationDescriptionFormatterProvider;
  }

  @Override
  public HeaderTripItemBuilder get() {
    // Resolves both providers on each call, date-time formatter first, so every builder it makes
    // gets whatever instances the providers hand out at that moment.
    return newInstance(tripDateTimeFormatterProvider.get(), confirmationDescriptionFormatterProvider.get());
  }

  /**
   * Makes a new factory per call; with providers to carry, there is no shared holder instance.
   */
  public static HeaderTripItemBuilder_Factory create(Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider, Provider<ConfirmationDescriptionFormatter> confirmationDescriptionFormatterProvider) {
    return new HeaderTripItemBuilder_Factory(tripDateTimeFormatterProvider, confirmationDescriptionFormatterProvider);
  }

  /**
   * Single point where the HeaderTripItemBuilder constructor is called, with the date-time
   * formatter before the confirmation description formatter.
   */
  public static HeaderTripItemBuilder newInstance(TripDateTimeFormatter tripDateTimeFormatter, ConfirmationDescriptionFormatter confirmationDescriptionFormatter) {
    return new HeaderTripItemBuilder(tripDateTimeFormatter, confirmationDescriptionFormatter);
  }
}
