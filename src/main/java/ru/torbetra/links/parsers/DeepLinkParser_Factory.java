/*
 * Builds DeepLinkParser, which receives eleven sub-parsers, each as a dagger Lazy. The factory
 * stores one Provider per sub-parser, so constructing the factory builds nothing. get() wraps
 * every provider in DoubleCheck.lazy and passes the wrappers to newInstance(). Each DeepLinkParser
 * therefore creates a sub-parser only when it first calls get() on the matching Lazy, and that
 * Lazy returns the same object afterwards. create() is the wiring entry point, while newInstance()
 * accepts ready Lazy handles directly.
 */
package ru.torbetra.links.parsers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.links.parsers.details.DetailsDeeplinkParser;

public final class DeepLinkParser_Factory implements Factory<DeepLinkParser> {
  /**
   * Providers are held rather than instances, so no sub-parser is built while the graph is being
   * wired.
   */
  private final Provider<FeedDeepLinkParser> feedDeeplinkParserProvider;

  private final Provider<MainScreenDeepLinkParser> mainScreenDeeplinkParserProvider;

  private final Provider<DetailsDeeplinkParser> detailsDeeplinkParserProvider;

  private final Provider<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParserProvider;

  private final Provider<StoryDetailsDeepLinkParser> storyDetailsDeeplinkParserProvider;

  private final Provider<BduiDeepLinkParser> bduiDeeplinkParserProvider;

  private final Provider<WebViewDeepLinkParser> webViewDeeplinkParserProvider;

  private final Provider<SupportDeepLinkParser> supportDeeplinkParserProvider;

  private final Provider<HotelStoryCreationDeepLinkParser> hotelStoryCreationDeepLinkParserProvider;

  private final Provider<PromoCodeLinkParser> promoCodeLinkParserProvider;

  private final Provider<OrderReviewCreationDeepLinkParser> orderReviewCreationDeepLinkParserProvider;

  /**
   * Stores the providers exactly as given; none is called until get() runs.
   */
  public DeepLinkParser_Factory(Provider<FeedDeepLinkParser> feedDeeplinkParserProvider,
      Provider<MainScreenDeepLinkParser> mainScreenDeeplinkParserProvider,
      Provider<DetailsDeeplinkParser> detailsDeeplinkParserProvider,
      Provider<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParserProvider,
      Provider<StoryDetailsDeepLinkParser> storyDetailsDeeplinkParserProvider,
      Provider<BduiDeepLinkParser> bduiDeeplinkParserProvider,
      Provider<WebViewDeepLinkParser> webViewDeeplinkParserProvider,
      Provider<SupportDeepLinkParser> supportDeeplinkParserProvider,
      Provider<HotelStoryCreationDeepLinkParser> hotelStoryCreationDeepLinkParserProvider,
      Provider<PromoCodeLinkParser> promoCodeLinkParserProvider,
      Provider<OrderReviewCreationDeepLinkParser> orderReviewCreationDeepLinkParserProvider) {
    this.feedDeeplinkParserProvider = feedDeeplinkParserProvider;
    this.mainScreenDeeplinkParserProvider = mainScreenDeeplinkParserProvider;
    this.detailsDeeplinkParserProvider = detailsDeeplinkParserProvider;
    this.orderDetailsDeeplinkParserProvider = orderDetailsDeeplinkParserProvider;
    this.storyDetailsDeeplinkParserProvider = storyDetailsDeeplinkParserProvider;
    this.bduiDeeplinkParserProvider = bduiDeeplinkParserProvider;
    this.webViewDeeplinkParserProvider = webViewDeeplinkParserProvider;
    this.supportDeeplinkParserProvider = supportDeeplinkParserProvider;
    this.hotelStoryCreationDeepLinkParserProvider = hotelStoryCreationDeepLinkParserProvider;
    this.promoCodeLinkParserProvider = promoCodeLinkParserProvider;
    this.orderReviewCreationDeepLinkParserProvider = orderReviewCreationDeepLinkParserProvider;
  }

  @Override
  public DeepLinkParser get() {
    // Each call makes eleven fresh DoubleCheck wrappers, and the cache lives inside each wrapper.
    // For example, if two DeepLinkParsers from two get() calls both use their feed parser,
    // feedDeeplinkParserProvider.get() runs twice, once per wrapper. A sub-parser that a
    // DeepLinkParser never touches is never requested from its provider at all.
    return newInstance(DoubleCheck.lazy(feedDeeplinkParserProvider), DoubleCheck.lazy(mainScreenDeeplinkParserProvider), DoubleCheck.lazy(detailsDeeplinkParserProvider), DoubleCheck.lazy(orderDetailsDeeplinkParserProvider), DoubleCheck.lazy(storyDetailsDeeplinkParserProvider), DoubleCheck.lazy(bduiDeeplinkParserProvider), DoubleCheck.lazy(webViewDeeplinkParserProvider), DoubleCheck.lazy(supportDeeplinkParserProvider), DoubleCheck.lazy(hotelStoryCreationDeepLinkParserProvider), DoubleCheck.lazy(promoCodeLinkParserProvider), DoubleCheck.lazy(orderReviewCreationDeepLinkParserProvider));
  }

  /**
   * Static entry point used when wiring a graph; it only forwards the providers to the constructor
   * in the same order.
   */
  public static DeepLinkParser_Factory create(
      Provider<FeedDeepLinkParser> feedDeeplinkParserProvider,
      Provider<MainScreenDeepLinkParser> mainScreenDeeplinkParserProvider,
      Provider<DetailsDeeplinkParser> detailsDeeplinkParserProvider,
      Provider<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParserProvider,
      Provider<StoryDetailsDeepLinkParser> storyDetailsDeeplinkParserProvider,
      Provider<BduiDeepLinkParser> bduiDeeplinkParserProvider,
      Provider<WebViewDeepLinkParser> webViewDeeplinkParserProvider,
      Provider<SupportDeepLinkParser> supportDeeplinkParserProvider,
      Provider<HotelStoryCreationDeepLinkParser> hotelStoryCreationDeepLinkParserProvider,
      Provider<PromoCodeLinkParser> promoCodeLinkParserProvider,
      Provider<OrderReviewCreationDeepLinkParser> orderReviewCreationDeepLinkParserProvider) {
    return new DeepLinkParser_Factory(feedDeeplinkParserProvider, mainScreenDeeplinkParserProvider, detailsDeeplinkParserProvider, orderDetailsDeeplinkParserProvider, storyDetailsDeeplinkParserProvider, bduiDeeplinkParserProvider, webViewDeeplinkParserProvider, supportDeeplinkParserProvider, hotelStoryCreationDeepLinkParserProvider, promoCodeLinkParserProvider, orderReviewCreationDeepLinkParserProvider);
  }

  /**
   * Used by get(), and callable directly by code that already holds Lazy handles. The eleven
   * parameters map positionally onto DeepLinkParser's constructor, so any change there must keep
   * the same order here.
   */
  public static DeepLinkParser newInstance(Lazy<FeedDeepLinkParser> feedDeeplinkParser,
      Lazy<MainScreenDeepLinkParser> mainScreenDeeplinkParser,
      Lazy<DetailsDeeplinkParser> detailsDeeplinkParser,
      Lazy<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParser,
      Lazy<StoryDetailsDeepLinkParser> storyDetailsDeeplinkParser,
      Lazy<BduiDeepLinkParser> bduiDeeplinkParser,
      Lazy<WebViewDeepLinkParser> webViewDeeplinkParser,
      Lazy<SupportDeepLinkParser> supportDeeplinkParser,
      Lazy<HotelStoryCreationDeepLinkParser> hotelStoryCreationDeepLinkParser,
      Lazy<PromoCodeLinkParser> promoCodeLinkParser,
      Lazy<OrderReviewCreationDeepLinkParser> orderReviewCreationDeepLinkParser) {
    return new DeepLinkParser(feedDeeplinkParser, mainScreenDeeplinkParser, detailsDeeplinkParser, orderDetailsDeeplinkParser, storyDetailsDeeplinkParser, bduiDeeplinkParser, webViewDeeplinkParser, supportDeeplinkParser, hotelStoryCreationDeepLinkParser, promoCodeLinkParser, orderReviewCreationDeepLinkParser);
  }
}
