/*
 * Builds VoyagersPickerSolutionContainerFragmentFactory around a flow factory for the voyagers
 * picker flow. get reads the flow factory provider on every call and passes the result to
 * newInstance, so each call yields a new container fragment factory. Whether the flow factory is
 * shared depends on the provider given to create. create only stores that provider, and
 * newInstance builds directly from a flow factory the caller already holds.
 */
package ru.torbetra.new_voyagers_picker.solution;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerInput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput;

public final class VoyagersPickerSolutionContainerFragmentFactory_Factory implements Factory<VoyagersPickerSolutionContainerFragmentFactory> {
  private final Provider<Solution.FlowFactory<Solution.Flow<VoyagersPickerInput, VoyagersPickerSolutionOutput>>> flowFactoryProvider;

  public VoyagersPickerSolutionContainerFragmentFactory_Factory(Provider<Solution.FlowFactory<Solution.Flow<VoyagersPickerInput, VoyagersPickerSolutionOutput>>> flowFactoryProvider) {
    this.flowFactoryProvider = flowFactoryProvider;
  }

  @Override
  public VoyagersPickerSolutionContainerFragmentFactory get() {
    // The provider is read again on every call, so a non-caching provider gives each container
    // factory its own flow factory.
    return newInstance(flowFactoryProvider.get());
  }

  public static VoyagersPickerSolutionContainerFragmentFactory_Factory create(Provider<Solution.FlowFactory<Solution.Flow<VoyagersPickerInput, VoyagersPickerSolutionOutput>>> flowFactoryProvider) {
    return new VoyagersPickerSolutionContainerFragmentFactory_Factory(flowFactoryProvider);
  }

  public static VoyagersPickerSolutionContainerFragmentFactory newInstance(Solution.FlowFactory<Solution.Flow<VoyagersPickerInput, VoyagersPickerSolutionOutput>> flowFactory) {
    return new VoyagersPickerSolutionContainerFragmentFactory(flowFactory);
  }
}
