/*
 * Dagger factory for the transport rows builder. It keeps providers for the screen config and the
 * transport name formatter. On each get it reads one value from each provider and builds a new
 * builder through newInstance.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenConfig;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.formatter.TicketsSubscriptionTransportNameFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsSubscriptionTransportItemsBuilder_Factory implements Factory<TicketsSubscriptionTransportItemsBuilder> {
  private final Provider<TicketsSubscriptionScreenConfig> configProvider;

  private final Provider<TicketsSubscriptionTransportNameFormatter> transportNameFormatterProvider;

  public TicketsSubscriptionTransportItemsBuilder_Factory(
      Provider<TicketsSubscriptionScreenConfig> configProvider,
      Provider<TicketsSubscriptionTransportNameFormatter> transportNameFormatterProvider) {
    this.configProvider = configProvider;
    this.transportNameFormatterProvider = transportNameFormatterProvider;
  }

  @Override
  public TicketsSubscriptionTransportItemsBuilder get() {
    // The config is read before the formatter, matching the constructor's parameter order.
    return newInstance(configProvider.get(), transportNameFormatterProvider.get());
  }

  // create only stores the providers; nothing is read from them until get is called.
  public static TicketsSubscriptionTransportItemsBuilder_Factory create(
      Provider<TicketsSubscriptionScreenConfig> configProvider,
      Provider<TicketsSubscriptionTransportNameFormatter> transportNameFormatterProvider) {
    return new TicketsSubscriptionTransportItemsBuilder_Factory(configProvider, transportNameFormatterProvider);
  }

  public static TicketsSubscriptionTransportItemsBuilder newInstance(TicketsSubscriptionScreenConfig config,
      TicketsSubscriptionTransportNameFormatter transportNameFormatter) {
    return new TicketsSubscriptionTransportItemsBuilder(config, transportNameFormatter);
  }
}
