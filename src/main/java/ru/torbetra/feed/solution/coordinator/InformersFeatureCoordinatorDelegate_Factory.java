/*
 * Builds InformersFeatureCoordinatorDelegate instances through Dagger's Factory contract from a
 * SolutionCoroutineScope provider and an input/output provider. Both are stored at construction
 * and resolved only in get(), scope first, then the pair. The results go to newInstance, the
 * single call site of the delegate constructor. create() is a static alias for the public
 * constructor.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.Unit;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InformersFeatureCoordinatorDelegate_Factory implements Factory<InformersFeatureCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  // The input side is kotlin.Unit, a type with a single value, so this feature receives no input
  // data and only InformersFeatureOutput carries information.
  private final Provider<SolutionScreenInputOutput<Unit, InformersFeatureOutput>> inputOutputProvider;

  public InformersFeatureCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, InformersFeatureOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public InformersFeatureCoordinatorDelegate get() {
    // Resolved on every call; the factory keeps no delegate of its own.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static InformersFeatureCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, InformersFeatureOutput>> inputOutputProvider) {
    return new InformersFeatureCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  public static InformersFeatureCoordinatorDelegate newInstance(SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<Unit, InformersFeatureOutput> inputOutput) {
    return new InformersFeatureCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
