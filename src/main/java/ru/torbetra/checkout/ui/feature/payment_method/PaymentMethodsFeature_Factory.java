/*
 * Assembles a PaymentMethodsFeature from five collaborators: a DispatchersProvider, the payment
 * and settings repositories, the feature's analytics and a PaymentMethodsStateReducer. The
 * constructor stores one Provider per collaborator. get() resolves all five and passes them to
 * newInstance, which calls the feature's constructor. The reducer comes from
 * PaymentMethodsStateReducer_Factory, which in turn depends on TutuWalletInfoBuilder and
 * CashbackPointsCalculator, so a single get() here can pull that whole chain.
 */
package ru.torbetra.checkout.ui.feature.payment_method;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.payment_methods.PaymentMethodsFeatureAnalytics;
import ru.torbetra.checkout.core.domain.repo.PaymentRepo;
import ru.torbetra.checkout.core.domain.repo.SettingsRepo;
import ru.torbetra.checkout.ui.feature.payment_method.state.reducer.PaymentMethodsStateReducer;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class PaymentMethodsFeature_Factory implements Factory<PaymentMethodsFeature> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  private final Provider<PaymentMethodsFeatureAnalytics> analyticsProvider;

  private final Provider<PaymentMethodsStateReducer> reducerProvider;

  /**
   * Only the providers are stored, so building this factory creates no repository, analytics or
   * reducer object.
   */
  public PaymentMethodsFeature_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<SettingsRepo> settingsRepoProvider,
      Provider<PaymentMethodsFeatureAnalytics> analyticsProvider,
      Provider<PaymentMethodsStateReducer> reducerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public PaymentMethodsFeature get() {
    // All five providers are queried on every call, in the same order as the PaymentMethodsFeature
    // constructor's parameters, and a new feature object is returned each time.
    return newInstance(dispatchersProvider.get(), paymentRepoProvider.get(), settingsRepoProvider.get(), analyticsProvider.get(), reducerProvider.get());
  }

  public static PaymentMethodsFeature_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<SettingsRepo> settingsRepoProvider,
      Provider<PaymentMethodsFeatureAnalytics> analyticsProvider,
      Provider<PaymentMethodsStateReducer> reducerProvider) {
    return new PaymentMethodsFeature_Factory(dispatchersProvider, paymentRepoProvider, settingsRepoProvider, analyticsProvider, reducerProvider);
  }

  /**
   * The parameter order here is the contract with the PaymentMethodsFeature constructor; get() and
   * create() both follow it, so a reorder must change all three together.
   */
  public static PaymentMethodsFeature newInstance(DispatchersProvider dispatchersProvider,
      PaymentRepo paymentRepo, SettingsRepo settingsRepo,
      PaymentMethodsFeatureAnalytics analytics, PaymentMethodsStateReducer reducer) {
    return new PaymentMethodsFeature(dispatchersProvider, paymentRepo, settingsRepo, analytics, reducer);
  }
}
