/*
 * Supplies PaymentTypesPresenter by resolving its two dependencies and passing them to the
 * module's provides method. get pulls a PaymentsClient and a TrainApiInteractor from their
 * providers on every call and keeps nothing itself. Any reuse therefore comes from those providers
 * or from a caching wrapper around this factory. The static method lets a caller that already
 * holds both instances skip the providers.
 */
package ru.torbetra.train.payment.gpay.di;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.payment.domain.TrainApiInteractor;
import ru.torbetra.train.payment.gpay.presentation.PaymentTypesPresenter;

public final class PaymentTypesModule_ProvidePaymentTypesPresenterFactory implements Factory<PaymentTypesPresenter> {
  private final PaymentTypesModule module;

  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<TrainApiInteractor> trainApiInteractorProvider;

  public PaymentTypesModule_ProvidePaymentTypesPresenterFactory(PaymentTypesModule module,
      Provider<PaymentsClient> paymentsClientProvider,
      Provider<TrainApiInteractor> trainApiInteractorProvider) {
    this.module = module;
    this.paymentsClientProvider = paymentsClientProvider;
    this.trainApiInteractorProvider = trainApiInteractorProvider;
  }

  @Override
  public PaymentTypesPresenter get() {
    // Both providers are asked again on each call, so a new presenter is requested from the module
    // every time unless this factory is wrapped in a cache.
    return providePaymentTypesPresenter(module, paymentsClientProvider.get(), trainApiInteractorProvider.get());
  }

  public static PaymentTypesModule_ProvidePaymentTypesPresenterFactory create(
      PaymentTypesModule module, Provider<PaymentsClient> paymentsClientProvider,
      Provider<TrainApiInteractor> trainApiInteractorProvider) {
    return new PaymentTypesModule_ProvidePaymentTypesPresenterFactory(module, paymentsClientProvider, trainApiInteractorProvider);
  }

  public static PaymentTypesPresenter providePaymentTypesPresenter(PaymentTypesModule instance,
      PaymentsClient paymentsClient, TrainApiInteractor trainApiInteractor) {
    // A null return from the module throws NullPointerException here, so no null presenter reaches
    // the view.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentTypesPresenter(paymentsClient, trainApiInteractor));
  }
}
