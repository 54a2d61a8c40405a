/*
 * Supplies TicketsSubscriptionViewStateBuilder objects to a Dagger graph from four providers: the
 * header formatter, the transport items builder, the notifications state builder and the
 * next-month offers check box state builder. A component calls create() with its own providers,
 * then calls get() whenever it needs a builder. get() pulls one value from every provider and
 * hands them to newInstance(), which calls the constructor. The factory keeps no instance of its
 * own, so whether the screen shares one builder depends on how the component wraps this factory.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.formatter.TicketsSubscriptionHeaderFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsSubscriptionViewStateBuilder_Factory implements Factory<TicketsSubscriptionViewStateBuilder> {
  private final Provider<TicketsSubscriptionHeaderFormatter> headerFormatterProvider;

  private final Provider<TicketsSubscriptionTransportItemsBuilder> transportItemsBuilderProvider;

  private final Provider<TicketsSubscriptionNotificationsStateBuilder> notificationsStateBuilderProvider;

  private final Provider<TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder> nextMonthOffersCheckBoxViewStateBuilderProvider;

  public TicketsSubscriptionViewStateBuilder_Factory(
      Provider<TicketsSubscriptionHeaderFormatter> headerFormatterProvider,
      Provider<TicketsSubscriptionTransportItemsBuilder> transportItemsBuilderProvider,
      Provider<TicketsSubscriptionNotificationsStateBuilder> notificationsStateBuilderProvider,
      Provider<TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder> nextMonthOffersCheckBoxViewStateBuilderProvider) {
    this.headerFormatterProvider = headerFormatterProvider;
    this.transportItemsBuilderProvider = transportItemsBuilderProvider;
    this.notificationsStateBuilderProvider = notificationsStateBuilderProvider;
    this.nextMonthOffersCheckBoxViewStateBuilderProvider = nextMonthOffersCheckBoxViewStateBuilderProvider;
  }

  @Override
  public TicketsSubscriptionViewStateBuilder get() {
    // Each call asks all four providers in constructor order and builds a new object, so two calls
    // give two builders unless the caller caches the result.
    return newInstance(headerFormatterProvider.get(), transportItemsBuilderProvider.get(), notificationsStateBuilderProvider.get(), nextMonthOffersCheckBoxViewStateBuilderProvider.get());
  }

  public static TicketsSubscriptionViewStateBuilder_Factory create(
      Provider<TicketsSubscriptionHeaderFormatter> headerFormatterProvider,
      Provider<TicketsSubscriptionTransportItemsBuilder> transportItemsBuilderProvider,
      Provider<TicketsSubscriptionNotificationsStateBuilder> notificationsStateBuilderProvider,
      Provider<TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder> nextMonthOffersCheckBoxViewStateBuilderProvider) {
    return new TicketsSubscriptionViewStateBuilder_Factory(headerFormatterProvider, transportItemsBuilderProvider, notificationsStateBuilderProvider, nextMonthOffersCheckBoxViewStateBuilderProvider);
  }

  // Builds the object from ready dependencies without any provider. It only forwards them, in the
  // order the constructor takes them.
  public static TicketsSubscriptionViewStateBuilder newInstance(TicketsSubscriptionHeaderFormatter headerFormatter,
      TicketsSubscriptionTransportItemsBuilder transportItemsBuilder,
      TicketsSubscriptionNotificationsStateBuilder notificationsStateBuilder,
      TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder nextMonthOffersCheckBoxViewStateBuilder) {
    return new TicketsSubscriptionViewStateBuilder(headerFormatter, transportItemsBuilder, notificationsStateBuilder, nextMonthOffersCheckBoxViewStateBuilder);
  }
}
