/*
 * Creates FeatureFlagsHeaderInterceptor instances from the feature flag provider.
 */
package ru.torbetra.checkout.core.data.api.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;

/**
 * Builds FeatureFlagsHeaderInterceptor through its constructor, with the feature flag provider
 * supplied by the graph.
 */
public final class FeatureFlagsHeaderInterceptor_Factory implements Factory<FeatureFlagsHeaderInterceptor> {
  /**
   * A Provider of the feature flag provider. The flag provider itself is resolved only when get()
   * runs.
   */
  private final Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProviderProvider;

  public FeatureFlagsHeaderInterceptor_Factory(Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProviderProvider) {
    this.featureFlagProviderProvider = featureFlagProviderProvider;
  }

  @Override
  public FeatureFlagsHeaderInterceptor get() {
    // Every call resolves the flag provider and returns a new interceptor; this class keeps
    // nothing between calls.
    return newInstance(featureFlagProviderProvider.get());
  }

  public static FeatureFlagsHeaderInterceptor_Factory create(Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProviderProvider) {
    return new FeatureFlagsHeaderInterceptor_Factory(featureFlagProviderProvider);
  }

  /**
   * Static, so an interceptor can be made from a CheckoutSolutionFeatureFlagProvider without going
   * through a Provider.
   */
  public static FeatureFlagsHeaderInterceptor newInstance(CheckoutSolutionFeatureFlagProvider featureFlagProvider) {
    return new FeatureFlagsHeaderInterceptor(featureFlagProvider);
  }
}
