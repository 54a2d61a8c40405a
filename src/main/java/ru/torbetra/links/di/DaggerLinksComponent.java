/*
 * Wires the links module's object graph by hand: it builds Dagger providers for the JSON-based
 * deep-link parsers and their mappers, then exposes a link parser and three deep-link builders. A
 * component is made through factory() or create(); its constructor runs initialize() once to set
 * up the provider chain, which ends in the DeepLinkParser provider. getLinkParser() wraps that
 * provider, the app-link parser and telemetry in lazies, while the builder getters construct their
 * objects directly. No provider here is wrapped for scoping, so nothing is cached across calls.
 */
package ru.torbetra.links.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry_Factory;
import ru.torbetra.links.builder.BduiDeepLinkBuilder;
import ru.torbetra.links.builder.BduiDeepLinkBuilderImpl;
import ru.torbetra.links.builder.HotelDetailsDeepLinkBuilder;
import ru.torbetra.links.builder.HotelDetailsDeepLinkBuilderImpl;
import ru.torbetra.links.builder.MainScreenDeepLinkBuilder;
import ru.torbetra.links.builder.MainScreenDeepLinkBuilderImpl;
import ru.torbetra.links.data.mappers.DeepLinkDateMapper_Factory;
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper_Factory;
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper_Factory;
import ru.torbetra.links.data.mappers.TravelClassMapper_Factory;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkFiltersMapper;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkFiltersMapper_Factory;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkHotelFiltersMapper_Factory;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkTransportFiltersMapper_Factory;
import ru.torbetra.links.parsers.AppLinkParser_Factory;
import ru.torbetra.links.parsers.BduiDeepLinkParser_Factory;
import ru.torbetra.links.parsers.DeepLinkParser;
import ru.torbetra.links.parsers.DeepLinkParser_Factory;
import ru.torbetra.links.parsers.FeedDeepLinkParser;
import ru.torbetra.links.parsers.FeedDeepLinkParser_Factory;
import ru.torbetra.links.parsers.HotelStoryCreationDeepLinkParser_Factory;
import ru.torbetra.links.parsers.LinkParser;
import ru.torbetra.links.parsers.LinkParserImpl;
import ru.torbetra.links.parsers.MainScreenDeepLinkParser;
import ru.torbetra.links.parsers.MainScreenDeepLinkParser_Factory;
import ru.torbetra.links.parsers.OrderDetailsDeepLinkParser_Factory;
import ru.torbetra.links.parsers.OrderReviewCreationDeepLinkParser_Factory;
import ru.torbetra.links.parsers.PromoCodeLinkParser_Factory;
import ru.torbetra.links.parsers.StoryDetailsDeepLinkParser_Factory;
import ru.torbetra.links.parsers.SupportDeepLinkParser;
import ru.torbetra.links.parsers.SupportDeepLinkParser_Factory;
import ru.torbetra.links.parsers.WebViewDeepLinkParser;
import ru.torbetra.links.parsers.WebViewDeepLinkParser_Factory;
import ru.torbetra.links.parsers.details.AviaOfferDetailsDeeplinkParser;
import ru.torbetra.links.parsers.details.AviaOfferDetailsDeeplinkParser_Factory;
import ru.torbetra.links.parsers.details.BusOfferDetailsDeeplinkParser;
import ru.torbetra.links.parsers.details.BusOfferDetailsDeeplinkParser_Factory;
import ru.torbetra.links.parsers.details.DetailsDeeplinkParser;
import ru.torbetra.links.parsers.details.DetailsDeeplinkParser_Factory;
import ru.torbetra.links.parsers.details.HotelDetailsDeepLinkParser;
import ru.torbetra.links.parsers.details.HotelDetailsDeepLinkParser_Factory;
import ru.torbetra.links.parsers.details.TrainOfferDetailsDeeplinkParser;
import ru.torbetra.links.parsers.details.TrainOfferDetailsDeeplinkParser_Factory;

public final class DaggerLinksComponent {
  private DaggerLinksComponent() {
  }

  /**
   * Returns a fresh factory; each create() on it yields an independent component with its own
   * provider fields.
   */
  public static LinksComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Shortcut equal to factory().create(); the component takes no arguments, so both paths build
   * the same graph.
   */
  public static LinksComponent create() {
    return new Factory().create();
  }

  private static final class Factory implements LinksComponent.Factory {
    @Override
    public LinksComponent create() {
      return new LinksComponentImpl();
    }
  }

  /**
   * Provider fields are filled by initialize() rather than declared final with initializers, and
   * all of them must be set before any getter runs.
   */
  private static final class LinksComponentImpl implements LinksComponent {
    private final LinksComponentImpl linksComponentImpl = this;

    /**
     * Used only by the feed parser provider; built from the hotel and transport filter mapper
     * factories.
     */
    private Provider<FeedDeepLinkFiltersMapper> feedDeepLinkFiltersMapperProvider;

    private Provider<FeedDeepLinkParser> feedDeepLinkParserProvider;

    private Provider<MainScreenDeepLinkParser> mainScreenDeepLinkParserProvider;

    private Provider<AviaOfferDetailsDeeplinkParser> aviaOfferDetailsDeeplinkParserProvider;

    private Provider<BusOfferDetailsDeeplinkParser> busOfferDetailsDeeplinkParserProvider;

    private Provider<TrainOfferDetailsDeeplinkParser> trainOfferDetailsDeeplinkParserProvider;

    private Provider<HotelDetailsDeepLinkParser> hotelDetailsDeepLinkParserProvider;

    private Provider<DetailsDeeplinkParser> detailsDeeplinkParserProvider;

    private Provider<WebViewDeepLinkParser> webViewDeepLinkParserProvider;

    private Provider<SupportDeepLinkParser> supportDeepLinkParserProvider;

    /**
     * Root of the parser chain; LinkParserImpl reaches every deep-link parser only through this
     * provider.
     */
    private Provider<DeepLinkParser> deepLinkParserProvider;

    private LinksComponentImpl() {

      // Runs before the constructor returns, so every provider field is non-null by the time any
      // getter can be called.
      initialize();
    }

    private LinkParserImpl linkParserImpl() {
      // Builds a new LinkParserImpl on every call. Each DoubleCheck.lazy resolves its provider on
      // first get() and then keeps returning that same object, so one LinkParserImpl sees a single
      // DeepLinkParser, AppLinkParser and telemetry, while two LinkParserImpl instances each
      // trigger their own construction.
      return new LinkParserImpl(DoubleCheck.lazy(deepLinkParserProvider), DoubleCheck.lazy(AppLinkParser_Factory.create()), DoubleCheck.lazy(LinkParserTelemetry_Factory.create()));
    }

    private HotelDetailsDeepLinkBuilderImpl hotelDetailsDeepLinkBuilderImpl() {
      // Calls the module's provision method directly instead of going through a provider, so Json
      // is requested once per builder.
      return new HotelDetailsDeepLinkBuilderImpl(LinksModule_Companion_ProvideJsonFactory.provideJson());
    }

    private void initialize() {
      // Order matters: each create() call captures the current field value, so a provider must be
      // assigned before a later line passes it on. For example, moving this line below the feed
      // parser line would hand that parser a null provider.
      this.feedDeepLinkFiltersMapperProvider = FeedDeepLinkFiltersMapper_Factory.create(FeedDeepLinkHotelFiltersMapper_Factory.create(), FeedDeepLinkTransportFiltersMapper_Factory.create());
      // The mapper factories passed here are the shared instances from their holder classes, so
      // the same factory objects also feed the main screen and details parsers below.
      this.feedDeepLinkParserProvider = FeedDeepLinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkPassengersMapper_Factory.create(), TravelClassMapper_Factory.create(), DeepLinkDateMapper_Factory.create(), feedDeepLinkFiltersMapperProvider);
      this.mainScreenDeepLinkParserProvider = MainScreenDeepLinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkDateMapper_Factory.create(), DeepLinkPassengersMapper_Factory.create(), TravelClassMapper_Factory.create());
      this.aviaOfferDetailsDeeplinkParserProvider = AviaOfferDetailsDeeplinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkDateMapper_Factory.create());
      this.busOfferDetailsDeeplinkParserProvider = BusOfferDetailsDeeplinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkDateMapper_Factory.create());
      this.trainOfferDetailsDeeplinkParserProvider = TrainOfferDetailsDeeplinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkDateMapper_Factory.create());
      this.hotelDetailsDeepLinkParserProvider = HotelDetailsDeepLinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create());
      // Depends on the four providers assigned just above, so it has to follow them.
      this.detailsDeeplinkParserProvider = DetailsDeeplinkParser_Factory.create(aviaOfferDetailsDeeplinkParserProvider, busOfferDetailsDeeplinkParserProvider, trainOfferDetailsDeeplinkParserProvider, hotelDetailsDeepLinkParserProvider);
      this.webViewDeepLinkParserProvider = WebViewDeepLinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create());
      this.supportDeepLinkParserProvider = SupportDeepLinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create());
      // Comes last because it takes the feed, main screen, details, web view and support providers
      // set earlier; the remaining parsers have no dependencies here and are passed as their
      // create() factories.
      this.deepLinkParserProvider = DeepLinkParser_Factory.create(feedDeepLinkParserProvider, mainScreenDeepLinkParserProvider, detailsDeeplinkParserProvider, OrderDetailsDeepLinkParser_Factory.create(), StoryDetailsDeepLinkParser_Factory.create(), BduiDeepLinkParser_Factory.create(), webViewDeepLinkParserProvider, supportDeepLinkParserProvider, HotelStoryCreationDeepLinkParser_Factory.create(), PromoCodeLinkParser_Factory.create(), OrderReviewCreationDeepLinkParser_Factory.create());
    }

    @Override
    public LinkParser getLinkParser() {
      // Each call returns a separate LinkParserImpl rather than a cached one.
      return linkParserImpl();
    }

    @Override
    public HotelDetailsDeepLinkBuilder getHotelDetailsDeepLinkBuilder() {
      return hotelDetailsDeepLinkBuilderImpl();
    }

    @Override
    public BduiDeepLinkBuilder getBduiDeepLinkBuilder() {
      // Constructed directly, without a factory, and anew on each call; the same holds for the
      // main screen builder below.
      return new BduiDeepLinkBuilderImpl();
    }

    @Override
    public MainScreenDeepLinkBuilder getMainScreenDeepLinkBuilder() {
      return new MainScreenDeepLinkBuilderImpl();
    }
  }
}
