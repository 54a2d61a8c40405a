/*
 * Creates DetailedInfoViewModel instances for Dagger from four providers: screen input/output,
 * analytics, screen config and the view-state builder. The factory only stores the providers, and
 * nothing is resolved until get runs. At that point each provider is queried once and the results
 * go straight to the view model constructor.
 */
package ru.torbetra.checkout.ui.detailed_info.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.detailed_info.DetailedInfoAnalytics;
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenConfig;
import ru.torbetra.checkout.ui.detailed_info.builder.DetailedInfoViewStateBuilder;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

public final class DetailedInfoViewModel_Factory implements Factory<DetailedInfoViewModel> {
  private final Provider<SolutionScreenInputOutput> inputOutputProvider;

  private final Provider<DetailedInfoAnalytics> analyticsProvider;

  private final Provider<DetailedInfoScreenConfig> configProvider;

  private final Provider<DetailedInfoViewStateBuilder> viewStateBuilderProvider;

  public DetailedInfoViewModel_Factory(Provider<SolutionScreenInputOutput> inputOutputProvider,
      Provider<DetailedInfoAnalytics> analyticsProvider,
      Provider<DetailedInfoScreenConfig> configProvider,
      Provider<DetailedInfoViewStateBuilder> viewStateBuilderProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public DetailedInfoViewModel get() {
    // Each get yields a new view model; the four providers are queried left to right, so any side
    // effects of resolving them happen in that order.
    return newInstance(inputOutputProvider.get(), analyticsProvider.get(), configProvider.get(), viewStateBuilderProvider.get());
  }

  /**
   * Entry point used to wire the factory into a graph; it only wraps the providers and does not
   * call them.
   */
  public static DetailedInfoViewModel_Factory create(
      Provider<SolutionScreenInputOutput> inputOutputProvider,
      Provider<DetailedInfoAnalytics> analyticsProvider,
      Provider<DetailedInfoScreenConfig> configProvider,
      Provider<DetailedInfoViewStateBuilder> viewStateBuilderProvider) {
    return new DetailedInfoViewModel_Factory(inputOutputProvider, analyticsProvider, configProvider, viewStateBuilderProvider);
  }

  public static DetailedInfoViewModel newInstance(SolutionScreenInputOutput inputOutput,
      DetailedInfoAnalytics analytics, DetailedInfoScreenConfig config,
      DetailedInfoViewStateBuilder viewStateBuilder) {
    return new DetailedInfoViewModel(inputOutput, analytics, config, viewStateBuilder);
  }
}
