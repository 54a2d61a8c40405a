/*
 * Builds the feed solution's Solution.Flow by handing a fragment factory, a coordinator, an input
 * stream and an output handler to FeedSolutionFlowModule.provideFlow. The factory holds the module
 * and one provider for each of those four values. On each get it resolves all four and delegates
 * to the static provideFlow, which rejects a null result from the module. Input arrives as a
 * MutableSharedFlow of FeedSolutionInput, and output leaves through a Kotlin function that takes
 * FeedSolutionOutput and returns Unit.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.solution.coordinator.FeedSolutionCoordinator;
import ru.torbetra.feed.solution.FeedSolutionFragmentFactory;
import ru.torbetra.feed.solution.contract.FeedSolutionInput;
import ru.torbetra.feed.solution.contract.FeedSolutionOutput;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableSharedFlow;
import ru.torbetra.foundation.solution.Solution;
import kotlin.Unit;

public final class FeedSolutionFlowModule_ProvideFlowFactory implements Factory<Solution.Flow<FeedSolutionInput, FeedSolutionOutput>> {
  private final FeedSolutionFlowModule module;

  private final Provider<FeedSolutionFragmentFactory> fragmentFactoryProvider;

  private final Provider<FeedSolutionCoordinator> coordinatorProvider;

  /**
   * Provides the shared flow from which the built flow receives FeedSolutionInput values.
   */
  private final Provider<MutableSharedFlow<FeedSolutionInput>> inputStreamProvider;

  /**
   * Provides the Kotlin function that receives FeedSolutionOutput values. It is seen from Java as
   * Function1 returning Unit.
   */
  private final Provider<Function1<FeedSolutionOutput, Unit>> outputHandlerProvider;

  public FeedSolutionFlowModule_ProvideFlowFactory(FeedSolutionFlowModule module, Provider<FeedSolutionFragmentFactory> fragmentFactoryProvider, Provider<FeedSolutionCoordinator> coordinatorProvider, Provider<MutableSharedFlow<FeedSolutionInput>> inputStreamProvider, Provider<Function1<FeedSolutionOutput, Unit>> outputHandlerProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.inputStreamProvider = inputStreamProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public Solution.Flow<FeedSolutionInput, FeedSolutionOutput> get() {
    // The four providers are resolved in argument order before the module is called. If any
    // provider throws, provideFlow never runs. Nothing is cached, so each call produces a new flow
    // unless scoping wraps this factory.
    return provideFlow(module, fragmentFactoryProvider.get(), coordinatorProvider.get(), inputStreamProvider.get(), outputHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same module and four providers.
   */
  public static FeedSolutionFlowModule_ProvideFlowFactory create(FeedSolutionFlowModule module, Provider<FeedSolutionFragmentFactory> fragmentFactoryProvider, Provider<FeedSolutionCoordinator> coordinatorProvider, Provider<MutableSharedFlow<FeedSolutionInput>> inputStreamProvider, Provider<Function1<FeedSolutionOutput, Unit>> outputHandlerProvider) {
    return new FeedSolutionFlowModule_ProvideFlowFactory(module, fragmentFactoryProvider, coordinatorProvider, inputStreamProvider, outputHandlerProvider);
  }

  public static Solution.Flow<FeedSolutionInput, FeedSolutionOutput> provideFlow(FeedSolutionFlowModule instance, FeedSolutionFragmentFactory fragmentFactory, FeedSolutionCoordinator coordinator, MutableSharedFlow<FeedSolutionInput> inputStream, Function1<FeedSolutionOutput, Unit> outputHandler) {
    // A null returned by the module's provideFlow becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFlow(fragmentFactory, coordinator, inputStream, outputHandler));
  }
}
