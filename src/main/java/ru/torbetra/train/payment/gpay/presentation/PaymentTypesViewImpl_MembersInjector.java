/*
 * Sets the presenter field of a PaymentTypesViewImpl. injectMembers takes a presenter from the
 * stored provider, while the static injectPresenter accepts one the caller already has.
 * DaggerPaymentTypesComponent uses injectPresenter, passing its cached presenter.
 */
package ru.torbetra.train.payment.gpay.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentTypesViewImpl_MembersInjector implements MembersInjector<PaymentTypesViewImpl> {
  private final Provider<PaymentTypesPresenter> presenterProvider;

  public PaymentTypesViewImpl_MembersInjector(Provider<PaymentTypesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentTypesViewImpl> create(
      Provider<PaymentTypesPresenter> presenterProvider) {
    return new PaymentTypesViewImpl_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentTypesViewImpl instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentTypesViewImpl instance,
      PaymentTypesPresenter presenter) {
    // Assigns the field directly, so it cannot be private; any presenter already set is
    // overwritten.
    instance.presenter = presenter;
  }
}
