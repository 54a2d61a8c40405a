/*
 * Builds SeatClickReducer instances for Dagger from three providers: a total price builder, a
 * summary details builder and seats selection analytics. Each get() call pulls a value from every
 * provider and passes them to the constructor. Whether those collaborators are shared therefore
 * depends on how the providers were wrapped, not on this factory.
 */
package ru.torbetra.train.seats.presentation.seatsselection.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionAnalytics;
import ru.torbetra.train.seats.presentation.seatsselection.builder.SummaryDetailsBuilder;
import ru.torbetra.train.seats.presentation.seatsselection.builder.TotalPriceBuilder;

public final class SeatClickReducer_Factory implements Factory<SeatClickReducer> {
  private final Provider<TotalPriceBuilder> totalPriceBuilderProvider;

  private final Provider<SummaryDetailsBuilder> summaryDetailsBuilderProvider;

  private final Provider<SeatsSelectionAnalytics> analyticsProvider;

  public SeatClickReducer_Factory(Provider<TotalPriceBuilder> totalPriceBuilderProvider,
      Provider<SummaryDetailsBuilder> summaryDetailsBuilderProvider,
      Provider<SeatsSelectionAnalytics> analyticsProvider) {
    this.totalPriceBuilderProvider = totalPriceBuilderProvider;
    this.summaryDetailsBuilderProvider = summaryDetailsBuilderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SeatClickReducer get() {
    // Providers are read in constructor order, and nothing is cached here, so every call returns a
    // new reducer.
    return newInstance(totalPriceBuilderProvider.get(), summaryDetailsBuilderProvider.get(), analyticsProvider.get());
  }

  public static SeatClickReducer_Factory create(Provider<TotalPriceBuilder> totalPriceBuilderProvider,
      Provider<SummaryDetailsBuilder> summaryDetailsBuilderProvider,
      Provider<SeatsSelectionAnalytics> analyticsProvider) {
    return new SeatClickReducer_Factory(totalPriceBuilderProvider, summaryDetailsBuilderProvider, analyticsProvider);
  }

  /**
   * Static entry for callers that already hold the three dependencies, bypassing the providers.
   */
  public static SeatClickReducer newInstance(TotalPriceBuilder totalPriceBuilder,
      SummaryDetailsBuilder summaryDetailsBuilder, SeatsSelectionAnalytics analytics) {
    return new SeatClickReducer(totalPriceBuilder, summaryDetailsBuilder, analytics);
  }
}
