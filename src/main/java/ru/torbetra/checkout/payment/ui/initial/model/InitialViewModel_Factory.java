/*
 * Builds InitialViewModel from an InitialScreenIO and a GetPaymentDataUseCase, each drawn from its
 * own Provider. get resolves both on every call and passes them by position to the view model
 * constructor. newInstance takes the same pair, in the same order, for callers that already hold
 * them.
 */
package ru.torbetra.checkout.payment.ui.initial.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.domain.initial.GetPaymentDataUseCase;
import ru.torbetra.checkout.payment.ui.initial.intent.InitialScreenIO;

public final class InitialViewModel_Factory implements Factory<InitialViewModel> {
  private final Provider<InitialScreenIO> ioProvider;

  private final Provider<GetPaymentDataUseCase> getPaymentDataProvider;

  public InitialViewModel_Factory(Provider<InitialScreenIO> ioProvider,
      Provider<GetPaymentDataUseCase> getPaymentDataProvider) {
    this.ioProvider = ioProvider;
    this.getPaymentDataProvider = getPaymentDataProvider;
  }

  @Override
  public InitialViewModel get() {
    // Java evaluates arguments left to right, so the IO provider runs before the use case
    // provider.
    return newInstance(ioProvider.get(), getPaymentDataProvider.get());
  }

  public static InitialViewModel_Factory create(Provider<InitialScreenIO> ioProvider,
      Provider<GetPaymentDataUseCase> getPaymentDataProvider) {
    return new InitialViewModel_Factory(ioProvider, getPaymentDataProvider);
  }

  public static InitialViewModel newInstance(InitialScreenIO io,
      GetPaymentDataUseCase getPaymentData) {
    return new InitialViewModel(io, getPaymentData);
  }
}
