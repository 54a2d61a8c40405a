/*
 * Builds VoyagersPickerSolutionFactory from the outer dependencies and an output handler callback.
 * Each get reads both providers and passes the results to newInstance, so every call makes a new
 * solution factory. Whether dependencies and handler are shared across calls is decided by the
 * providers given to create. create only stores the providers, and newInstance takes ready values
 * for callers that already have them.
 */
package ru.torbetra.new_voyagers_picker.solution;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput;

public final class VoyagersPickerSolutionFactory_Factory implements Factory<VoyagersPickerSolutionFactory> {
  private final Provider<VoyagersPickerDependencies> dependenciesProvider;

  private final Provider<Function1<VoyagersPickerSolutionOutput, Unit>> outputHandlerProvider;

  public VoyagersPickerSolutionFactory_Factory(Provider<VoyagersPickerDependencies> dependenciesProvider,
      Provider<Function1<VoyagersPickerSolutionOutput, Unit>> outputHandlerProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public VoyagersPickerSolutionFactory get() {
    // The dependencies provider is read before the output handler provider, in argument order.
    return newInstance(dependenciesProvider.get(), outputHandlerProvider.get());
  }

  public static VoyagersPickerSolutionFactory_Factory create(Provider<VoyagersPickerDependencies> dependenciesProvider,
      Provider<Function1<VoyagersPickerSolutionOutput, Unit>> outputHandlerProvider) {
    return new VoyagersPickerSolutionFactory_Factory(dependenciesProvider, outputHandlerProvider);
  }

  public static VoyagersPickerSolutionFactory newInstance(VoyagersPickerDependencies dependencies,
      Function1<VoyagersPickerSolutionOutput, Unit> outputHandler) {
    return new VoyagersPickerSolutionFactory(dependencies, outputHandler);
  }
}
