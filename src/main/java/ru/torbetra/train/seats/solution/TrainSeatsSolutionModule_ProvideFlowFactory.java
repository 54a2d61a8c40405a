/*
 * Supplies the Solution.Flow that turns TrainSeatsInput into TrainSeatsOutput by delegating to
 * TrainSeatsSolutionModule.provideFlow. get() pulls a fragment factory, a coordinator and an
 * output handler from their providers and passes them to the static provideFlow, which rejects a
 * null result from the module. Nothing is cached here, so every get() call resolves all three
 * providers again and asks the module for a new flow.
 */
package ru.torbetra.train.seats.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.foundation.solution.Solution;

public final class TrainSeatsSolutionModule_ProvideFlowFactory implements Factory<Solution.Flow<TrainSeatsInput, TrainSeatsOutput>> {
  private final TrainSeatsSolutionModule module;

  private final Provider<TrainSeatsFragmentFactory> fragmentFactoryProvider;

  private final Provider<TrainSeatsSolutionCoordinator> coordinatorProvider;

  /**
   * Yields the Kotlin callback, a Function1 from TrainSeatsOutput to Unit, that is handed to the
   * module's provideFlow as the handler for the flow's output values.
   */
  private final Provider<Function1<TrainSeatsOutput, Unit>> trainSeatsOutputHandlerProvider;

  public TrainSeatsSolutionModule_ProvideFlowFactory(TrainSeatsSolutionModule module,
      Provider<TrainSeatsFragmentFactory> fragmentFactoryProvider,
      Provider<TrainSeatsSolutionCoordinator> coordinatorProvider,
      Provider<Function1<TrainSeatsOutput, Unit>> trainSeatsOutputHandlerProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.trainSeatsOutputHandlerProvider = trainSeatsOutputHandlerProvider;
  }

  @Override
  public Solution.Flow<TrainSeatsInput, TrainSeatsOutput> get() {
    // The providers are resolved in parameter order before the module runs, so if any of them
    // throws, the module method is never reached.
    return provideFlow(module, fragmentFactoryProvider.get(), coordinatorProvider.get(), trainSeatsOutputHandlerProvider.get());
  }

  public static TrainSeatsSolutionModule_ProvideFlowFactory create(TrainSeatsSolutionModule module,
      Provider<TrainSeatsFragmentFactory> fragmentFactoryProvider,
      Provider<TrainSeatsSolutionCoordinator> coordinatorProvider,
      Provider<Function1<TrainSeatsOutput, Unit>> trainSeatsOutputHandlerProvider) {
    return new TrainSeatsSolutionModule_ProvideFlowFactory(module, fragmentFactoryProvider, coordinatorProvider, trainSeatsOutputHandlerProvider);
  }

  public static Solution.Flow<TrainSeatsInput, TrainSeatsOutput> provideFlow(
      TrainSeatsSolutionModule instance, TrainSeatsFragmentFactory fragmentFactory,
      TrainSeatsSolutionCoordinator coordinator,
      Function1<TrainSeatsOutput, Unit> trainSeatsOutputHandler) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of this factory never receive a null flow.
    return Preconditions.checkNotNullFromProvides(instance.provideFlow(fragmentFactory, coordinator, trainSeatsOutputHandler));
  }
}
