/*
 * Supplies TransportFeedOffersNonEmptyListItemsBuilder to Dagger for any Data type bounded by
 * TransportFeedLoadedOffers. The builder takes no dependencies, so one stateless factory object
 * can serve every Data type, and each get() returns a new builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.list;

import dagger.internal.Factory;

import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportFeedOffersNonEmptyListItemsBuilder_Factory<Data extends TransportFeedLoadedOffers<?, ?, ?, ?, ?, ?, ?>> implements Factory<TransportFeedOffersNonEmptyListItemsBuilder<Data>> {
  @Override
  public TransportFeedOffersNonEmptyListItemsBuilder<Data> get() {
    return newInstance();
  }

  public static <Data extends TransportFeedLoadedOffers<?, ?, ?, ?, ?, ?, ?>> TransportFeedOffersNonEmptyListItemsBuilder_Factory<Data> create() {
    // The shared raw instance is cast to the caller's Data type. This works because the factory
    // keeps no typed state, and the raw cast is why the unchecked and rawtypes warnings are
    // suppressed.
    return (TransportFeedOffersNonEmptyListItemsBuilder_Factory) InstanceHolder.INSTANCE;
  }

  public static <Data extends TransportFeedLoadedOffers<?, ?, ?, ?, ?, ?, ?>> TransportFeedOffersNonEmptyListItemsBuilder<Data> newInstance(
      ) {
    return new TransportFeedOffersNonEmptyListItemsBuilder<Data>();
  }

  private static final class InstanceHolder {
    private static final TransportFeedOffersNonEmptyListItemsBuilder_Factory INSTANCE = new TransportFeedOffersNonEmptyListItemsBuilder_Factory(
        );
  }
}
