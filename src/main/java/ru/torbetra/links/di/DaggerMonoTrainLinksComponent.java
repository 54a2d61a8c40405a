/*
 * Builds the link-parsing object graph for the mono-train setup and hands out a LinkParser.
 * Callers obtain a component through create() or factory().create(), and the component's
 * constructor runs initialize(). initialize() wires provider chains for the filters mapper and for
 * the feed, offer-details, web-view and support parsers, then feeds them into the
 * MonoTrainDeepLinkParser provider. Each getLinkParser() call wraps that top-level provider and
 * telemetry in lazy handles, so no parser is constructed until the returned object first asks for
 * one.
 */
package ru.torbetra.links.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry_Factory;
import ru.torbetra.links.data.mappers.DeepLinkDateMapper_Factory;
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper_Factory;
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper_Factory;
import ru.torbetra.links.data.mappers.TravelClassMapper_Factory;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkFiltersMapper;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkFiltersMapper_Factory;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkHotelFiltersMapper_Factory;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkTransportFiltersMapper_Factory;
import ru.torbetra.links.parsers.FeedDeepLinkParser;
import ru.torbetra.links.parsers.FeedDeepLinkParser_Factory;
import ru.torbetra.links.parsers.LinkParser;
import ru.torbetra.links.parsers.MonoTrainDeepLinkParser;
import ru.torbetra.links.parsers.MonoTrainDeepLinkParser_Factory;
import ru.torbetra.links.parsers.OrderDetailsDeepLinkParser_Factory;
import ru.torbetra.links.parsers.SupportDeepLinkParser;
import ru.torbetra.links.parsers.SupportDeepLinkParser_Factory;
import ru.torbetra.links.parsers.TrainLinkParserImpl;
import ru.torbetra.links.parsers.WebViewDeepLinkParser;
import ru.torbetra.links.parsers.WebViewDeepLinkParser_Factory;
import ru.torbetra.links.parsers.details.TrainOfferDetailsDeeplinkParser;
import ru.torbetra.links.parsers.details.TrainOfferDetailsDeeplinkParser_Factory;

public final class DaggerMonoTrainLinksComponent {
  /**
   * Not instantiable; the static create() and factory() are the only entry points.
   */
  private DaggerMonoTrainLinksComponent() {
  }

  /**
   * Returns a new Factory on each call, and every create() on it yields an independent component
   * with its own provider fields.
   */
  public static MonoTrainLinksComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Equivalent to factory().create(), for callers that need no builder object.
   */
  public static MonoTrainLinksComponent create() {
    return new Factory().create();
  }

  /**
   * Needs no inputs: every binding comes from static factories, so create() takes no arguments.
   */
  private static final class Factory implements MonoTrainLinksComponent.Factory {
    @Override
    public MonoTrainLinksComponent create() {
      return new MonoTrainLinksComponentImpl();
    }
  }

  /**
   * Holds the provider chain in fields that are assigned once, in initialize(), and then only
   * read.
   */
  private static final class MonoTrainLinksComponentImpl implements MonoTrainLinksComponent {
    private final MonoTrainLinksComponentImpl monoTrainLinksComponentImpl = this;

    private Provider<FeedDeepLinkFiltersMapper> feedDeepLinkFiltersMapperProvider;

    private Provider<FeedDeepLinkParser> feedDeepLinkParserProvider;

    private Provider<TrainOfferDetailsDeeplinkParser> trainOfferDetailsDeeplinkParserProvider;

    private Provider<WebViewDeepLinkParser> webViewDeepLinkParserProvider;

    private Provider<SupportDeepLinkParser> supportDeepLinkParserProvider;

    private Provider<MonoTrainDeepLinkParser> monoTrainDeepLinkParserProvider;

    /**
     * initialize() must finish here, because getLinkParser() reads
     * monoTrainDeepLinkParserProvider, which is assigned nowhere else.
     */
    private MonoTrainLinksComponentImpl() {

      initialize();

    }

    /**
     * A new TrainLinkParserImpl is built per call, and each DoubleCheck.lazy keeps its own cache.
     * The deep-link parser graph is built on the first get() of that Lazy and reused by it
     * afterwards, but it is not shared with parsers from earlier calls.
     */
    private TrainLinkParserImpl trainLinkParserImpl() {
      return new TrainLinkParserImpl(DoubleCheck.lazy(monoTrainDeepLinkParserProvider), DoubleCheck.lazy(LinkParserTelemetry_Factory.create()));
    }

    private void initialize() {
      this.feedDeepLinkFiltersMapperProvider = FeedDeepLinkFiltersMapper_Factory.create(FeedDeepLinkHotelFiltersMapper_Factory.create(), FeedDeepLinkTransportFiltersMapper_Factory.create());
      this.feedDeepLinkParserProvider = FeedDeepLinkParser_Factory.create(MonoTrainLinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkPassengersMapper_Factory.create(), TravelClassMapper_Factory.create(), DeepLinkDateMapper_Factory.create(), feedDeepLinkFiltersMapperProvider);
      this.trainOfferDetailsDeeplinkParserProvider = TrainOfferDetailsDeeplinkParser_Factory.create(MonoTrainLinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkDateMapper_Factory.create());
      this.webViewDeepLinkParserProvider = WebViewDeepLinkParser_Factory.create(MonoTrainLinksModule_Companion_ProvideJsonFactory.create());
      this.supportDeepLinkParserProvider = SupportDeepLinkParser_Factory.create(MonoTrainLinksModule_Companion_ProvideJsonFactory.create());
      // The order-details parser factory is created inline because its create() takes no
      // dependencies, so no field is kept for it.
      this.monoTrainDeepLinkParserProvider = MonoTrainDeepLinkParser_Factory.create(feedDeepLinkParserProvider, trainOfferDetailsDeeplinkParserProvider, OrderDetailsDeepLinkParser_Factory.create(), webViewDeepLinkParserProvider, supportDeepLinkParserProvider);
    }

    @Override
    public LinkParser getLinkParser() {
      // Two calls return two distinct parsers with separate lazy caches, so state built inside one
      // is never seen by the other.
      return trainLinkParserImpl();
    }
  }
}
