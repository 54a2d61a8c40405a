/*
 * Builds MtpDetailsPriceAdditionalInfoBuilder for Dagger from a single provider of the avia
 * places-count text formatter, deferring the formatter lookup until get() runs.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia.MtpDetailsAviaPlacesCountTextFormatter;

public final class MtpDetailsPriceAdditionalInfoBuilder_Factory implements Factory<MtpDetailsPriceAdditionalInfoBuilder> {
  private final Provider<MtpDetailsAviaPlacesCountTextFormatter> placesCountTextFormatterProvider;

  public MtpDetailsPriceAdditionalInfoBuilder_Factory(
      Provider<MtpDetailsAviaPlacesCountTextFormatter> placesCountTextFormatterProvider) {
    this.placesCountTextFormatterProvider = placesCountTextFormatterProvider;
  }

  @Override
  public MtpDetailsPriceAdditionalInfoBuilder get() {
    // The formatter is fetched on every call, so each returned builder receives whatever instance
    // the provider yields at that moment.
    return newInstance(placesCountTextFormatterProvider.get());
  }

  public static MtpDetailsPriceAdditionalInfoBuilder_Factory create(
      Provider<MtpDetailsAviaPlacesCountTextFormatter> placesCountTextFormatterProvider) {
    return new MtpDetailsPriceAdditionalInfoBuilder_Factory(placesCountTextFormatterProvider);
  }

  /**
   * Bypasses the provider entirely; the formatter passed in goes straight to the builder's
   * constructor.
   */
  public static MtpDetailsPriceAdditionalInfoBuilder newInstance(
      MtpDetailsAviaPlacesCountTextFormatter placesCountTextFormatter) {
    return new MtpDetailsPriceAdditionalInfoBuilder(placesCountTextFormatter);
  }
}
