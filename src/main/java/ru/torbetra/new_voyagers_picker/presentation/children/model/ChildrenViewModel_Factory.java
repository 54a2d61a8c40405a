/*
 * Supplies ChildrenViewModel objects to Dagger by resolving a store factory, a view-state mapper
 * and the children screen's input/output channel from three providers and handing them to the view
 * model's constructor. create only stores the providers, get() resolves all three on every call,
 * and newInstance skips them for callers holding ready objects.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenInput;
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenOutput;
import ru.torbetra.new_voyagers_picker.presentation.children.model.mapper.ChildrenViewStateMapper;
import ru.torbetra.new_voyagers_picker.presentation.children.store.ChildrenScreenStoreFactory;

public final class ChildrenViewModel_Factory implements Factory<ChildrenViewModel> {
  private final Provider<ChildrenScreenStoreFactory> storeFactoryProvider;

  private final Provider<ChildrenViewStateMapper> viewStateMapperProvider;

  /**
   * Typed on ChildrenScreenInput and ChildrenScreenOutput, so only the children screen's
   * input/output channel fits here, not another screen's.
   */
  private final Provider<SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>> inputOutputProvider;

  public ChildrenViewModel_Factory(Provider<ChildrenScreenStoreFactory> storeFactoryProvider,
      Provider<ChildrenViewStateMapper> viewStateMapperProvider,
      Provider<SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>> inputOutputProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public ChildrenViewModel get() {
    // Providers are read in constructor order: store factory, mapper, then input/output. Each call
    // yields a new view model, even if the providers hand back shared objects.
    return newInstance(storeFactoryProvider.get(), viewStateMapperProvider.get(), inputOutputProvider.get());
  }

  public static ChildrenViewModel_Factory create(
      Provider<ChildrenScreenStoreFactory> storeFactoryProvider,
      Provider<ChildrenViewStateMapper> viewStateMapperProvider,
      Provider<SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>> inputOutputProvider) {
    return new ChildrenViewModel_Factory(storeFactoryProvider, viewStateMapperProvider, inputOutputProvider);
  }

  public static ChildrenViewModel newInstance(ChildrenScreenStoreFactory storeFactory,
      ChildrenViewStateMapper viewStateMapper,
      SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput> inputOutput) {
    return new ChildrenViewModel(storeFactory, viewStateMapper, inputOutput);
  }
}
