/*
 * Creates TicketsSubscriptionScreenCoordinatorDelegate objects for Dagger's Factory contract from
 * two providers held as final fields. The first supplies the SolutionCoroutineScope and the second
 * a SolutionScreenInputOutput typed to the tickets subscription screen's input and output. Lookup
 * is deferred: the constructor and create() only store providers. get() resolves the scope and
 * then the pair before passing them to newInstance, the single point where the delegate
 * constructor runs.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenInput;
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenOutput;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsSubscriptionScreenCoordinatorDelegate_Factory implements Factory<TicketsSubscriptionScreenCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>> inputOutputProvider;

  public TicketsSubscriptionScreenCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public TicketsSubscriptionScreenCoordinatorDelegate get() {
    // Each call builds a new delegate; whether delegates share a scope or pair depends on how
    // those providers are bound, not on this factory.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static TicketsSubscriptionScreenCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>> inputOutputProvider) {
    return new TicketsSubscriptionScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  public static TicketsSubscriptionScreenCoordinatorDelegate newInstance(SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput> inputOutput) {
    return new TicketsSubscriptionScreenCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
