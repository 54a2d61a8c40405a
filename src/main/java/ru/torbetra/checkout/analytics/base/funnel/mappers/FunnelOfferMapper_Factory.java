/*
 * Supplies FunnelOfferMapper to Dagger. It keeps one provider for each of the three mappers the
 * constructor needs and asks them for instances only when a mapper is built.
 */
package ru.torbetra.checkout.analytics.base.funnel.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FunnelOfferMapper_Factory implements Factory<FunnelOfferMapper> {
  private final Provider<FunnelProductMapper> productMapperProvider;

  private final Provider<FunnelDestinationMapper> destinationMapperProvider;

  private final Provider<FunnelVoyagersMapper> voyagersMapperProvider;

  public FunnelOfferMapper_Factory(Provider<FunnelProductMapper> productMapperProvider, Provider<FunnelDestinationMapper> destinationMapperProvider, Provider<FunnelVoyagersMapper> voyagersMapperProvider) {
    this.productMapperProvider = productMapperProvider;
    this.destinationMapperProvider = destinationMapperProvider;
    this.voyagersMapperProvider = voyagersMapperProvider;
  }

  @Override
  public FunnelOfferMapper get() {
    // Each call pulls values from the product, destination and voyagers providers in that order
    // and builds a new FunnelOfferMapper. This factory caches nothing itself.
    return newInstance(productMapperProvider.get(), destinationMapperProvider.get(), voyagersMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, which share one holder instance, this returns a new factory
   * on each call.
   */
  public static FunnelOfferMapper_Factory create(Provider<FunnelProductMapper> productMapperProvider, Provider<FunnelDestinationMapper> destinationMapperProvider, Provider<FunnelVoyagersMapper> voyagersMapperProvider) {
    return new FunnelOfferMapper_Factory(productMapperProvider, destinationMapperProvider, voyagersMapperProvider);
  }

  public static FunnelOfferMapper newInstance(FunnelProductMapper productMapper, FunnelDestinationMapper destinationMapper, FunnelVoyagersMapper voyagersMapper) {
    return new FunnelOfferMapper(productMapper, destinationMapper, voyagersMapper);
  }
}
