/*
 * Supplies OffersSortingPickerScreenCoordinatorDelegate objects through Dagger's Factory interface
 * using three stored providers. Besides the coroutine scope and the sorting picker's own
 * input/output pair, it carries a provider for the feed screen's input/output pair, so each
 * delegate it builds is handed channels for two screens. get() resolves the scope, the picker pair
 * and the feed pair in that order. It passes them to newInstance, whose parameter order mirrors
 * the delegate constructor. create() builds the same factory as the public constructor.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.contract.FeedScreenInput;
import ru.torbetra.feed.solution.contract.FeedScreenOutput;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.sortings.OffersSortingPickerScreenInput;
import ru.torbetra.feed.sortings.OffersSortingPickerScreenOutput;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersSortingPickerScreenCoordinatorDelegate_Factory implements Factory<OffersSortingPickerScreenCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>> inputOutputProvider;

  // Both this and inputOutputProvider are SolutionScreenInputOutput providers, and only their type
  // arguments tell them apart.
  private final Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> feedScreenInputOutputProvider;

  public OffersSortingPickerScreenCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>> inputOutputProvider,
      Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> feedScreenInputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.feedScreenInputOutputProvider = feedScreenInputOutputProvider;
  }

  @Override
  public OffersSortingPickerScreenCoordinatorDelegate get() {
    // Each call resolves all three providers again and builds a fresh delegate.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get(), feedScreenInputOutputProvider.get());
  }

  public static OffersSortingPickerScreenCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>> inputOutputProvider,
      Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> feedScreenInputOutputProvider) {
    return new OffersSortingPickerScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider, feedScreenInputOutputProvider);
  }

  // Swapping the two input/output arguments fails to compile, because their type arguments differ.
  public static OffersSortingPickerScreenCoordinatorDelegate newInstance(SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput> inputOutput,
      SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput> feedScreenInputOutput) {
    return new OffersSortingPickerScreenCoordinatorDelegate(coroutineScope, inputOutput, feedScreenInputOutput);
  }
}
