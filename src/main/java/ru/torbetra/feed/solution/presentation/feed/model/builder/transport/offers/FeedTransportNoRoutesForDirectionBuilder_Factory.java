/*
 * Supplies FeedTransportNoRoutesForDirectionBuilder instances from three providers: an info item
 * builder, a user-informing list builder and a nearby-dates builder. The constructor and create()
 * only store the providers. get() resolves all three in that order and passes them to newInstance,
 * which calls the builder's constructor, so every get() yields a new builder. The avia and bus
 * offers view-state builders both take a FeedTransportNoRoutesForDirectionBuilder, so this type is
 * a shared input to both.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.FeedUserInformingListItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info.TransportFeedInfoItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates.TransportFeedNearbyDatesItemBuilder;

public final class FeedTransportNoRoutesForDirectionBuilder_Factory implements Factory<FeedTransportNoRoutesForDirectionBuilder> {
  private final Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider;

  private final Provider<FeedUserInformingListItemsBuilder> userInformingItemsBuilderProvider;

  private final Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider;

  public FeedTransportNoRoutesForDirectionBuilder_Factory(
      Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider,
      Provider<FeedUserInformingListItemsBuilder> userInformingItemsBuilderProvider,
      Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider) {
    this.infoItemBuilderProvider = infoItemBuilderProvider;
    this.userInformingItemsBuilderProvider = userInformingItemsBuilderProvider;
    this.nearbyDatesItemBuilderProvider = nearbyDatesItemBuilderProvider;
  }

  @Override
  public FeedTransportNoRoutesForDirectionBuilder get() {
    // Resolution happens on every call and left to right, so a null provider or a failing get()
    // stops the call before any builder exists.
    return newInstance(infoItemBuilderProvider.get(), userInformingItemsBuilderProvider.get(), nearbyDatesItemBuilderProvider.get());
  }

  public static FeedTransportNoRoutesForDirectionBuilder_Factory create(
      Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider,
      Provider<FeedUserInformingListItemsBuilder> userInformingItemsBuilderProvider,
      Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider) {
    return new FeedTransportNoRoutesForDirectionBuilder_Factory(infoItemBuilderProvider, userInformingItemsBuilderProvider, nearbyDatesItemBuilderProvider);
  }

  public static FeedTransportNoRoutesForDirectionBuilder newInstance(
      TransportFeedInfoItemBuilder infoItemBuilder,
      FeedUserInformingListItemsBuilder userInformingItemsBuilder,
      TransportFeedNearbyDatesItemBuilder nearbyDatesItemBuilder) {
    // All three parameter types differ, so an argument order that does not match the constructor
    // is rejected at compile time.
    return new FeedTransportNoRoutesForDirectionBuilder(infoItemBuilder, userInformingItemsBuilder, nearbyDatesItemBuilder);
  }
}
