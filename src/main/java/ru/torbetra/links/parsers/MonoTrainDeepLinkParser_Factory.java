/*
 * Builds MonoTrainDeepLinkParser objects for the Dagger graph from five parser providers: feed,
 * train offer details, order details, web view and support. The constructor or create stores the
 * providers. Each get call wraps every provider in a new DoubleCheck.lazy and passes the five Lazy
 * handles to newInstance, which calls the parser's constructor. No sub-parser is taken from its
 * provider until the built parser calls get on that Lazy. From then on, that Lazy returns the same
 * cached value.
 */
package ru.torbetra.links.parsers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.links.parsers.details.TrainOfferDetailsDeeplinkParser;

public final class MonoTrainDeepLinkParser_Factory implements Factory<MonoTrainDeepLinkParser> {
  /**
   * The providers are stored as given and never called here; get only wraps them, so a failure in
   * building a sub-parser shows up later, at the parser's first use of it.
   */
  private final Provider<FeedDeepLinkParser> feedDeeplinkParserProvider;

  private final Provider<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParserProvider;

  private final Provider<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParserProvider;

  private final Provider<WebViewDeepLinkParser> webViewDeeplinkParserProvider;

  private final Provider<SupportDeepLinkParser> supportDeeplinkParserProvider;

  public MonoTrainDeepLinkParser_Factory(Provider<FeedDeepLinkParser> feedDeeplinkParserProvider,
      Provider<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParserProvider,
      Provider<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParserProvider,
      Provider<WebViewDeepLinkParser> webViewDeeplinkParserProvider,
      Provider<SupportDeepLinkParser> supportDeeplinkParserProvider) {
    this.feedDeeplinkParserProvider = feedDeeplinkParserProvider;
    this.trainDetailsLinkParserProvider = trainDetailsLinkParserProvider;
    this.orderDetailsDeeplinkParserProvider = orderDetailsDeeplinkParserProvider;
    this.webViewDeeplinkParserProvider = webViewDeeplinkParserProvider;
    this.supportDeeplinkParserProvider = supportDeeplinkParserProvider;
  }

  @Override
  public MonoTrainDeepLinkParser get() {
    // Each call makes fresh Lazy wrappers, so two parsers built by one factory share a sub-parser
    // only if its provider itself returns a shared instance; the arguments must stay in the
    // constructor's order.
    return newInstance(DoubleCheck.lazy(feedDeeplinkParserProvider), DoubleCheck.lazy(trainDetailsLinkParserProvider), DoubleCheck.lazy(orderDetailsDeeplinkParserProvider), DoubleCheck.lazy(webViewDeeplinkParserProvider), DoubleCheck.lazy(supportDeeplinkParserProvider));
  }

  public static MonoTrainDeepLinkParser_Factory create(
      Provider<FeedDeepLinkParser> feedDeeplinkParserProvider,
      Provider<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParserProvider,
      Provider<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParserProvider,
      Provider<WebViewDeepLinkParser> webViewDeeplinkParserProvider,
      Provider<SupportDeepLinkParser> supportDeeplinkParserProvider) {
    return new MonoTrainDeepLinkParser_Factory(feedDeeplinkParserProvider, trainDetailsLinkParserProvider, orderDetailsDeeplinkParserProvider, webViewDeeplinkParserProvider, supportDeeplinkParserProvider);
  }

  /**
   * Lets a caller hand over ready Lazy handles directly, skipping the providers and the
   * DoubleCheck wrapping that get adds.
   */
  public static MonoTrainDeepLinkParser newInstance(Lazy<FeedDeepLinkParser> feedDeeplinkParser,
      Lazy<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParser,
      Lazy<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParser,
      Lazy<WebViewDeepLinkParser> webViewDeeplinkParser,
      Lazy<SupportDeepLinkParser> supportDeeplinkParser) {
    return new MonoTrainDeepLinkParser(feedDeeplinkParser, trainDetailsLinkParser, orderDetailsDeeplinkParser, webViewDeeplinkParser, supportDeeplinkParser);
  }
}
