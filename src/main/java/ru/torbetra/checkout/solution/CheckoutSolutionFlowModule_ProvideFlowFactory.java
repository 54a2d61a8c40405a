/*
 * Dagger factory behind CheckoutSolutionFlowModule.provideFlow. It keeps the module instance and
 * four providers. On each get() it resolves the providers and passes them, with the module, to the
 * static provideFlow, which calls the module method and rejects a null result. The factory caches
 * nothing, so it builds a new Solution.Flow on every get(). The @SolutionScope binding is not
 * enforced anywhere in this class.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.checkout.coordinator.CheckoutSolutionCoordinator;
import ru.torbetra.foundation.solution.Solution;

public final class CheckoutSolutionFlowModule_ProvideFlowFactory implements Factory<Solution.Flow<CheckoutSolutionInput, CheckoutSolutionOutput>> {
  /**
   * The module instance is supplied from outside and reused for every call. The factory never
   * creates a module itself.
   */
  private final CheckoutSolutionFlowModule module;

  private final Provider<CheckoutSolutionFragmentFactory> fragmentFactoryProvider;

  private final Provider<CheckoutSolutionCoordinator> coordinatorProvider;

  private final Provider<MutableSharedFlow<CheckoutSolutionInput>> inputStreamProvider;

  /**
   * The Kotlin handler type (CheckoutSolutionOutput) -> Unit shows up in Java as
   * Function1<CheckoutSolutionOutput, Unit>.
   */
  private final Provider<Function1<CheckoutSolutionOutput, Unit>> outputHandlerProvider;

  public CheckoutSolutionFlowModule_ProvideFlowFactory(CheckoutSolutionFlowModule module,
      Provider<CheckoutSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<CheckoutSolutionCoordinator> coordinatorProvider,
      Provider<MutableSharedFlow<CheckoutSolutionInput>> inputStreamProvider,
      Provider<Function1<CheckoutSolutionOutput, Unit>> outputHandlerProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.inputStreamProvider = inputStreamProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public Solution.Flow<CheckoutSolutionInput, CheckoutSolutionOutput> get() {
    // Resolves the providers in the same order as the module method's parameters: fragment
    // factory, coordinator, input stream, output handler.
    return provideFlow(module, fragmentFactoryProvider.get(), coordinatorProvider.get(), inputStreamProvider.get(), outputHandlerProvider.get());
  }

  public static CheckoutSolutionFlowModule_ProvideFlowFactory create(
      CheckoutSolutionFlowModule module,
      Provider<CheckoutSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<CheckoutSolutionCoordinator> coordinatorProvider,
      Provider<MutableSharedFlow<CheckoutSolutionInput>> inputStreamProvider,
      Provider<Function1<CheckoutSolutionOutput, Unit>> outputHandlerProvider) {
    return new CheckoutSolutionFlowModule_ProvideFlowFactory(module, fragmentFactoryProvider, coordinatorProvider, inputStreamProvider, outputHandlerProvider);
  }

  public static Solution.Flow<CheckoutSolutionInput, CheckoutSolutionOutput> provideFlow(
      CheckoutSolutionFlowModule instance, CheckoutSolutionFragmentFactory fragmentFactory,
      CheckoutSolutionCoordinator coordinator,
      MutableSharedFlow<CheckoutSolutionInput> inputStream,
      Function1<CheckoutSolutionOutput, Unit> outputHandler) {
    // checkNotNullFromProvides throws if the module method returns null, so a null flow never gets
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFlow(fragmentFactory, coordinator, inputStream, outputHandler));
  }
}
