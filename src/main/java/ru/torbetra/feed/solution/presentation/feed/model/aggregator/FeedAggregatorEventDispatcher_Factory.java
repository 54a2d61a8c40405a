/*
 * Dagger factory for FeedAggregatorEventDispatcher. It stores one provider per constructor
 * argument, and get asks each of the nine for a value and hands them to newInstance, which calls
 * the dispatcher's constructor. create only wraps the providers in a new factory. The parameter
 * order of the constructor, create and newInstance follows the dispatcher's own constructor, which
 * takes the bus delegate before avia and train; this differs from the avia, train, bus, hotels
 * order of the dispatcher's delegate map.
 */
package ru.torbetra.feed.solution.presentation.feed.model.aggregator;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedUserInformingAnalytics;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.HotelsFeedDelegate;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.AviaFeedDelegate;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.BusFeedDelegate;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.TrainFeedDelegate;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.CommonFeedEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.FeedOffersSubscriptionEventHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedAggregatorEventDispatcher_Factory implements Factory<FeedAggregatorEventDispatcher> {
  // The dispatcher reads the current products from this holder on each access to
  // productFeedDelegates. What this provider gives therefore decides which delegates the feed
  // exposes.
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<FeedAnalytics> feedAnalyticsProvider;

  // Each delegate provider is read once per get, so every dispatcher built keeps one delegate per
  // product for as long as it lives.
  private final Provider<BusFeedDelegate> busFeedDelegateProvider;

  private final Provider<AviaFeedDelegate> aviaFeedDelegateProvider;

  private final Provider<TrainFeedDelegate> trainFeedDelegateProvider;

  private final Provider<HotelsFeedDelegate> hotelsFeedDelegateProvider;

  private final Provider<CommonFeedEventHandler> commonFeedEventHandlerProvider;

  private final Provider<FeedUserInformingAnalytics> userInformingAnalyticsProvider;

  private final Provider<FeedOffersSubscriptionEventHandler> offersSubscriptionEventHandlerProvider;

  // Keeps the providers without calling them; no value is produced until get.
  public FeedAggregatorEventDispatcher_Factory(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedAnalytics> feedAnalyticsProvider,
      Provider<BusFeedDelegate> busFeedDelegateProvider,
      Provider<AviaFeedDelegate> aviaFeedDelegateProvider,
      Provider<TrainFeedDelegate> trainFeedDelegateProvider,
      Provider<HotelsFeedDelegate> hotelsFeedDelegateProvider,
      Provider<CommonFeedEventHandler> commonFeedEventHandlerProvider,
      Provider<FeedUserInformingAnalytics> userInformingAnalyticsProvider,
      Provider<FeedOffersSubscriptionEventHandler> offersSubscriptionEventHandlerProvider) {
    // The order of these assignments carries no meaning; each field only holds its provider.
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.feedAnalyticsProvider = feedAnalyticsProvider;
    this.busFeedDelegateProvider = busFeedDelegateProvider;
    this.aviaFeedDelegateProvider = aviaFeedDelegateProvider;
    this.trainFeedDelegateProvider = trainFeedDelegateProvider;
    this.hotelsFeedDelegateProvider = hotelsFeedDelegateProvider;
    this.commonFeedEventHandlerProvider = commonFeedEventHandlerProvider;
    this.userInformingAnalyticsProvider = userInformingAnalyticsProvider;
    this.offersSubscriptionEventHandlerProvider = offersSubscriptionEventHandlerProvider;
  }

  @Override
  public FeedAggregatorEventDispatcher get() {
    // Every provider is called once per get, so two get calls build two dispatchers, each holding
    // whatever the providers return at that moment.
    return newInstance(searchParamsHolderProvider.get(), feedAnalyticsProvider.get(), busFeedDelegateProvider.get(), aviaFeedDelegateProvider.get(), trainFeedDelegateProvider.get(), hotelsFeedDelegateProvider.get(), commonFeedEventHandlerProvider.get(), userInformingAnalyticsProvider.get(), offersSubscriptionEventHandlerProvider.get());
  }

  // Static entry point that wraps the nine providers in a factory, taking its parameters in the
  // same order as the constructor.
  public static FeedAggregatorEventDispatcher_Factory create(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedAnalytics> feedAnalyticsProvider,
      Provider<BusFeedDelegate> busFeedDelegateProvider,
      Provider<AviaFeedDelegate> aviaFeedDelegateProvider,
      Provider<TrainFeedDelegate> trainFeedDelegateProvider,
      Provider<HotelsFeedDelegate> hotelsFeedDelegateProvider,
      Provider<CommonFeedEventHandler> commonFeedEventHandlerProvider,
      Provider<FeedUserInformingAnalytics> userInformingAnalyticsProvider,
      Provider<FeedOffersSubscriptionEventHandler> offersSubscriptionEventHandlerProvider) {
    return new FeedAggregatorEventDispatcher_Factory(searchParamsHolderProvider, feedAnalyticsProvider, busFeedDelegateProvider, aviaFeedDelegateProvider, trainFeedDelegateProvider, hotelsFeedDelegateProvider, commonFeedEventHandlerProvider, userInformingAnalyticsProvider, offersSubscriptionEventHandlerProvider);
  }

  // Builds a dispatcher straight from ready values with no providers involved, passing them
  // positionally to the dispatcher's constructor in the same order.
  public static FeedAggregatorEventDispatcher newInstance(FeedSearchParamsHolder searchParamsHolder,
      FeedAnalytics feedAnalytics,
      BusFeedDelegate busFeedDelegate,
      AviaFeedDelegate aviaFeedDelegate,
      TrainFeedDelegate trainFeedDelegate,
      HotelsFeedDelegate hotelsFeedDelegate,
      CommonFeedEventHandler commonFeedEventHandler,
      FeedUserInformingAnalytics userInformingAnalytics,
      FeedOffersSubscriptionEventHandler offersSubscriptionEventHandler) {
    return new FeedAggregatorEventDispatcher(searchParamsHolder, feedAnalytics, busFeedDelegate, aviaFeedDelegate, trainFeedDelegate, hotelsFeedDelegate, commonFeedEventHandler, userInformingAnalytics, offersSubscriptionEventHandler);
  }
}
