/*
 * Supplies TicketsSubscriptionParamsBuilder objects built around the screen config. get() reads
 * the config provider and passes the value to newInstance(), which calls the constructor. create()
 * only stores the provider and no instance is cached, so every get() returns a new params builder.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsSubscriptionParamsBuilder_Factory implements Factory<TicketsSubscriptionParamsBuilder> {
  private final Provider<TicketsSubscriptionScreenConfig> configProvider;

  public TicketsSubscriptionParamsBuilder_Factory(
      Provider<TicketsSubscriptionScreenConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TicketsSubscriptionParamsBuilder get() {
    return newInstance(configProvider.get());
  }

  public static TicketsSubscriptionParamsBuilder_Factory create(
      Provider<TicketsSubscriptionScreenConfig> configProvider) {
    return new TicketsSubscriptionParamsBuilder_Factory(configProvider);
  }

  // Builds the params builder directly when a config is already at hand, without going through a
  // provider.
  public static TicketsSubscriptionParamsBuilder newInstance(TicketsSubscriptionScreenConfig config) {
    return new TicketsSubscriptionParamsBuilder(config);
  }
}
