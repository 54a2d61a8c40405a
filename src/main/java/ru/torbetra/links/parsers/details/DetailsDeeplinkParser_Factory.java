/*
 * Builds DetailsDeeplinkParser from providers of four details parsers: avia offer, bus offer,
 * train offer and hotel. Each of those parsers, as their own factories here show, fetches its Json
 * and mappers eagerly. This factory delays all of that: get wraps every provider in a new
 * DoubleCheck.lazy. So a sub-parser and its dependencies are built only when DetailsDeeplinkParser
 * first asks that Lazy for it.
 */
package ru.torbetra.links.parsers.details;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsDeeplinkParser_Factory implements Factory<DetailsDeeplinkParser> {
  /**
   * The providers are kept as they are; get is the only place that uses them, and only to wrap
   * them.
   */
  private final Provider<AviaOfferDetailsDeeplinkParser> aviaDetailsLinkParserProvider;

  private final Provider<BusOfferDetailsDeeplinkParser> busDetailsLinkParserProvider;

  private final Provider<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParserProvider;

  private final Provider<HotelDetailsDeepLinkParser> hotelDetailsLinkParserProvider;

  public DetailsDeeplinkParser_Factory(
      Provider<AviaOfferDetailsDeeplinkParser> aviaDetailsLinkParserProvider,
      Provider<BusOfferDetailsDeeplinkParser> busDetailsLinkParserProvider,
      Provider<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParserProvider,
      Provider<HotelDetailsDeepLinkParser> hotelDetailsLinkParserProvider) {
    this.aviaDetailsLinkParserProvider = aviaDetailsLinkParserProvider;
    this.busDetailsLinkParserProvider = busDetailsLinkParserProvider;
    this.trainDetailsLinkParserProvider = trainDetailsLinkParserProvider;
    this.hotelDetailsLinkParserProvider = hotelDetailsLinkParserProvider;
  }

  @Override
  public DetailsDeeplinkParser get() {
    // Each get call makes new Lazy handles, so parsers built by the same factory do not share
    // cached sub-parsers unless the providers do. The order avia, bus, train, hotel must match the
    // constructor.
    return newInstance(DoubleCheck.lazy(aviaDetailsLinkParserProvider), DoubleCheck.lazy(busDetailsLinkParserProvider), DoubleCheck.lazy(trainDetailsLinkParserProvider), DoubleCheck.lazy(hotelDetailsLinkParserProvider));
  }

  public static DetailsDeeplinkParser_Factory create(
      Provider<AviaOfferDetailsDeeplinkParser> aviaDetailsLinkParserProvider,
      Provider<BusOfferDetailsDeeplinkParser> busDetailsLinkParserProvider,
      Provider<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParserProvider,
      Provider<HotelDetailsDeepLinkParser> hotelDetailsLinkParserProvider) {
    return new DetailsDeeplinkParser_Factory(aviaDetailsLinkParserProvider, busDetailsLinkParserProvider, trainDetailsLinkParserProvider, hotelDetailsLinkParserProvider);
  }

  /**
   * Accepts ready Lazy handles, so a caller can decide what each sub-parser resolves to without
   * any provider.
   */
  public static DetailsDeeplinkParser newInstance(
      Lazy<AviaOfferDetailsDeeplinkParser> aviaDetailsLinkParser,
      Lazy<BusOfferDetailsDeeplinkParser> busDetailsLinkParser,
      Lazy<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParser,
      Lazy<HotelDetailsDeepLinkParser> hotelDetailsLinkParser) {
    return new DetailsDeeplinkParser(aviaDetailsLinkParser, busDetailsLinkParser, trainDetailsLinkParser, hotelDetailsLinkParser);
  }
}
