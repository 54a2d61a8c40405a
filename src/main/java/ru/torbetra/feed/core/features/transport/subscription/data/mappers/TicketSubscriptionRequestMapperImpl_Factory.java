/*
 * Creates TicketSubscriptionRequestMapperImpl for Dagger from a provider of
 * TravelDateRequestFormatter. get() takes a formatter from that provider on every call and passes
 * it to newInstance, which runs the constructor. create wraps the provider in a factory.
 * newInstance builds the mapper from a formatter the caller already holds.
 */
package ru.torbetra.feed.core.features.transport.subscription.data.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketSubscriptionRequestMapperImpl_Factory implements Factory<TicketSubscriptionRequestMapperImpl> {
  private final Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider;

  public TicketSubscriptionRequestMapperImpl_Factory(
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    this.travelDateRequestFormatterProvider = travelDateRequestFormatterProvider;
  }

  @Override
  public TicketSubscriptionRequestMapperImpl get() {
    return newInstance(travelDateRequestFormatterProvider.get());
  }

  public static TicketSubscriptionRequestMapperImpl_Factory create(
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    return new TicketSubscriptionRequestMapperImpl_Factory(travelDateRequestFormatterProvider);
  }

  public static TicketSubscriptionRequestMapperImpl newInstance(
      TravelDateRequestFormatter travelDateRequestFormatter) {
    return new TicketSubscriptionRequestMapperImpl(travelDateRequestFormatter);
  }
}
