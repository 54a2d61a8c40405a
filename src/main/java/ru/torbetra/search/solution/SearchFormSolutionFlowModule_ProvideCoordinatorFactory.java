/*
 * Generated Dagger factory of SearchFormSolutionFlowModule.provideCoordinator.
 */
package ru.torbetra.search.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.subjects.Subject;
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionIO;

/**
 * Builds the SearchFormSolutionCoordinator from the event subject and the hotels history solution
 * IO through SearchFormSolutionFlowModule.provideCoordinator.
 */
public final class SearchFormSolutionFlowModule_ProvideCoordinatorFactory implements Factory<SearchFormSolutionCoordinator> {
  private final SearchFormSolutionFlowModule module;

  /**
   * The event subject the module hands to the coordinator; how the coordinator's internal-event
   * callback reaches it is decided inside provideCoordinator.
   */
  private final Provider<Subject<SearchFormSolutionEvent>> eventsProvider;

  /**
   * Its outputFlow is what the coordinator collects once onCreate runs.
   */
  private final Provider<HotelsHistorySolutionIO> hotelsHistorySolutionIOProvider;

  public SearchFormSolutionFlowModule_ProvideCoordinatorFactory(SearchFormSolutionFlowModule module,
      Provider<Subject<SearchFormSolutionEvent>> eventsProvider,
      Provider<HotelsHistorySolutionIO> hotelsHistorySolutionIOProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
    this.hotelsHistorySolutionIOProvider = hotelsHistorySolutionIOProvider;
  }

  @Override
  public SearchFormSolutionCoordinator get() {
    // Resolves the subject first and then the hotels history IO; each get() calls
    // provideCoordinator again, so this factory alone does not make the coordinator a single
    // shared instance.
    return provideCoordinator(module, eventsProvider.get(), hotelsHistorySolutionIOProvider.get());
  }

  /**
   * Equivalent to the constructor, for the component wiring.
   */
  public static SearchFormSolutionFlowModule_ProvideCoordinatorFactory create(SearchFormSolutionFlowModule module,
      Provider<Subject<SearchFormSolutionEvent>> eventsProvider,
      Provider<HotelsHistorySolutionIO> hotelsHistorySolutionIOProvider) {
    return new SearchFormSolutionFlowModule_ProvideCoordinatorFactory(module, eventsProvider, hotelsHistorySolutionIOProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when provideCoordinator returns null.
   */
  public static SearchFormSolutionCoordinator provideCoordinator(SearchFormSolutionFlowModule instance, Subject<SearchFormSolutionEvent> events, HotelsHistorySolutionIO hotelsHistorySolutionIO) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoordinator(events, hotelsHistorySolutionIO));
  }
}
