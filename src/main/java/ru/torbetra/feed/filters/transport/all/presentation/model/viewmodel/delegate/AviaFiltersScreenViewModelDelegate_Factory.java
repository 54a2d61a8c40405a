/*
 * Dagger factory for AviaFiltersScreenViewModelDelegate: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenConfig;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput;
import ru.torbetra.feed.filters.transport.all.domain.interactor.AviaFiltersScreenInteractor;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.AviaFiltersScreenViewStateBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.TransportFiltersScreenViewModelDelegateCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

/**
 * Builds AviaFiltersScreenViewModelDelegate for Dagger from five providers, one per constructor
 * parameter and in the same order. The constructor only stores the providers. get() asks each
 * provider for a value at call time and passes the values to newInstance, which calls the
 * delegate's constructor, so every get() yields a new delegate. create is a static way to build
 * the factory itself.
 */
public final class AviaFiltersScreenViewModelDelegate_Factory implements Factory<AviaFiltersScreenViewModelDelegate> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<TransportFiltersScreenViewModelDelegateCoroutineScope> coroutineScopeProvider;
  private final Provider<AviaFiltersScreenInteractor> interactorProvider;
  private final Provider<AviaFiltersScreenViewStateBuilder> viewStateBuilderProvider;
  private final Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider;
  /**
   * The config is still resolved and passed on, because the delegate's constructor declares it
   * even though the base class does not receive it.
   */
  private final Provider<TransportFiltersScreenConfig> configProvider;

  public AviaFiltersScreenViewModelDelegate_Factory(
      Provider<TransportFiltersScreenViewModelDelegateCoroutineScope> coroutineScopeProvider,
      Provider<AviaFiltersScreenInteractor> interactorProvider,
      Provider<AviaFiltersScreenViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider,
      Provider<TransportFiltersScreenConfig> configProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.interactorProvider = interactorProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AviaFiltersScreenViewModelDelegate get() {
    // The arguments follow the constructor's order: scope, interactor, builder, input-output,
    // config. Since the five types differ, a misplaced provider would fail to compile rather than
    // bind the wrong value.
    return newInstance(coroutineScopeProvider.get(), interactorProvider.get(), viewStateBuilderProvider.get(), inputOutputProvider.get(), configProvider.get());
  }

  public static AviaFiltersScreenViewModelDelegate_Factory create(
      Provider<TransportFiltersScreenViewModelDelegateCoroutineScope> coroutineScopeProvider,
      Provider<AviaFiltersScreenInteractor> interactorProvider,
      Provider<AviaFiltersScreenViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider,
      Provider<TransportFiltersScreenConfig> configProvider) {
    // Equivalent to calling the constructor; it gives callers a static entry that mirrors
    // newInstance.
    return new AviaFiltersScreenViewModelDelegate_Factory(coroutineScopeProvider, interactorProvider, viewStateBuilderProvider, inputOutputProvider, configProvider);
  }

  public static AviaFiltersScreenViewModelDelegate newInstance(
      TransportFiltersScreenViewModelDelegateCoroutineScope coroutineScope,
      AviaFiltersScreenInteractor interactor,
      AviaFiltersScreenViewStateBuilder viewStateBuilder,
      SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput> inputOutput,
      TransportFiltersScreenConfig config) {
    // Skips the providers, so a caller that already holds the five values can build a delegate
    // directly.
    return new AviaFiltersScreenViewModelDelegate(coroutineScope, interactor, viewStateBuilder, inputOutput, config);
  }
}
