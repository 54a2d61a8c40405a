/*
 * Builds OfferDetailsFeature for Dagger from six dependencies: a DispatchersProvider, the feature
 * config, the offer-details repo, a state reducer, analytics and a ClipboardProvider. The factory
 * keeps only Provider handles and resolves none of them when it is built. Only get() pulls one
 * value from each provider and hands them to newInstance, in the same order the feature
 * constructor declares them.
 */
package ru.torbetra.checkout.ui.feature.offer_details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalytics;
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class OfferDetailsFeature_Factory implements Factory<OfferDetailsFeature> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<OfferDetailsFeatureConfig> configProvider;

  private final Provider<OfferDetailsRepo> repoProvider;

  private final Provider<OfferDetailsFeatureStateReducer> stateReducerProvider;

  private final Provider<OfferDetailsFeatureAnalytics> analyticsProvider;

  private final Provider<ClipboardProvider> clipboardProvider;

  /**
   * The constructor only stores the handles and calls no provider, so a dependency that is not yet
   * ready causes no failure until get() runs.
   */
  public OfferDetailsFeature_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<OfferDetailsFeatureConfig> configProvider, Provider<OfferDetailsRepo> repoProvider,
      Provider<OfferDetailsFeatureStateReducer> stateReducerProvider,
      Provider<OfferDetailsFeatureAnalytics> analyticsProvider,
      Provider<ClipboardProvider> clipboardProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.repoProvider = repoProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.analyticsProvider = analyticsProvider;
    this.clipboardProvider = clipboardProvider;
  }

  /**
   * Every call asks each provider again. Whether the feature gets shared or fresh dependencies
   * therefore depends on how those providers are scoped. If any provider throws, no feature is
   * built.
   */
  @Override
  public OfferDetailsFeature get() {
    return newInstance(dispatchersProvider.get(), configProvider.get(), repoProvider.get(), stateReducerProvider.get(), analyticsProvider.get(), clipboardProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the factories without dependencies that hand back
   * one holder instance.
   */
  public static OfferDetailsFeature_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<OfferDetailsFeatureConfig> configProvider, Provider<OfferDetailsRepo> repoProvider,
      Provider<OfferDetailsFeatureStateReducer> stateReducerProvider,
      Provider<OfferDetailsFeatureAnalytics> analyticsProvider,
      Provider<ClipboardProvider> clipboardProvider) {
    return new OfferDetailsFeature_Factory(dispatchersProvider, configProvider, repoProvider, stateReducerProvider, analyticsProvider, clipboardProvider);
  }

  /**
   * Builds the feature straight from ready values with no Provider step. The argument order must
   * match the OfferDetailsFeature constructor exactly, because several types would sit next to
   * each other in a wrong order.
   */
  public static OfferDetailsFeature newInstance(DispatchersProvider dispatchersProvider,
      OfferDetailsFeatureConfig config, OfferDetailsRepo repo,
      OfferDetailsFeatureStateReducer stateReducer, OfferDetailsFeatureAnalytics analytics,
      ClipboardProvider clipboardProvider) {
    return new OfferDetailsFeature(dispatchersProvider, config, repo, stateReducer, analytics, clipboardProvider);
  }
}
