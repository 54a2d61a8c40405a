/*
 * Supplies PassengerPickerDependencies by passing the coordinator and solution dependencies to
 * SearchFormPassengerPickerModule.provideDependencies. The instance form resolves both providers
 * on every get; the static form wraps the module call in a null check.
 */
package ru.torbetra.search.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.passenger.picker.PassengerPickerDependencies;

public final class SearchFormPassengerPickerModule_ProvideDependenciesFactory implements Factory<PassengerPickerDependencies> {
  private final SearchFormPassengerPickerModule module;

  private final Provider<SearchFormSolutionCoordinator> coordinatorProvider;

  private final Provider<SearchFormSolutionDependencies> solutionDependenciesProvider;

  public SearchFormPassengerPickerModule_ProvideDependenciesFactory(
      SearchFormPassengerPickerModule module,
      Provider<SearchFormSolutionCoordinator> coordinatorProvider,
      Provider<SearchFormSolutionDependencies> solutionDependenciesProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
    this.solutionDependenciesProvider = solutionDependenciesProvider;
  }

  @Override
  public PassengerPickerDependencies get() {
    // Nothing is cached here, so each get calls the module again. In the search form component,
    // the DoubleCheck wrapper is what makes the result single.
    return provideDependencies(module, coordinatorProvider.get(), solutionDependenciesProvider.get());
  }

  public static SearchFormPassengerPickerModule_ProvideDependenciesFactory create(
      SearchFormPassengerPickerModule module,
      Provider<SearchFormSolutionCoordinator> coordinatorProvider,
      Provider<SearchFormSolutionDependencies> solutionDependenciesProvider) {
    // Parameter order is coordinator, then solution dependencies; swapping providers of these
    // distinct types would not compile.
    return new SearchFormPassengerPickerModule_ProvideDependenciesFactory(module, coordinatorProvider, solutionDependenciesProvider);
  }

  public static PassengerPickerDependencies provideDependencies(
      SearchFormPassengerPickerModule instance, SearchFormSolutionCoordinator coordinator,
      SearchFormSolutionDependencies solutionDependencies) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(coordinator, solutionDependencies));
  }
}
