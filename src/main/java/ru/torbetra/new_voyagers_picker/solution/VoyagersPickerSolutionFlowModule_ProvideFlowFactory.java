/*
 * Supplies Dagger with a Solution.Flow from VoyagersPickerInput to VoyagersPickerSolutionOutput by
 * delegating to VoyagersPickerSolutionFlowModule.provideFlow. create stores the module and three
 * providers. Each get() then pulls a fragment factory, a coordinator and an output handler from
 * those providers and passes them to the static provideFlow. That method calls the module and
 * rejects a null result. The static form also lets a caller build the flow from ready instances
 * without going through providers.
 */
package ru.torbetra.new_voyagers_picker.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerInput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput;
import ru.torbetra.new_voyagers_picker.coordinator.VoyagersPickerSolutionCoordinator;

public final class VoyagersPickerSolutionFlowModule_ProvideFlowFactory implements Factory<Solution.Flow<VoyagersPickerInput, VoyagersPickerSolutionOutput>> {
  private final VoyagersPickerSolutionFlowModule module;

  private final Provider<VoyagersPickerSolutionFragmentFactory> fragmentFactoryProvider;

  private final Provider<VoyagersPickerSolutionCoordinator> coordinatorProvider;

  private final Provider<Function1<VoyagersPickerSolutionOutput, Unit>> outputHandlerProvider;

  public VoyagersPickerSolutionFlowModule_ProvideFlowFactory(
      VoyagersPickerSolutionFlowModule module,
      Provider<VoyagersPickerSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<VoyagersPickerSolutionCoordinator> coordinatorProvider,
      Provider<Function1<VoyagersPickerSolutionOutput, Unit>> outputHandlerProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public Solution.Flow<VoyagersPickerInput, VoyagersPickerSolutionOutput> get() {
    // The three providers are resolved left to right before the module is called, and this happens
    // again on every get(). Whether instances are reused therefore depends only on what those
    // providers return.
    return provideFlow(module, fragmentFactoryProvider.get(), coordinatorProvider.get(), outputHandlerProvider.get());
  }

  public static VoyagersPickerSolutionFlowModule_ProvideFlowFactory create(
      VoyagersPickerSolutionFlowModule module,
      Provider<VoyagersPickerSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<VoyagersPickerSolutionCoordinator> coordinatorProvider,
      Provider<Function1<VoyagersPickerSolutionOutput, Unit>> outputHandlerProvider) {
    return new VoyagersPickerSolutionFlowModule_ProvideFlowFactory(module, fragmentFactoryProvider, coordinatorProvider, outputHandlerProvider);
  }

  public static Solution.Flow<VoyagersPickerInput, VoyagersPickerSolutionOutput> provideFlow(
      VoyagersPickerSolutionFlowModule instance,
      VoyagersPickerSolutionFragmentFactory fragmentFactory,
      VoyagersPickerSolutionCoordinator coordinator,
      Function1<VoyagersPickerSolutionOutput, Unit> outputHandler) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null flow never enters the graph. The same check applies when provideFlow is called
    // directly.
    return Preconditions.checkNotNullFromProvides(instance.provideFlow(fragmentFactory, coordinator, outputHandler));
  }
}
