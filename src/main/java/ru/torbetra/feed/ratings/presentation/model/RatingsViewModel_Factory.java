/*
 * Dagger's factory for RatingsViewModel (generated form).
 */
package ru.torbetra.feed.ratings.presentation.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.ratings.analytics.RatingsAnalytics;
import ru.torbetra.feed.ratings.contract.RatingsConfig;
import ru.torbetra.feed.ratings.domain.interactor.ReviewsInteractor;
import ru.torbetra.feed.ratings.presentation.model.builders.RatingsViewStateBuilder;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Makes RatingsViewModel instances for injection. It keeps providers for the config, reviews
 * interactor, analytics, view state builder and dispatchers, and each get() resolves all five and
 * builds a new view model. This class caches nothing, so two get() calls build two view models,
 * and each of them starts its own load in init.
 */
public final class RatingsViewModel_Factory implements Factory<RatingsViewModel> {
  private final Provider<RatingsConfig> configProvider;

  private final Provider<ReviewsInteractor> interactorProvider;

  private final Provider<RatingsAnalytics> analyticsProvider;

  private final Provider<RatingsViewStateBuilder> viewStateBuilderProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public RatingsViewModel_Factory(Provider<RatingsConfig> configProvider, Provider<ReviewsInteractor> interactorProvider, Provider<RatingsAnalytics> analyticsProvider, Provider<RatingsViewStateBuilder> viewStateBuilderProvider, Provider<DispatchersProvider> dispatchersProvider) {
    this.configProvider = configProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RatingsViewModel get() {
    // Arguments are resolved left to right, config first. The new view model's init sends the
    // screen-opened event and launches loading before this returns.
    return newInstance(configProvider.get(), interactorProvider.get(), analyticsProvider.get(), viewStateBuilderProvider.get(), dispatchersProvider.get());
  }

  /**
   * The five providers are stored by position, so they must come in constructor order.
   */
  public static RatingsViewModel_Factory create(Provider<RatingsConfig> configProvider, Provider<ReviewsInteractor> interactorProvider, Provider<RatingsAnalytics> analyticsProvider, Provider<RatingsViewStateBuilder> viewStateBuilderProvider, Provider<DispatchersProvider> dispatchersProvider) {
    return new RatingsViewModel_Factory(configProvider, interactorProvider, analyticsProvider, viewStateBuilderProvider, dispatchersProvider);
  }

  /**
   * Building here also triggers the init work, even when every dependency is passed in directly.
   */
  public static RatingsViewModel newInstance(RatingsConfig config, ReviewsInteractor interactor, RatingsAnalytics analytics, RatingsViewStateBuilder viewStateBuilder, DispatchersProvider dispatchers) {
    return new RatingsViewModel(config, interactor, analytics, viewStateBuilder, dispatchers);
  }
}
