/*
 * Builds LoginFeature objects for Dagger from providers of login analytics, authentication data
 * and dispatchers. get resolves all three on each call and passes them to newInstance, which calls
 * the LoginFeature constructor with them in the same order.
 */
package ru.torbetra.checkout.ui.feature.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.login.LoginFeatureAnalytics;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class LoginFeature_Factory implements Factory<LoginFeature> {
  private final Provider<LoginFeatureAnalytics> analyticsProvider;

  /**
   * This field holds a Provider of an AuthDataProvider, not the AuthDataProvider itself, and get
   * unwraps it before construction.
   */
  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public LoginFeature_Factory(Provider<LoginFeatureAnalytics> analyticsProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.authDataProvider = authDataProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LoginFeature get() {
    // Each call builds a new LoginFeature from whatever the three providers return at that moment.
    return newInstance(analyticsProvider.get(), authDataProvider.get(), dispatchersProvider.get());
  }

  public static LoginFeature_Factory create(Provider<LoginFeatureAnalytics> analyticsProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new LoginFeature_Factory(analyticsProvider, authDataProvider, dispatchersProvider);
  }

  public static LoginFeature newInstance(LoginFeatureAnalytics analytics,
      AuthDataProvider authDataProvider, DispatchersProvider dispatchersProvider) {
    return new LoginFeature(analytics, authDataProvider, dispatchersProvider);
  }
}
