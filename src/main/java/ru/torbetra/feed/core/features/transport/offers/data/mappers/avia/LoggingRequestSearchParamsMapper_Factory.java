/*
 * Dagger factory of LoggingRequestSearchParamsMapper, which needs a FeedSearchParamsHolder and a
 * TravelDateRequestFormatter. Both are kept as Providers and resolved only inside get(), so
 * neither is obtained until a mapper is requested; AviaOffersLoggingRequestBodyMapper_Factory
 * consumes the result through its own Provider.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggingRequestSearchParamsMapper_Factory implements Factory<LoggingRequestSearchParamsMapper> {
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;
  private final Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider;

  public LoggingRequestSearchParamsMapper_Factory(Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.travelDateRequestFormatterProvider = travelDateRequestFormatterProvider;
  }

  @Override
  public LoggingRequestSearchParamsMapper get() {
    // Holder first, then formatter, the order in which the mapper's constructor declares them;
    // each call yields a new mapper.
    return newInstance(searchParamsHolderProvider.get(), travelDateRequestFormatterProvider.get());
  }

  // Returns a new factory per call, each keeping the two Providers it was given rather than
  // sharing one instance.
  public static LoggingRequestSearchParamsMapper_Factory create(Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    return new LoggingRequestSearchParamsMapper_Factory(searchParamsHolderProvider, travelDateRequestFormatterProvider);
  }

  public static LoggingRequestSearchParamsMapper newInstance(FeedSearchParamsHolder searchParamsHolder, TravelDateRequestFormatter travelDateRequestFormatter) {
    return new LoggingRequestSearchParamsMapper(searchParamsHolder, travelDateRequestFormatter);
  }
}
