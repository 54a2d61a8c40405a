/*
 * Dagger factory for TrainFiltersScreenViewModelDelegate: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenConfig;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput;
import ru.torbetra.feed.filters.transport.all.domain.interactor.TrainFiltersScreenInteractor;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.TrainFiltersScreenViewStateBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.TransportFiltersScreenViewModelDelegateCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

/**
 * Builds TrainFiltersScreenViewModelDelegate for Dagger from five providers, kept in the
 * delegate's constructor order. That order puts config first and the interactor and builder last,
 * unlike the avia and bus factories. The constructor stores the providers; get() reads one value
 * from each and passes them to newInstance, so every get() gives a new delegate. create is the
 * static way to build the factory.
 */
public final class TrainFiltersScreenViewModelDelegate_Factory implements Factory<TrainFiltersScreenViewModelDelegate> {
  /**
   * Only providers are kept, so no dependency is looked up before get() runs.
   */
  private final Provider<TransportFiltersScreenConfig> configProvider;
  private final Provider<TransportFiltersScreenViewModelDelegateCoroutineScope> coroutineScopeProvider;
  private final Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider;
  private final Provider<TrainFiltersScreenInteractor> interactorProvider;
  /**
   * The field order mirrors the constructor's parameter order, which is what fixes the argument
   * order used in get() and newInstance.
   */
  private final Provider<TrainFiltersScreenViewStateBuilder> viewStateBuilderProvider;

  public TrainFiltersScreenViewModelDelegate_Factory(
      Provider<TransportFiltersScreenConfig> configProvider,
      Provider<TransportFiltersScreenViewModelDelegateCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider,
      Provider<TrainFiltersScreenInteractor> interactorProvider,
      Provider<TrainFiltersScreenViewStateBuilder> viewStateBuilderProvider) {
    this.configProvider = configProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.interactorProvider = interactorProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public TrainFiltersScreenViewModelDelegate get() {
    // The config is resolved even though the delegate does not pass it to its base. The five
    // arguments must stay in the constructor's order: config, scope, input-output, interactor,
    // builder.
    return newInstance(configProvider.get(), coroutineScopeProvider.get(), inputOutputProvider.get(), interactorProvider.get(), viewStateBuilderProvider.get());
  }

  public static TrainFiltersScreenViewModelDelegate_Factory create(
      Provider<TransportFiltersScreenConfig> configProvider,
      Provider<TransportFiltersScreenViewModelDelegateCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider,
      Provider<TrainFiltersScreenInteractor> interactorProvider,
      Provider<TrainFiltersScreenViewStateBuilder> viewStateBuilderProvider) {
    // Equivalent to calling the constructor, but as a static entry next to newInstance.
    return new TrainFiltersScreenViewModelDelegate_Factory(configProvider, coroutineScopeProvider, inputOutputProvider, interactorProvider, viewStateBuilderProvider);
  }

  public static TrainFiltersScreenViewModelDelegate newInstance(
      TransportFiltersScreenConfig config,
      TransportFiltersScreenViewModelDelegateCoroutineScope coroutineScope,
      SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput> inputOutput,
      TrainFiltersScreenInteractor interactor,
      TrainFiltersScreenViewStateBuilder viewStateBuilder) {
    // Skips the providers, so code that already holds the five values, in this order, can build a
    // delegate directly.
    return new TrainFiltersScreenViewModelDelegate(config, coroutineScope, inputOutput, interactor, viewStateBuilder);
  }
}
