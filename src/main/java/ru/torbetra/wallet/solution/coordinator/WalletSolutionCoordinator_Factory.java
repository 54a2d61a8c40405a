/*
 * Builds WalletSolutionCoordinator objects for Dagger by implementing its Factory interface over
 * eight screen-coordinator delegate providers. The constructor or the static create method stores
 * the providers. Each get() call then resolves every provider once and hands the eight delegates
 * to newInstance, which calls the WalletSolutionCoordinator constructor. Callers that already hold
 * delegate instances can call newInstance directly and skip the providers. The factory keeps no
 * state other than the eight final provider references.
 */
package ru.torbetra.wallet.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletSolutionCoordinator_Factory implements Factory<WalletSolutionCoordinator> {
  /**
   * Each delegate is kept as an unresolved Provider, so no delegate is obtained until get() runs.
   */
  private final Provider<InitialScreenCoordinatorDelegate> initialScreenCoordinatorDelegateProvider;

  private final Provider<LimitsErrorScreenCoordinatorDelegate>
      limitsErrorScreenCoordinatorDelegateProvider;

  private final Provider<PersonalAccountScreenCoordinatorDelegate>
      personalAccountScreenCoordinatorDelegateProvider;

  private final Provider<PromoScreenCoordinatorDelegate> promoScreenCoordinatorDelegateProvider;

  private final Provider<AuthScreenCoordinatorDelegate> authScreenCoordinatorDelegateProvider;

  private final Provider<AuthScreenProviderCoordinatorDelegate>
      authScreenProviderCoordinatorDelegateProvider;

  private final Provider<PaymentWaitingScreenCoordinatorDelegate>
      paymentWaitingScreenCoordinatorDelegateProvider;

  private final Provider<AnonymousTopUpScreenCoordinatorDelegate>
      anonymousTopUpScreenCoordinatorDelegateProvider;

  /**
   * Only stores the references and never calls any provider, so creating the factory triggers no
   * delegate construction. Every parameter has its own distinct type, so passing providers in the
   * wrong order fails to compile instead of silently swapping delegates.
   */
  public WalletSolutionCoordinator_Factory(
      Provider<InitialScreenCoordinatorDelegate> initialScreenCoordinatorDelegateProvider,
      Provider<LimitsErrorScreenCoordinatorDelegate> limitsErrorScreenCoordinatorDelegateProvider,
      Provider<PersonalAccountScreenCoordinatorDelegate> personalAccountScreenCoordinatorDelegateProvider,
      Provider<PromoScreenCoordinatorDelegate> promoScreenCoordinatorDelegateProvider,
      Provider<AuthScreenCoordinatorDelegate> authScreenCoordinatorDelegateProvider,
      Provider<AuthScreenProviderCoordinatorDelegate> authScreenProviderCoordinatorDelegateProvider,
      Provider<PaymentWaitingScreenCoordinatorDelegate> paymentWaitingScreenCoordinatorDelegateProvider,
      Provider<AnonymousTopUpScreenCoordinatorDelegate> anonymousTopUpScreenCoordinatorDelegateProvider) {
    this.initialScreenCoordinatorDelegateProvider = initialScreenCoordinatorDelegateProvider;
    this.limitsErrorScreenCoordinatorDelegateProvider = limitsErrorScreenCoordinatorDelegateProvider;
    this.personalAccountScreenCoordinatorDelegateProvider = personalAccountScreenCoordinatorDelegateProvider;
    this.promoScreenCoordinatorDelegateProvider = promoScreenCoordinatorDelegateProvider;
    this.authScreenCoordinatorDelegateProvider = authScreenCoordinatorDelegateProvider;
    this.authScreenProviderCoordinatorDelegateProvider = authScreenProviderCoordinatorDelegateProvider;
    this.paymentWaitingScreenCoordinatorDelegateProvider = paymentWaitingScreenCoordinatorDelegateProvider;
    this.anonymousTopUpScreenCoordinatorDelegateProvider = anonymousTopUpScreenCoordinatorDelegateProvider;
  }

  @Override
  public WalletSolutionCoordinator get() {
    // Java evaluates these arguments left to right, so the providers are resolved in this exact
    // order: initial, limits error, personal account, promo, auth, auth provider, payment waiting,
    // then anonymous top-up. Every call ends in a fresh new WalletSolutionCoordinator, and nothing
    // is cached here. Whether two coordinators share a delegate depends only on what each Provider
    // returns.
    return newInstance(initialScreenCoordinatorDelegateProvider.get(), limitsErrorScreenCoordinatorDelegateProvider.get(), personalAccountScreenCoordinatorDelegateProvider.get(), promoScreenCoordinatorDelegateProvider.get(), authScreenCoordinatorDelegateProvider.get(), authScreenProviderCoordinatorDelegateProvider.get(), paymentWaitingScreenCoordinatorDelegateProvider.get(), anonymousTopUpScreenCoordinatorDelegateProvider.get());
  }

  /**
   * Static entry point that does the same thing as the constructor.
   */
  public static WalletSolutionCoordinator_Factory create(
      Provider<InitialScreenCoordinatorDelegate> initialScreenCoordinatorDelegateProvider,
      Provider<LimitsErrorScreenCoordinatorDelegate> limitsErrorScreenCoordinatorDelegateProvider,
      Provider<PersonalAccountScreenCoordinatorDelegate> personalAccountScreenCoordinatorDelegateProvider,
      Provider<PromoScreenCoordinatorDelegate> promoScreenCoordinatorDelegateProvider,
      Provider<AuthScreenCoordinatorDelegate> authScreenCoordinatorDelegateProvider,
      Provider<AuthScreenProviderCoordinatorDelegate> authScreenProviderCoordinatorDelegateProvider,
      Provider<PaymentWaitingScreenCoordinatorDelegate> paymentWaitingScreenCoordinatorDelegateProvider,
      Provider<AnonymousTopUpScreenCoordinatorDelegate> anonymousTopUpScreenCoordinatorDelegateProvider) {
    return new WalletSolutionCoordinator_Factory(initialScreenCoordinatorDelegateProvider, limitsErrorScreenCoordinatorDelegateProvider, personalAccountScreenCoordinatorDelegateProvider, promoScreenCoordinatorDelegateProvider, authScreenCoordinatorDelegateProvider, authScreenProviderCoordinatorDelegateProvider, paymentWaitingScreenCoordinatorDelegateProvider, anonymousTopUpScreenCoordinatorDelegateProvider);
  }

  /**
   * Takes delegates that are already resolved and passes them straight through in the same
   * positional order as get() uses. It bypasses the providers entirely, so any scoping the
   * providers would apply is the caller's responsibility.
   */
  public static WalletSolutionCoordinator newInstance(
      InitialScreenCoordinatorDelegate initialScreenCoordinatorDelegate,
      LimitsErrorScreenCoordinatorDelegate limitsErrorScreenCoordinatorDelegate,
      PersonalAccountScreenCoordinatorDelegate personalAccountScreenCoordinatorDelegate,
      PromoScreenCoordinatorDelegate promoScreenCoordinatorDelegate,
      AuthScreenCoordinatorDelegate authScreenCoordinatorDelegate,
      AuthScreenProviderCoordinatorDelegate authScreenProviderCoordinatorDelegate,
      PaymentWaitingScreenCoordinatorDelegate paymentWaitingScreenCoordinatorDelegate,
      AnonymousTopUpScreenCoordinatorDelegate anonymousTopUpScreenCoordinatorDelegate) {
    return new WalletSolutionCoordinator(initialScreenCoordinatorDelegate, limitsErrorScreenCoordinatorDelegate, personalAccountScreenCoordinatorDelegate, promoScreenCoordinatorDelegate, authScreenCoordinatorDelegate, authScreenProviderCoordinatorDelegate, paymentWaitingScreenCoordinatorDelegate, anonymousTopUpScreenCoordinatorDelegate);
  }
}
