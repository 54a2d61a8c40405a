/*
 * Supplies PaymentOptionFeature objects to Dagger by taking a cart repository, a state reducer,
 * analytics and a dispatchers provider from four providers and passing them to the feature's
 * constructor. create binds the providers once. get is then called each time a feature is needed.
 * newInstance is the plain constructor call that both paths end in, and it can also be called
 * directly with ready objects.
 */
package ru.torbetra.checkout.ui.feature.payment_option;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.payment_option.PaymentOptionFeatureAnalytics;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.ui.feature.payment_option.reducer.PaymentOptionFeatureStateReducer;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class PaymentOptionFeature_Factory implements Factory<PaymentOptionFeature> {
  /**
   * The providers are stored, not their values, so each dependency is looked up when get runs, not
   * when the factory is built.
   */
  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<PaymentOptionFeatureStateReducer> stateReducerProvider;

  private final Provider<PaymentOptionFeatureAnalytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public PaymentOptionFeature_Factory(Provider<CartRepo> cartRepoProvider,
      Provider<PaymentOptionFeatureStateReducer> stateReducerProvider,
      Provider<PaymentOptionFeatureAnalytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PaymentOptionFeature get() {
    // Every call asks all four providers again, so whether two features share a repository or
    // reducer depends only on how each provider is scoped. The arguments are passed by position in
    // constructor order.
    return newInstance(cartRepoProvider.get(), stateReducerProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }

  public static PaymentOptionFeature_Factory create(
      javax.inject.Provider<CartRepo> cartRepoProvider,
      javax.inject.Provider<PaymentOptionFeatureStateReducer> stateReducerProvider,
      javax.inject.Provider<PaymentOptionFeatureAnalytics> analyticsProvider,
      javax.inject.Provider<DispatchersProvider> dispatchersProvider) {
    return new PaymentOptionFeature_Factory(cartRepoProvider, stateReducerProvider, analyticsProvider, dispatchersProvider);
  }

  /**
   * Each parameter has a distinct type, so if the order here stops matching the feature's
   * constructor, compilation fails.
   */
  public static PaymentOptionFeature newInstance(CartRepo cartRepo,
      PaymentOptionFeatureStateReducer stateReducer, PaymentOptionFeatureAnalytics analytics,
      DispatchersProvider dispatchersProvider) {
    return new PaymentOptionFeature(cartRepo, stateReducer, analytics, dispatchersProvider);
  }
}
