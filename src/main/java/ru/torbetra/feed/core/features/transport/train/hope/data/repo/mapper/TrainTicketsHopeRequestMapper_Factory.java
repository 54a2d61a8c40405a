/*
 * Dagger factory for the request mapper. get() reads the formatter from its provider on each call
 * and builds a new mapper with it, while newInstance builds one from a formatter the caller
 * already holds.
 */
package ru.torbetra.feed.core.features.transport.train.hope.data.repo.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeRequestMapper_Factory implements Factory<TrainTicketsHopeRequestMapper> {
  // Read again on every get(), so the formatter binding's own scope decides whether mappers share
  // one formatter.
  private final Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider;

  public TrainTicketsHopeRequestMapper_Factory(
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    this.travelDateRequestFormatterProvider = travelDateRequestFormatterProvider;
  }

  @Override
  public TrainTicketsHopeRequestMapper get() {
    return newInstance(travelDateRequestFormatterProvider.get());
  }

  public static TrainTicketsHopeRequestMapper_Factory create(
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    // Only stores the provider; nothing is resolved until get() runs.
    return new TrainTicketsHopeRequestMapper_Factory(travelDateRequestFormatterProvider);
  }

  public static TrainTicketsHopeRequestMapper newInstance(
      TravelDateRequestFormatter travelDateRequestFormatter) {
    return new TrainTicketsHopeRequestMapper(travelDateRequestFormatter);
  }
}
