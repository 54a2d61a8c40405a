/*
 * Produces HotelFiltersScreenCoordinatorDelegate instances via Dagger's Factory interface by
 * deferring to two stored providers. get() takes a SolutionCoroutineScope from the first and a
 * SolutionScreenInputOutput typed to the hotel filters screen from the second. It then forwards
 * them to newInstance, which alone invokes the delegate constructor. create() wraps the same pair
 * of providers into a new factory, just as calling the constructor directly would.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenInput;
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenOutput;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFiltersScreenCoordinatorDelegate_Factory implements Factory<HotelFiltersScreenCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>> inputOutputProvider;

  public HotelFiltersScreenCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelFiltersScreenCoordinatorDelegate get() {
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static HotelFiltersScreenCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>> inputOutputProvider) {
    return new HotelFiltersScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  // Callers that already hold a resolved scope and input/output pair can use this without
  // providers; the argument order matches the delegate constructor.
  public static HotelFiltersScreenCoordinatorDelegate newInstance(SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput> inputOutput) {
    return new HotelFiltersScreenCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
