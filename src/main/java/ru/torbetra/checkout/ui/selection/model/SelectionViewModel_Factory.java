/*
 * Dagger factory for SelectionViewModel: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.selection.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.di.selection.SelectionScreenConfig;
import ru.torbetra.checkout.ui.selection.SelectionScreenInput;
import ru.torbetra.checkout.ui.selection.SelectionScreenOutput;
import ru.torbetra.checkout.ui.selection.SelectionViewStateReducer;
import ru.torbetra.checkout.ui.selection.builder.SelectionViewStateBuilder;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * Wires the selection view model from four parts: the screen config, a view state builder, the
 * reducer that marks the picked row as the only selected one, and the screen's input/output
 * channel.
 */
public final class SelectionViewModel_Factory implements Factory<SelectionViewModel> {
  private final Provider<SelectionScreenConfig> configProvider;

  private final Provider<SelectionViewStateBuilder> viewStateBuilderProvider;

  private final Provider<SelectionViewStateReducer> viewStateReducerProvider;

  /**
   * The generic types fix what the view model may receive and send: SelectionScreenInput in,
   * SelectionScreenOutput out.
   */
  private final Provider<SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>> inputOutputProvider;

  public SelectionViewModel_Factory(Provider<SelectionScreenConfig> configProvider, Provider<SelectionViewStateBuilder> viewStateBuilderProvider, Provider<SelectionViewStateReducer> viewStateReducerProvider, Provider<SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>> inputOutputProvider) {
    this.configProvider = configProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public SelectionViewModel get() {
    // Providers are called in constructor order: config, builder, reducer, then the input/output
    // channel. Every get() calls all four again.
    return newInstance(configProvider.get(), viewStateBuilderProvider.get(), viewStateReducerProvider.get(), inputOutputProvider.get());
  }

  public static SelectionViewModel_Factory create(Provider<SelectionScreenConfig> configProvider, Provider<SelectionViewStateBuilder> viewStateBuilderProvider, Provider<SelectionViewStateReducer> viewStateReducerProvider, Provider<SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>> inputOutputProvider) {
    // A new factory on each call, holding the given providers without checking them.
    return new SelectionViewModel_Factory(configProvider, viewStateBuilderProvider, viewStateReducerProvider, inputOutputProvider);
  }

  public static SelectionViewModel newInstance(SelectionScreenConfig config, SelectionViewStateBuilder viewStateBuilder, SelectionViewStateReducer viewStateReducer, SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput> inputOutput) {
    // Builds the view model from ready instances. The argument order must match the constructor's
    // order.
    return new SelectionViewModel(config, viewStateBuilder, viewStateReducer, inputOutput);
  }
}
