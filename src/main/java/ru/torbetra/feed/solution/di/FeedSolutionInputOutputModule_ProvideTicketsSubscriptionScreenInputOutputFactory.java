/*
 * Supplies the tickets subscription screen's input/output channel from
 * FeedSolutionInputOutputModule. create and the constructor only store the module. The module is
 * first called when get() or the static provider method runs, and its result is null-checked
 * there.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenInput;
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenOutput;

public final class FeedSolutionInputOutputModule_ProvideTicketsSubscriptionScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>> {
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideTicketsSubscriptionScreenInputOutputFactory(FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput> get() {
    return provideTicketsSubscriptionScreenInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideTicketsSubscriptionScreenInputOutputFactory create(FeedSolutionInputOutputModule module) {
    // Does the same as calling the constructor, so wiring code can build the factory without
    // naming the constructor.
    return new FeedSolutionInputOutputModule_ProvideTicketsSubscriptionScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput> provideTicketsSubscriptionScreenInputOutput(FeedSolutionInputOutputModule instance) {
    // Throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsSubscriptionScreenInputOutput());
  }
}
