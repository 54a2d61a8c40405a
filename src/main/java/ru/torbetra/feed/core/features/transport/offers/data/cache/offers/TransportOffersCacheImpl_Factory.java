/*
 * Supplies TransportOffersCacheImpl objects through Dagger's Factory interface. create() hands out
 * one shared factory that holds no state. Every get() call goes through newInstance() and builds a
 * fresh, empty-constructor cache, so whether a cache is shared depends on whoever calls get().
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache.offers;

import dagger.internal.Factory;

import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer;

/**
 * The unchecked warning arises because create() returns the raw INSTANCE as a parameterised
 * factory. This works only because the factory keeps no state tied to Offer or EnrichedOffers.
 */
@SuppressWarnings("unchecked")
public final class TransportOffersCacheImpl_Factory<Offer extends TransportOffer<?, ?, ?, ?>, EnrichedOffers extends EnrichedTransportOffers<Offer, ?, ?, ?, ?, ?, ?>> implements Factory<TransportOffersCacheImpl<Offer, EnrichedOffers>> {
  @Override
  public TransportOffersCacheImpl<Offer, EnrichedOffers> get() {
    return newInstance();
  }

  public static <Offer extends TransportOffer<?, ?, ?, ?>, EnrichedOffers extends EnrichedTransportOffers<Offer, ?, ?, ?, ?, ?, ?>> TransportOffersCacheImpl_Factory<Offer, EnrichedOffers> create() {
    return InstanceHolder.INSTANCE;
  }

  public static <Offer extends TransportOffer<?, ?, ?, ?>, EnrichedOffers extends EnrichedTransportOffers<Offer, ?, ?, ?, ?, ?, ?>> TransportOffersCacheImpl<Offer, EnrichedOffers> newInstance() {
    return new TransportOffersCacheImpl<Offer, EnrichedOffers>();
  }

  private static final class InstanceHolder {
    /**
     * Initialised on the first access to InstanceHolder, so the JVM builds this single factory
     * only when create() is first called.
     */
    private static final TransportOffersCacheImpl_Factory INSTANCE = new TransportOffersCacheImpl_Factory<>();
  }
}
