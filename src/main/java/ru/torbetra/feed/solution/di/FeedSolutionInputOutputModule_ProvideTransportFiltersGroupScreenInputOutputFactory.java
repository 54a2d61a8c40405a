/*
 * Supplies the transport filters group screen's input/output channel and asks
 * FeedSolutionInputOutputModule for it on each request. get() and the public static
 * provideTransportFiltersGroupScreenInputOutput share one code path, so both apply the same null
 * check to the module's result.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenInput;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenOutput;

public final class FeedSolutionInputOutputModule_ProvideTransportFiltersGroupScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>> {
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideTransportFiltersGroupScreenInputOutputFactory(FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput> get() {
    // Every call reaches the module again. If the group screen and other parties are to share one
    // channel, that sharing has to come from the module.
    return provideTransportFiltersGroupScreenInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideTransportFiltersGroupScreenInputOutputFactory create(FeedSolutionInputOutputModule module) {
    return new FeedSolutionInputOutputModule_ProvideTransportFiltersGroupScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput> provideTransportFiltersGroupScreenInputOutput(FeedSolutionInputOutputModule instance) {
    // checkNotNullFromProvides turns a null channel into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportFiltersGroupScreenInputOutput());
  }
}
