/*
 * Creates HotelFiltersGroupScreenCoordinatorDelegate objects for Dagger's Factory contract. The
 * factory keeps a SolutionCoroutineScope provider and a provider of the input/output pair typed to
 * the hotel filters group screen's input and output. Nothing is looked up at construction. get()
 * asks the scope provider first, then the input/output provider, and passes the results to
 * newInstance, which calls the delegate constructor in that same order. create() is a static
 * equivalent of the constructor.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenInput;
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenOutput;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFiltersGroupScreenCoordinatorDelegate_Factory implements Factory<HotelFiltersGroupScreenCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  // The type arguments tie this provider to the group screen's channel, so a provider typed for
  // another screen's input and output will not compile here.
  private final Provider<SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>> inputOutputProvider;

  public HotelFiltersGroupScreenCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelFiltersGroupScreenCoordinatorDelegate get() {
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static HotelFiltersGroupScreenCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>> inputOutputProvider) {
    return new HotelFiltersGroupScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  public static HotelFiltersGroupScreenCoordinatorDelegate newInstance(SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput> inputOutput) {
    return new HotelFiltersGroupScreenCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
