/*
 * A Dagger Factory that builds a DataEventRequestNetworkFormDataBuilder from a
 * TrackArgumentsNetworkFormDataEnricher and a DataEventRequestFormDataMetaProvider, resolving both
 * providers anew on every get. The factories for the enricher and the meta-provider return a new
 * object on each call, so when they back these providers unscoped, each builder gets its own
 * instances of both.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataEventRequestNetworkFormDataBuilder_Factory implements Factory<DataEventRequestNetworkFormDataBuilder> {
  private final Provider<TrackArgumentsNetworkFormDataEnricher> argumentsEnricherProvider;

  private final Provider<DataEventRequestFormDataMetaProvider> formDataMetaProvider;

  public DataEventRequestNetworkFormDataBuilder_Factory(
      Provider<TrackArgumentsNetworkFormDataEnricher> argumentsEnricherProvider,
      Provider<DataEventRequestFormDataMetaProvider> formDataMetaProvider) {
    this.argumentsEnricherProvider = argumentsEnricherProvider;
    this.formDataMetaProvider = formDataMetaProvider;
  }

  @Override
  public DataEventRequestNetworkFormDataBuilder get() {
    // Arguments are passed in constructor order: the enricher first, the meta-provider second.
    return newInstance(argumentsEnricherProvider.get(), formDataMetaProvider.get());
  }

  public static DataEventRequestNetworkFormDataBuilder_Factory create(
      Provider<TrackArgumentsNetworkFormDataEnricher> argumentsEnricherProvider,
      Provider<DataEventRequestFormDataMetaProvider> formDataMetaProvider) {
    return new DataEventRequestNetworkFormDataBuilder_Factory(argumentsEnricherProvider, formDataMetaProvider);
  }

  public static DataEventRequestNetworkFormDataBuilder newInstance(
      TrackArgumentsNetworkFormDataEnricher argumentsEnricher,
      DataEventRequestFormDataMetaProvider formDataMetaProvider) {
    return new DataEventRequestNetworkFormDataBuilder(argumentsEnricher, formDataMetaProvider);
  }
}
