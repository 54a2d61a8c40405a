/*
 * Dagger factory for BusFiltersScreenViewModelDelegate: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenConfig;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput;
import ru.torbetra.feed.filters.transport.all.domain.interactor.BusFiltersScreenInteractor;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.BusFiltersScreenViewStateBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.TransportFiltersScreenViewModelDelegateCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

/**
 * Builds BusFiltersScreenViewModelDelegate for Dagger from five providers, listed in the order of
 * the delegate's constructor parameters. The constructor just stores them. get() takes a value
 * from each provider when it is called and passes them to newInstance, which runs the delegate's
 * constructor, so each get() returns a new delegate. create builds the factory itself through a
 * static call.
 */
public final class BusFiltersScreenViewModelDelegate_Factory implements Factory<BusFiltersScreenViewModelDelegate> {
  /**
   * Holding providers instead of values defers every lookup to the moment get() runs.
   */
  private final Provider<TransportFiltersScreenViewModelDelegateCoroutineScope> coroutineScopeProvider;
  private final Provider<BusFiltersScreenInteractor> interactorProvider;
  private final Provider<BusFiltersScreenViewStateBuilder> viewStateBuilderProvider;
  private final Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider;
  /**
   * The config is resolved and passed too, since the delegate's constructor declares it even
   * though the base class never gets it.
   */
  private final Provider<TransportFiltersScreenConfig> configProvider;

  public BusFiltersScreenViewModelDelegate_Factory(
      Provider<TransportFiltersScreenViewModelDelegateCoroutineScope> coroutineScopeProvider,
      Provider<BusFiltersScreenInteractor> interactorProvider,
      Provider<BusFiltersScreenViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider,
      Provider<TransportFiltersScreenConfig> configProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.interactorProvider = interactorProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BusFiltersScreenViewModelDelegate get() {
    // The arguments follow the constructor's order: scope, interactor, builder, input-output,
    // config. The five types all differ, so a swapped pair would fail to compile rather than bind
    // the wrong value.
    return newInstance(coroutineScopeProvider.get(), interactorProvider.get(), viewStateBuilderProvider.get(), inputOutputProvider.get(), configProvider.get());
  }

  public static BusFiltersScreenViewModelDelegate_Factory create(
      Provider<TransportFiltersScreenViewModelDelegateCoroutineScope> coroutineScopeProvider,
      Provider<BusFiltersScreenInteractor> interactorProvider,
      Provider<BusFiltersScreenViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider,
      Provider<TransportFiltersScreenConfig> configProvider) {
    // The same as the constructor, offered as a static entry alongside newInstance.
    return new BusFiltersScreenViewModelDelegate_Factory(coroutineScopeProvider, interactorProvider, viewStateBuilderProvider, inputOutputProvider, configProvider);
  }

  public static BusFiltersScreenViewModelDelegate newInstance(
      TransportFiltersScreenViewModelDelegateCoroutineScope coroutineScope,
      BusFiltersScreenInteractor interactor,
      BusFiltersScreenViewStateBuilder viewStateBuilder,
      SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput> inputOutput,
      TransportFiltersScreenConfig config) {
    // Skips the providers entirely, so a caller that already has the five values can build a
    // delegate from them.
    return new BusFiltersScreenViewModelDelegate(coroutineScope, interactor, viewStateBuilder, inputOutput, config);
  }
}
