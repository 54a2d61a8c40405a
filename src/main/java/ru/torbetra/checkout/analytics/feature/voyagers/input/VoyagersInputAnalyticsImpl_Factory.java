/*
 * Builds VoyagersInputAnalyticsImpl for Dagger from the checkout screen analytics scope and a
 * voyagers input user-way source. create() only keeps the two providers; get() reads each once and
 * constructs a fresh instance, so dependencies are resolved lazily where they are used.
 * newInstance is the static path for already-resolved values and is the one get() calls.
 */
package ru.torbetra.checkout.analytics.feature.voyagers.input;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.voyagers.input.userway.VoyagersInputAnalyticsUserWaySource;

public final class VoyagersInputAnalyticsImpl_Factory implements Factory<VoyagersInputAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<VoyagersInputAnalyticsUserWaySource> userWaySourceProvider;

  public VoyagersInputAnalyticsImpl_Factory(Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider, Provider<VoyagersInputAnalyticsUserWaySource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public VoyagersInputAnalyticsImpl get() {
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get());
  }

  public static VoyagersInputAnalyticsImpl_Factory create(Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider, Provider<VoyagersInputAnalyticsUserWaySource> userWaySourceProvider) {
    return new VoyagersInputAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider);
  }

  /**
   * Parameter order, scope then source, mirrors the constructor; because the types differ, a
   * swapped call fails to compile.
   */
  public static VoyagersInputAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope, VoyagersInputAnalyticsUserWaySource userWaySource) {
    return new VoyagersInputAnalyticsImpl(analyticsScope, userWaySource);
  }
}
