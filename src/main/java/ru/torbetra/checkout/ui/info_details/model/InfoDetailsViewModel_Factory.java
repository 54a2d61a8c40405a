/*
 * Dagger factory for InfoDetailsViewModel: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.info_details.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.info_details.InfoDetailsAnalytics;
import ru.torbetra.checkout.di.info_details.InfoDetailsScreenConfig;
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenInput;
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput;
import ru.torbetra.checkout.ui.info_details.builder.InfoDetailsViewStateBuilder;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * Keeps one provider per InfoDetailsViewModel constructor argument and resolves them only when a
 * view model is requested.
 */
public final class InfoDetailsViewModel_Factory implements Factory<InfoDetailsViewModel> {
  private final Provider<InfoDetailsScreenConfig> configProvider;

  private final Provider<SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>> inputOutputProvider;

  private final Provider<InfoDetailsViewStateBuilder> viewStateBuilderProvider;

  private final Provider<InfoDetailsAnalytics> analyticsProvider;

  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  /**
   * Only stores the providers; none is called here, so building the factory creates no dependency
   * yet.
   */
  public InfoDetailsViewModel_Factory(Provider<InfoDetailsScreenConfig> configProvider, Provider<SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>> inputOutputProvider, Provider<InfoDetailsViewStateBuilder> viewStateBuilderProvider, Provider<InfoDetailsAnalytics> analyticsProvider, Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider) {
    this.configProvider = configProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
  }

  @Override
  public InfoDetailsViewModel get() {
    // Every call asks each provider afresh, in constructor order (config, inputOutput,
    // viewStateBuilder, analytics, analyticsScope); whether two view models share a dependency is
    // up to the provider that supplies it.
    return newInstance(configProvider.get(), inputOutputProvider.get(), viewStateBuilderProvider.get(), analyticsProvider.get(), analyticsScopeProvider.get());
  }

  /**
   * Unlike the argument-less factories, this returns a new factory on each call, since every one
   * carries its own providers.
   */
  public static InfoDetailsViewModel_Factory create(Provider<InfoDetailsScreenConfig> configProvider, Provider<SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>> inputOutputProvider, Provider<InfoDetailsViewStateBuilder> viewStateBuilderProvider, Provider<InfoDetailsAnalytics> analyticsProvider, Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider) {
    return new InfoDetailsViewModel_Factory(configProvider, inputOutputProvider, viewStateBuilderProvider, analyticsProvider, analyticsScopeProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers; get() funnels
   * through it, so this is the one place the InfoDetailsViewModel constructor is called and its
   * argument order must match.
   */
  public static InfoDetailsViewModel newInstance(InfoDetailsScreenConfig config, SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput> inputOutput, InfoDetailsViewStateBuilder viewStateBuilder, InfoDetailsAnalytics analytics, CheckoutScreenAnalyticsScope analyticsScope) {
    return new InfoDetailsViewModel(config, inputOutput, viewStateBuilder, analytics, analyticsScope);
  }
}
