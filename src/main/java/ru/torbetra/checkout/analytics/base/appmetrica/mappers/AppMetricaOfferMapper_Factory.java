/*
 * Dagger factory for AppMetricaOfferMapper, which is built from the product, destination and
 * voyagers mappers. Each get resolves the three providers in that order and passes the results
 * positionally to newInstance, which calls the constructor. The factory keeps no mapper between
 * calls.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppMetricaOfferMapper_Factory implements Factory<AppMetricaOfferMapper> {
  private final Provider<AppMetricaProductMapper> productMapperProvider;

  private final Provider<AppMetricaDestinationMapper> destinationMapperProvider;

  private final Provider<AppMetricaVoyagersMapper> voyagersMapperProvider;

  /**
   * The constructor only stores the providers, so no mapper is built until get runs.
   */
  public AppMetricaOfferMapper_Factory(Provider<AppMetricaProductMapper> productMapperProvider,
      Provider<AppMetricaDestinationMapper> destinationMapperProvider,
      Provider<AppMetricaVoyagersMapper> voyagersMapperProvider) {
    this.productMapperProvider = productMapperProvider;
    this.destinationMapperProvider = destinationMapperProvider;
    this.voyagersMapperProvider = voyagersMapperProvider;
  }

  @Override
  public AppMetricaOfferMapper get() {
    return newInstance(productMapperProvider.get(), destinationMapperProvider.get(), voyagersMapperProvider.get());
  }

  public static AppMetricaOfferMapper_Factory create(
      Provider<AppMetricaProductMapper> productMapperProvider,
      Provider<AppMetricaDestinationMapper> destinationMapperProvider,
      Provider<AppMetricaVoyagersMapper> voyagersMapperProvider) {
    return new AppMetricaOfferMapper_Factory(productMapperProvider, destinationMapperProvider, voyagersMapperProvider);
  }

  /**
   * Lets a caller that already holds the three mappers build an offer mapper without providers;
   * the argument order matches the constructor's.
   */
  public static AppMetricaOfferMapper newInstance(AppMetricaProductMapper productMapper,
      AppMetricaDestinationMapper destinationMapper, AppMetricaVoyagersMapper voyagersMapper) {
    return new AppMetricaOfferMapper(productMapper, destinationMapper, voyagersMapper);
  }
}
