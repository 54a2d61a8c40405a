/*
 * Supplies EmptyTransportFeedListItemsBuilder objects to Dagger from four providers: the transport
 * info item builder, the info button builder, the user-informing list items builder and the nearby
 * dates item builder. Each get call asks all four providers in that order and passes the results
 * to newInstance, which runs the builder's constructor, so each call yields a new builder.
 * FeedInfoItemButtonBuilder is wanted both here and inside TransportFeedInfoItemBuilder, whose own
 * factory also takes one, so two instances may be involved when both are built through their
 * providers.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.FeedInfoItemButtonBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.FeedUserInformingListItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info.TransportFeedInfoItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates.TransportFeedNearbyDatesItemBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmptyTransportFeedListItemsBuilder_Factory implements Factory<EmptyTransportFeedListItemsBuilder> {
  // Yields a TransportFeedInfoItemBuilder of the type that TransportFeedInfoItemBuilder_Factory
  // produces, which carries its own product info and button builders.
  private final Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider;

  private final Provider<FeedInfoItemButtonBuilder> buttonStateBuilderProvider;

  private final Provider<FeedUserInformingListItemsBuilder> userInformingItemsBuilderProvider;

  // Yields a TransportFeedNearbyDatesItemBuilder of the type that
  // TransportFeedNearbyDatesItemBuilder_Factory builds from a price formatter and a date
  // formatter.
  private final Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider;

  // Stores the providers without reading them or checking them for null. Nothing is built and no
  // provider is called until get runs.
  public EmptyTransportFeedListItemsBuilder_Factory(
      Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider,
      Provider<FeedInfoItemButtonBuilder> buttonStateBuilderProvider,
      Provider<FeedUserInformingListItemsBuilder> userInformingItemsBuilderProvider,
      Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider) {
    this.infoItemBuilderProvider = infoItemBuilderProvider;
    this.buttonStateBuilderProvider = buttonStateBuilderProvider;
    this.userInformingItemsBuilderProvider = userInformingItemsBuilderProvider;
    this.nearbyDatesItemBuilderProvider = nearbyDatesItemBuilderProvider;
  }

  @Override
  public EmptyTransportFeedListItemsBuilder get() {
    // The providers are asked strictly left to right. If one throws, the whole call aborts, the
    // providers after it in the list are not asked, and no builder is created.
    return newInstance(infoItemBuilderProvider.get(), buttonStateBuilderProvider.get(), userInformingItemsBuilderProvider.get(), nearbyDatesItemBuilderProvider.get());
  }

  public static EmptyTransportFeedListItemsBuilder_Factory create(
      Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider,
      Provider<FeedInfoItemButtonBuilder> buttonStateBuilderProvider,
      Provider<FeedUserInformingListItemsBuilder> userInformingItemsBuilderProvider,
      Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider) {
    return new EmptyTransportFeedListItemsBuilder_Factory(infoItemBuilderProvider, buttonStateBuilderProvider, userInformingItemsBuilderProvider, nearbyDatesItemBuilderProvider);
  }

  // The parameter order follows the constructor of EmptyTransportFeedListItemsBuilder. All four
  // types differ, so arguments passed in the wrong slots fail to compile instead of being swapped
  // silently.
  public static EmptyTransportFeedListItemsBuilder newInstance(TransportFeedInfoItemBuilder infoItemBuilder,
      FeedInfoItemButtonBuilder buttonStateBuilder,
      FeedUserInformingListItemsBuilder userInformingItemsBuilder,
      TransportFeedNearbyDatesItemBuilder nearbyDatesItemBuilder) {
    return new EmptyTransportFeedListItemsBuilder(infoItemBuilder, buttonStateBuilder, userInformingItemsBuilder, nearbyDatesItemBuilder);
  }
}
