/*
 * Generated Dagger factory of SearchFormSolutionFlowModule.provideEvents.
 */
package ru.torbetra.search.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

/**
 * Supplies the RxJava subject of SearchFormSolutionEvent that both the coordinator factory and the
 * form dependencies factory request.
 */
public final class SearchFormSolutionFlowModule_ProvideEventsFactory implements Factory<Subject<SearchFormSolutionEvent>> {
  private final SearchFormSolutionFlowModule module;

  public SearchFormSolutionFlowModule_ProvideEventsFactory(SearchFormSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public Subject<SearchFormSolutionEvent> get() {
    // Calls provideEvents on every get(); this factory keeps no subject itself, so whether
    // consumers share one subject depends on the module or component, not on this class.
    return provideEvents(module);
  }

  public static SearchFormSolutionFlowModule_ProvideEventsFactory create(SearchFormSolutionFlowModule module) {
    return new SearchFormSolutionFlowModule_ProvideEventsFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if provideEvents returns null.
   */
  public static Subject<SearchFormSolutionEvent> provideEvents(SearchFormSolutionFlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvents());
  }
}
