/*
 * Builds MtpOffersResponseMapper objects for Dagger's dependency graph from three providers: an
 * MtpOfferListMapper, a ZonedDateTimeParser and a TransportOfferDuplicatesFilter. create() only
 * stores the providers, so nothing is resolved until get() runs. get() then pulls one value from
 * each provider and hands them to newInstance(), the single place that calls the constructor.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.response.mtp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferDuplicatesFilter;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp.MtpOfferListMapper;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class MtpOffersResponseMapper_Factory implements Factory<MtpOffersResponseMapper> {
  private final Provider<MtpOfferListMapper> offerListMapperProvider;

  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  private final Provider<TransportOfferDuplicatesFilter> offerDuplicatesFilterProvider;

  public MtpOffersResponseMapper_Factory(
      Provider<MtpOfferListMapper> offerListMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<TransportOfferDuplicatesFilter> offerDuplicatesFilterProvider) {
    this.offerListMapperProvider = offerListMapperProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.offerDuplicatesFilterProvider = offerDuplicatesFilterProvider;
  }

  @Override
  public MtpOffersResponseMapper get() {
    // Each call asks all three providers again and returns a fresh mapper. This class keeps no
    // built instance, so any sharing comes from how the providers themselves are bound.
    return newInstance(
        offerListMapperProvider.get(),
        zonedDateTimeParserProvider.get(),
        offerDuplicatesFilterProvider.get());
  }

  public static MtpOffersResponseMapper_Factory create(
      Provider<MtpOfferListMapper> offerListMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<TransportOfferDuplicatesFilter> offerDuplicatesFilterProvider) {
    return new MtpOffersResponseMapper_Factory(
        offerListMapperProvider, zonedDateTimeParserProvider, offerDuplicatesFilterProvider);
  }

  /**
   * Arguments go to the constructor in the same order as its parameters, and code outside the
   * graph can call this directly with objects it already has.
   */
  public static MtpOffersResponseMapper newInstance(MtpOfferListMapper offerListMapper,
      ZonedDateTimeParser zonedDateTimeParser,
      TransportOfferDuplicatesFilter offerDuplicatesFilter) {
    return new MtpOffersResponseMapper(offerListMapper, zonedDateTimeParser,
        offerDuplicatesFilter);
  }
}
