/*
 * Assembles a CheckoutPaymentSolutionCoordinator from four screen delegates, for the initial,
 * payment gateway, payment waiting and SBP banks screens, in Dagger's Factory pattern. The
 * constructor and create only store four providers. Each get resolves all four and passes them to
 * newInstance, which calls the coordinator's constructor. Both the factory and the coordinator
 * receive their arguments in one fixed order: initial, gateway, waiting, SBP banks.
 */
package ru.torbetra.checkout.payment.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutPaymentSolutionCoordinator_Factory implements Factory<CheckoutPaymentSolutionCoordinator> {
  /**
   * Each delegate is kept behind a provider, so nothing is resolved until get runs.
   */
  private final Provider<InitialScreenCoordinatorDelegate> initialScreenCoordinatorDelegateProvider;

  private final Provider<PaymentGatewayScreenCoordinatorDelegate> paymentGatewayScreenCoordinatorDelegateProvider;

  private final Provider<PaymentWaitingScreenCoordinatorDelegate> paymentWaitingScreenCoordinatorDelegateProvider;

  private final Provider<SbpBanksScreenCoordinatorDelegate> sbpBanksScreenCoordinatorDelegateProvider;

  /**
   * Only stores the providers; none is called here, so building the factory stays cheap and has no
   * side effects.
   */
  public CheckoutPaymentSolutionCoordinator_Factory(
      Provider<InitialScreenCoordinatorDelegate> initialScreenCoordinatorDelegateProvider,
      Provider<PaymentGatewayScreenCoordinatorDelegate> paymentGatewayScreenCoordinatorDelegateProvider,
      Provider<PaymentWaitingScreenCoordinatorDelegate> paymentWaitingScreenCoordinatorDelegateProvider,
      Provider<SbpBanksScreenCoordinatorDelegate> sbpBanksScreenCoordinatorDelegateProvider) {
    this.initialScreenCoordinatorDelegateProvider = initialScreenCoordinatorDelegateProvider;
    this.paymentGatewayScreenCoordinatorDelegateProvider = paymentGatewayScreenCoordinatorDelegateProvider;
    this.paymentWaitingScreenCoordinatorDelegateProvider = paymentWaitingScreenCoordinatorDelegateProvider;
    this.sbpBanksScreenCoordinatorDelegateProvider = sbpBanksScreenCoordinatorDelegateProvider;
  }

  @Override
  public CheckoutPaymentSolutionCoordinator get() {
    // Java evaluates arguments left to right, so the providers are queried in the order initial,
    // gateway, waiting, SBP banks. That order matters only if a provider has side effects. Every
    // call builds a new coordinator, and whether it shares delegates with earlier coordinators
    // depends on each provider's scope.
    return newInstance(initialScreenCoordinatorDelegateProvider.get(), paymentGatewayScreenCoordinatorDelegateProvider.get(), paymentWaitingScreenCoordinatorDelegateProvider.get(), sbpBanksScreenCoordinatorDelegateProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; parameter order must match it exactly, since
   * all four are providers of different types passed positionally.
   */
  public static CheckoutPaymentSolutionCoordinator_Factory create(
      Provider<InitialScreenCoordinatorDelegate> initialScreenCoordinatorDelegateProvider,
      Provider<PaymentGatewayScreenCoordinatorDelegate> paymentGatewayScreenCoordinatorDelegateProvider,
      Provider<PaymentWaitingScreenCoordinatorDelegate> paymentWaitingScreenCoordinatorDelegateProvider,
      Provider<SbpBanksScreenCoordinatorDelegate> sbpBanksScreenCoordinatorDelegateProvider) {
    return new CheckoutPaymentSolutionCoordinator_Factory(initialScreenCoordinatorDelegateProvider, paymentGatewayScreenCoordinatorDelegateProvider, paymentWaitingScreenCoordinatorDelegateProvider, sbpBanksScreenCoordinatorDelegateProvider);
  }

  /**
   * Takes already-built delegates, so tests or callers can assemble a coordinator without
   * providers.
   */
  public static CheckoutPaymentSolutionCoordinator newInstance(
      InitialScreenCoordinatorDelegate initialScreenDelegate,
      PaymentGatewayScreenCoordinatorDelegate paymentGatewayScreenDelegate,
      PaymentWaitingScreenCoordinatorDelegate paymentWaitingScreenDelegate,
      SbpBanksScreenCoordinatorDelegate sbpBanksScreenDelegate) {
    return new CheckoutPaymentSolutionCoordinator(initialScreenDelegate, paymentGatewayScreenDelegate, paymentWaitingScreenDelegate, sbpBanksScreenDelegate);
  }
}
