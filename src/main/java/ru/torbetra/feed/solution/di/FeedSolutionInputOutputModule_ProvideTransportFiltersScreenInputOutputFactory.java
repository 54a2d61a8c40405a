/*
 * Supplies the transport filters screen's input/output channel from FeedSolutionInputOutputModule.
 * Construction only records the module. The work happens when get() or the static helper is
 * invoked, which calls the module and null-checks what it returns.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput;

public final class FeedSolutionInputOutputModule_ProvideTransportFiltersScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> {
  /**
   * Shared by every get() call on this factory. The factory adds no caching of its own.
   */
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideTransportFiltersScreenInputOutputFactory(FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput> get() {
    return provideTransportFiltersScreenInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideTransportFiltersScreenInputOutputFactory create(FeedSolutionInputOutputModule module) {
    return new FeedSolutionInputOutputModule_ProvideTransportFiltersScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput> provideTransportFiltersScreenInputOutput(FeedSolutionInputOutputModule instance) {
    // A null result stops here with a NullPointerException rather than reaching the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportFiltersScreenInputOutput());
  }
}
