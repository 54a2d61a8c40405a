/*
 * Dagger factory that produces the solution flow by calling
 * TutuIdSolutionFlowModule.Companion.solutionFlow. It passes a fragment factory, a coordinator, a
 * shared flow of inputs and an output callback. create wraps the four providers, and get pulls a
 * value from each one on every call. The static solutionFlow does the same work with objects
 * already in hand.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFragmentFactory;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput;

public final class TutuIdSolutionFlowModule_Companion_SolutionFlowFactory implements Factory<Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput>> {
  private final Provider<TutuIdSolutionFragmentFactory> fragmentFactoryProvider;

  private final Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider;

  private final Provider<MutableSharedFlow<TutuIdSolutionInput>> inputProvider;

  /**
   * The output callback is a Kotlin (TutuIdSolutionOutput) -> Unit function, seen from Java as
   * Function1 returning Unit.
   */
  private final Provider<Function1<TutuIdSolutionOutput, Unit>> outputProvider;

  public TutuIdSolutionFlowModule_Companion_SolutionFlowFactory(
      Provider<TutuIdSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<MutableSharedFlow<TutuIdSolutionInput>> inputProvider,
      Provider<Function1<TutuIdSolutionOutput, Unit>> outputProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.tutuIdSolutionCoordinatorProvider = tutuIdSolutionCoordinatorProvider;
    this.inputProvider = inputProvider;
    this.outputProvider = outputProvider;
  }

  @Override
  public Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput> get() {
    // The providers are read in the order of the module method's parameters. Nothing is cached
    // here, so whether get returns shared objects depends only on how those providers are scoped.
    return solutionFlow(fragmentFactoryProvider.get(), tutuIdSolutionCoordinatorProvider.get(), inputProvider.get(), outputProvider.get());
  }

  public static TutuIdSolutionFlowModule_Companion_SolutionFlowFactory create(
      Provider<TutuIdSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<MutableSharedFlow<TutuIdSolutionInput>> inputProvider,
      Provider<Function1<TutuIdSolutionOutput, Unit>> outputProvider) {
    return new TutuIdSolutionFlowModule_Companion_SolutionFlowFactory(fragmentFactoryProvider, tutuIdSolutionCoordinatorProvider, inputProvider, outputProvider);
  }

  public static Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput> solutionFlow(
      TutuIdSolutionFragmentFactory fragmentFactory,
      TutuIdSolutionCoordinator tutuIdSolutionCoordinator,
      MutableSharedFlow<TutuIdSolutionInput> input,
      Function1<TutuIdSolutionOutput, Unit> output) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null flow cannot enter the graph.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.solutionFlow(fragmentFactory, tutuIdSolutionCoordinator, input, output));
  }
}
