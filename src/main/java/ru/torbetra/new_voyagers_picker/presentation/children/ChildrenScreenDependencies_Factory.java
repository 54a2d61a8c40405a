/*
 * Dagger factory for ChildrenScreenDependencies, which bundles the picker config, a
 * DispatchersProvider, the children screen's input/output, the voyagers interactor and analytics.
 * It holds one provider per constructor argument; get draws a fresh value from each and passes
 * them to newInstance in constructor order. DaggerChildrenScreenComponent reads these values back
 * through the dependencies object's getters, so this object is how outside values enter the screen
 * component.
 */
package ru.torbetra.new_voyagers_picker.presentation.children;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalytics;
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenInput;
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenOutput;
import ru.torbetra.new_voyagers_picker.domain.interactor.VoyagersInteractor;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig;

public final class ChildrenScreenDependencies_Factory implements Factory<ChildrenScreenDependencies> {
  private final Provider<VoyagersPickerSolutionConfig> configProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Supplies the SolutionScreenInputOutput typed with ChildrenScreenInput and
   * ChildrenScreenOutput, which the component later reads through getVoyagersScreenInputOutput.
   */
  private final Provider<SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>> voyagersScreenInputOutputProvider;

  private final Provider<VoyagersInteractor> voyagersInteractorProvider;

  private final Provider<VoyagersPickerAnalytics> analyticsProvider;

  public ChildrenScreenDependencies_Factory(Provider<VoyagersPickerSolutionConfig> configProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>> voyagersScreenInputOutputProvider,
      Provider<VoyagersInteractor> voyagersInteractorProvider,
      Provider<VoyagersPickerAnalytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.voyagersScreenInputOutputProvider = voyagersScreenInputOutputProvider;
    this.voyagersInteractorProvider = voyagersInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChildrenScreenDependencies get() {
    // Each call builds a new ChildrenScreenDependencies from values fetched from all five
    // providers in constructor order: config, dispatchers, screen input/output, interactor,
    // analytics.
    return newInstance(configProvider.get(), dispatchersProvider.get(), voyagersScreenInputOutputProvider.get(), voyagersInteractorProvider.get(), analyticsProvider.get());
  }

  public static ChildrenScreenDependencies_Factory create(
      Provider<VoyagersPickerSolutionConfig> configProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>> voyagersScreenInputOutputProvider,
      Provider<VoyagersInteractor> voyagersInteractorProvider,
      Provider<VoyagersPickerAnalytics> analyticsProvider) {
    return new ChildrenScreenDependencies_Factory(configProvider, dispatchersProvider, voyagersScreenInputOutputProvider, voyagersInteractorProvider, analyticsProvider);
  }

  /**
   * Direct constructor call for callers that already hold all five values; the parameter named
   * dispatchersProvider here is the DispatchersProvider value itself, not a javax Provider.
   */
  public static ChildrenScreenDependencies newInstance(VoyagersPickerSolutionConfig config,
      DispatchersProvider dispatchersProvider,
      SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput> voyagersScreenInputOutput,
      VoyagersInteractor voyagersInteractor, VoyagersPickerAnalytics analytics) {
    return new ChildrenScreenDependencies(config, dispatchersProvider, voyagersScreenInputOutput, voyagersInteractor, analytics);
  }
}
