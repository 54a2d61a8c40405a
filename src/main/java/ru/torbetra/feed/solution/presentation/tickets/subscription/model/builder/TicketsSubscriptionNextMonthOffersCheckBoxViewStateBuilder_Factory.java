/*
 * Dagger factory for the next-month checkbox builder. create wraps a provider of the screen
 * config. Each get reads the config from that provider and builds the builder through newInstance.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder_Factory implements Factory<TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder> {
  private final Provider<TicketsSubscriptionScreenConfig> configProvider;

  public TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder_Factory(
      Provider<TicketsSubscriptionScreenConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder get() {
    // The provider is asked again on every call, and this factory itself returns a new builder
    // every time.
    return newInstance(configProvider.get());
  }

  public static TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder_Factory create(
      Provider<TicketsSubscriptionScreenConfig> configProvider) {
    return new TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder_Factory(configProvider);
  }

  // Exposes the constructor call on its own, for callers that already have the config.
  public static TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder newInstance(TicketsSubscriptionScreenConfig config) {
    return new TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder(config);
  }
}
