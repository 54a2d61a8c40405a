/*
 * Creates TrainTicketsPreorderViewStateBuilder objects from four providers: screen config,
 * advertising id, auth data and server type. get() resolves each provider once per call and
 * forwards the results through newInstance to the builder's constructor, so every call yields a
 * new builder. create wires the providers, and newInstance serves callers that already have the
 * values.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.tickets.train.preorder.TrainTicketsPreorderScreenConfig;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class TrainTicketsPreorderViewStateBuilder_Factory implements Factory<TrainTicketsPreorderViewStateBuilder> {
  private final Provider<TrainTicketsPreorderScreenConfig> configProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<ServerTypeProvider> serverConfigProvider;

  public TrainTicketsPreorderViewStateBuilder_Factory(
      Provider<TrainTicketsPreorderScreenConfig> configProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<ServerTypeProvider> serverConfigProvider) {
    this.configProvider = configProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.authDataProvider = authDataProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public TrainTicketsPreorderViewStateBuilder get() {
    // All four providers are queried on every call and nothing is kept between calls, so a
    // provider that returns fresh objects gives each builder its own copy.
    return newInstance(configProvider.get(), advertisingIdProvider.get(), authDataProvider.get(), serverConfigProvider.get());
  }

  public static TrainTicketsPreorderViewStateBuilder_Factory create(
      Provider<TrainTicketsPreorderScreenConfig> configProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<ServerTypeProvider> serverConfigProvider) {
    // Stores the providers without checking them for null, so a missing binding shows up only when
    // get() runs.
    return new TrainTicketsPreorderViewStateBuilder_Factory(configProvider, advertisingIdProvider, authDataProvider, serverConfigProvider);
  }

  /**
   * Takes already-resolved values and calls the builder constructor directly, with no provider
   * involved.
   */
  public static TrainTicketsPreorderViewStateBuilder newInstance(
      TrainTicketsPreorderScreenConfig config, AdvertisingIdProvider advertisingIdProvider,
      AuthDataProvider authDataProvider, ServerTypeProvider serverConfigProvider) {
    return new TrainTicketsPreorderViewStateBuilder(config, advertisingIdProvider, authDataProvider, serverConfigProvider);
  }
}
