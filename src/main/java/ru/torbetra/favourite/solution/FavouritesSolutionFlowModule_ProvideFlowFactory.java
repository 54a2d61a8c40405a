/*
 * Builds a Solution.Flow for favourites input and output by resolving four providers and handing
 * the results to the module's provideFlow. get() resolves the fragment factory, coordinator, input
 * stream and output handler in that order on every call. This class keeps no result, so whether
 * the same flow is shared depends on any wrapper placed around it. Callers that already hold the
 * four instances can use the static provideFlow and skip the providers.
 */
package ru.torbetra.favourite.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.favourite.coordinator.FavouritesSolutionCoordinator;
import ru.torbetra.foundation.solution.Solution;

public final class FavouritesSolutionFlowModule_ProvideFlowFactory implements Factory<Solution.Flow<FavouritesSolutionInput, FavouritesSolutionOutput>> {
  /**
   * The module whose provideFlow builds the flow; every get() call goes through this one instance.
   */
  private final FavouritesSolutionFlowModule module;

  private final Provider<FavouritesSolutionFragmentFactory> fragmentFactoryProvider;

  private final Provider<FavouritesSolutionCoordinator> coordinatorProvider;

  private final Provider<MutableSharedFlow<FavouritesSolutionInput>> inputStreamProvider;

  private final Provider<Function1<FavouritesSolutionOutput, Unit>> outputHandlerProvider;

  public FavouritesSolutionFlowModule_ProvideFlowFactory(FavouritesSolutionFlowModule module,
      Provider<FavouritesSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<FavouritesSolutionCoordinator> coordinatorProvider,
      Provider<MutableSharedFlow<FavouritesSolutionInput>> inputStreamProvider,
      Provider<Function1<FavouritesSolutionOutput, Unit>> outputHandlerProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.inputStreamProvider = inputStreamProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public Solution.Flow<FavouritesSolutionInput, FavouritesSolutionOutput> get() {
    // All four providers are asked again on each call, so any scoping comes from the providers
    // themselves and not from this class.
    return provideFlow(module, fragmentFactoryProvider.get(), coordinatorProvider.get(), inputStreamProvider.get(), outputHandlerProvider.get());
  }

  public static FavouritesSolutionFlowModule_ProvideFlowFactory create(
      FavouritesSolutionFlowModule module,
      Provider<FavouritesSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<FavouritesSolutionCoordinator> coordinatorProvider,
      Provider<MutableSharedFlow<FavouritesSolutionInput>> inputStreamProvider,
      Provider<Function1<FavouritesSolutionOutput, Unit>> outputHandlerProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new FavouritesSolutionFlowModule_ProvideFlowFactory(module, fragmentFactoryProvider, coordinatorProvider, inputStreamProvider, outputHandlerProvider);
  }

  public static Solution.Flow<FavouritesSolutionInput, FavouritesSolutionOutput> provideFlow(
      FavouritesSolutionFlowModule instance, FavouritesSolutionFragmentFactory fragmentFactory,
      FavouritesSolutionCoordinator coordinator,
      MutableSharedFlow<FavouritesSolutionInput> inputStream,
      Function1<FavouritesSolutionOutput, Unit> outputHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // flow never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFlow(fragmentFactory, coordinator, inputStream, outputHandler));
  }
}
