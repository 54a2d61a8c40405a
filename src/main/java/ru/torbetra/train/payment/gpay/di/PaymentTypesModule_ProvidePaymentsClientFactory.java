/*
 * Supplies the Google Pay PaymentsClient by calling the module's providePaymentsClient on every
 * get. The factory keeps no instance, so any caching comes from the provider that wraps it.
 */
package ru.torbetra.train.payment.gpay.di;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentTypesModule_ProvidePaymentsClientFactory implements Factory<PaymentsClient> {
  private final PaymentTypesModule module;

  public PaymentTypesModule_ProvidePaymentsClientFactory(PaymentTypesModule module) {
    this.module = module;
  }

  @Override
  public PaymentsClient get() {
    return providePaymentsClient(module);
  }

  public static PaymentTypesModule_ProvidePaymentsClientFactory create(PaymentTypesModule module) {
    return new PaymentTypesModule_ProvidePaymentsClientFactory(module);
  }

  public static PaymentsClient providePaymentsClient(PaymentTypesModule instance) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsClient());
  }
}
