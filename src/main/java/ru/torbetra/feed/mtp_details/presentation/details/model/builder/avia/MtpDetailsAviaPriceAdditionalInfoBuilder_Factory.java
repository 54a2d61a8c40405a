/*
 * Builds MtpDetailsAviaPriceAdditionalInfoBuilder from a FeedSearchParamsHolder and an
 * MtpDetailsAviaPlacesCountTextFormatter, both resolved from providers at get() time. The
 * formatter provider's type matches what MtpDetailsAviaPlacesCountTextFormatter_Factory
 * implements, so that factory can fill it. Building the factory itself calls neither provider.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;

public final class MtpDetailsAviaPriceAdditionalInfoBuilder_Factory implements Factory<MtpDetailsAviaPriceAdditionalInfoBuilder> {
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<MtpDetailsAviaPlacesCountTextFormatter> placesCountTextFormatterProvider;

  public MtpDetailsAviaPriceAdditionalInfoBuilder_Factory(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<MtpDetailsAviaPlacesCountTextFormatter> placesCountTextFormatterProvider) {
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.placesCountTextFormatterProvider = placesCountTextFormatterProvider;
  }

  @Override
  public MtpDetailsAviaPriceAdditionalInfoBuilder get() {
    // Arguments are resolved in constructor order, the search params holder first and then the
    // places count formatter; a failing provider stops creation before the constructor runs.
    return newInstance(searchParamsHolderProvider.get(), placesCountTextFormatterProvider.get());
  }

  public static MtpDetailsAviaPriceAdditionalInfoBuilder_Factory create(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<MtpDetailsAviaPlacesCountTextFormatter> placesCountTextFormatterProvider) {
    return new MtpDetailsAviaPriceAdditionalInfoBuilder_Factory(searchParamsHolderProvider, placesCountTextFormatterProvider);
  }

  public static MtpDetailsAviaPriceAdditionalInfoBuilder newInstance(
      FeedSearchParamsHolder searchParamsHolder,
      MtpDetailsAviaPlacesCountTextFormatter placesCountTextFormatter) {
    return new MtpDetailsAviaPriceAdditionalInfoBuilder(searchParamsHolder, placesCountTextFormatter);
  }
}
