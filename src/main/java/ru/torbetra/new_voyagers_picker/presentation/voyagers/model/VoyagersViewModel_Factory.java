/*
 * Supplies VoyagersViewModel to Dagger from three parts: a VoyagersScreenStoreFactory, a
 * VoyagersScreenViewStateMapper and a screen input/output channel typed on VoyagersScreenInput and
 * VoyagersScreenOutput. The providers given to the constructor or to create() are kept unchanged.
 * get() resolves all three and hands them to newInstance, the only place here where the view
 * model's constructor is called.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenInput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenOutput;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.model.mapper.VoyagersScreenViewStateMapper;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.store.VoyagersScreenStoreFactory;

public final class VoyagersViewModel_Factory implements Factory<VoyagersViewModel> {
  private final Provider<VoyagersScreenStoreFactory> storeFactoryProvider;

  private final Provider<VoyagersScreenViewStateMapper> viewStateMapperProvider;

  /**
   * Both generic arguments must match this screen's contract types exactly, because Dagger pairs a
   * provider with a binding by its full type, type arguments included.
   */
  private final Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> screenInputOutputProvider;

  public VoyagersViewModel_Factory(Provider<VoyagersScreenStoreFactory> storeFactoryProvider,
      Provider<VoyagersScreenViewStateMapper> viewStateMapperProvider,
      Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> screenInputOutputProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.screenInputOutputProvider = screenInputOutputProvider;
  }

  @Override
  public VoyagersViewModel get() {
    // Each get() yields a new view model. The store factory and mapper it receives come from their
    // own providers, so whether view models share them depends on that scoping.
    return newInstance(storeFactoryProvider.get(), viewStateMapperProvider.get(), screenInputOutputProvider.get());
  }

  public static VoyagersViewModel_Factory create(
      Provider<VoyagersScreenStoreFactory> storeFactoryProvider,
      Provider<VoyagersScreenViewStateMapper> viewStateMapperProvider,
      Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> screenInputOutputProvider) {
    return new VoyagersViewModel_Factory(storeFactoryProvider, viewStateMapperProvider, screenInputOutputProvider);
  }

  public static VoyagersViewModel newInstance(VoyagersScreenStoreFactory storeFactory,
      VoyagersScreenViewStateMapper viewStateMapper,
      SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> screenInputOutput) {
    return new VoyagersViewModel(storeFactory, viewStateMapper, screenInputOutput);
  }
}
