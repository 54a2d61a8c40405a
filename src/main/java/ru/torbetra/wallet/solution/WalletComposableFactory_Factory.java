/*
 * Supplies WalletComposableFactory instances to Dagger from providers of seven screen-dependency
 * objects: initial, limits error, personal account, promo, auth, anonymous top-up and payment
 * waiting. The constructor and create only store the providers, so nothing is resolved at wiring
 * time. Each get() wraps every provider in a fresh DoubleCheck lazy and passes the seven wrappers
 * to newInstance. No screen's dependencies are built until the WalletComposableFactory first asks
 * for them.
 */
package ru.torbetra.wallet.solution;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.di.anonymous_top_up.AnonymousTopUpScreenDependencies;
import ru.torbetra.wallet.solution.di.auth.AuthScreenDependencies;
import ru.torbetra.wallet.solution.di.initial.InitialScreenDependencies;
import ru.torbetra.wallet.solution.di.limits_error.LimitsErrorScreenDependencies;
import ru.torbetra.wallet.solution.di.payment_waiting.PaymentWaitingScreenDependencies;
import ru.torbetra.wallet.solution.di.personal_account.PersonalAccountScreenDependencies;
import ru.torbetra.wallet.solution.di.promo.PromoScreenDependencies;

public final class WalletComposableFactory_Factory implements Factory<WalletComposableFactory> {
  /**
   * The seven provider fields are final and set once. Their order matches the
   * WalletComposableFactory constructor arguments in both get() and newInstance.
   */
  private final Provider<InitialScreenDependencies> initialScreenDependenciesProvider;

  private final Provider<LimitsErrorScreenDependencies> limitsErrorScreenDependenciesProvider;

  private final Provider<PersonalAccountScreenDependencies>
      personalAccountScreenDependenciesProvider;

  private final Provider<PromoScreenDependencies> promoScreenDependenciesProvider;

  private final Provider<AuthScreenDependencies> authScreenDependenciesProvider;

  private final Provider<AnonymousTopUpScreenDependencies>
      anonymousTopUpScreenDependenciesProvider;

  private final Provider<PaymentWaitingScreenDependencies>
      paymentWaitingScreenDependenciesProvider;

  /**
   * All seven parameters have distinct types, so passing them in the wrong order fails to compile
   * rather than silently crossing screens.
   */
  public WalletComposableFactory_Factory(
      Provider<InitialScreenDependencies> initialScreenDependenciesProvider,
      Provider<LimitsErrorScreenDependencies> limitsErrorScreenDependenciesProvider,
      Provider<PersonalAccountScreenDependencies> personalAccountScreenDependenciesProvider,
      Provider<PromoScreenDependencies> promoScreenDependenciesProvider,
      Provider<AuthScreenDependencies> authScreenDependenciesProvider,
      Provider<AnonymousTopUpScreenDependencies> anonymousTopUpScreenDependenciesProvider,
      Provider<PaymentWaitingScreenDependencies> paymentWaitingScreenDependenciesProvider) {
    this.initialScreenDependenciesProvider = initialScreenDependenciesProvider;
    this.limitsErrorScreenDependenciesProvider = limitsErrorScreenDependenciesProvider;
    this.personalAccountScreenDependenciesProvider = personalAccountScreenDependenciesProvider;
    this.promoScreenDependenciesProvider = promoScreenDependenciesProvider;
    this.authScreenDependenciesProvider = authScreenDependenciesProvider;
    this.anonymousTopUpScreenDependenciesProvider = anonymousTopUpScreenDependenciesProvider;
    this.paymentWaitingScreenDependenciesProvider = paymentWaitingScreenDependenciesProvider;
  }

  /**
   * Every call builds new Lazy wrappers, so caching is per returned WalletComposableFactory.
   * Within one instance, the first Lazy.get() calls provider.get() once under DoubleCheck's
   * locking, and later calls return that cached object. Two instances from separate get() calls do
   * not share the cached values.
   */
  @Override
  public WalletComposableFactory get() {
    // Only the Lazy wrappers are created here. A screen that is never opened never triggers its
    // provider, and a provider that throws fails on first Lazy.get(), not during this call.
    return newInstance(DoubleCheck.lazy(initialScreenDependenciesProvider), DoubleCheck.lazy(limitsErrorScreenDependenciesProvider), DoubleCheck.lazy(personalAccountScreenDependenciesProvider), DoubleCheck.lazy(promoScreenDependenciesProvider), DoubleCheck.lazy(authScreenDependenciesProvider), DoubleCheck.lazy(anonymousTopUpScreenDependenciesProvider), DoubleCheck.lazy(paymentWaitingScreenDependenciesProvider));
  }

  /**
   * Equivalent to the constructor; it gives the component a static way to wire this factory
   * without resolving any provider.
   */
  public static WalletComposableFactory_Factory create(
      Provider<InitialScreenDependencies> initialScreenDependenciesProvider,
      Provider<LimitsErrorScreenDependencies> limitsErrorScreenDependenciesProvider,
      Provider<PersonalAccountScreenDependencies> personalAccountScreenDependenciesProvider,
      Provider<PromoScreenDependencies> promoScreenDependenciesProvider,
      Provider<AuthScreenDependencies> authScreenDependenciesProvider,
      Provider<AnonymousTopUpScreenDependencies> anonymousTopUpScreenDependenciesProvider,
      Provider<PaymentWaitingScreenDependencies> paymentWaitingScreenDependenciesProvider) {
    return new WalletComposableFactory_Factory(initialScreenDependenciesProvider, limitsErrorScreenDependenciesProvider, personalAccountScreenDependenciesProvider, promoScreenDependenciesProvider, authScreenDependenciesProvider, anonymousTopUpScreenDependenciesProvider, paymentWaitingScreenDependenciesProvider);
  }

  /**
   * Takes already-wrapped Lazy values and constructs directly without adding DoubleCheck. Whatever
   * caching the caller's Lazy objects have is exactly what the WalletComposableFactory gets.
   */
  public static WalletComposableFactory newInstance(
      Lazy<InitialScreenDependencies> initialScreenDependencies,
      Lazy<LimitsErrorScreenDependencies> limitsErrorScreenDependencies,
      Lazy<PersonalAccountScreenDependencies> personalAccountScreenDependencies,
      Lazy<PromoScreenDependencies> promoScreenDependencies,
      Lazy<AuthScreenDependencies> authScreenDependencies,
      Lazy<AnonymousTopUpScreenDependencies> anonymousTopUpScreenDependencies,
      Lazy<PaymentWaitingScreenDependencies> paymentWaitingScreenDependencies) {
    return new WalletComposableFactory(initialScreenDependencies, limitsErrorScreenDependencies, personalAccountScreenDependencies, promoScreenDependencies, authScreenDependencies, anonymousTopUpScreenDependencies, paymentWaitingScreenDependencies);
  }
}
