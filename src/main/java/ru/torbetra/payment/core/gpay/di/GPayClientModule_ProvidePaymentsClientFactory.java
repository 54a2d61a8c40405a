/*
 * Adapts GPayClientModule's PaymentsClient method to the Factory interface; get calls the module
 * on every invocation, leaving any caching to whoever wraps it.
 */
package ru.torbetra.payment.core.gpay.di;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GPayClientModule_ProvidePaymentsClientFactory implements Factory<PaymentsClient> {
  private final GPayClientModule module;

  public GPayClientModule_ProvidePaymentsClientFactory(GPayClientModule module) {
    this.module = module;
  }

  @Override
  public PaymentsClient get() {
    return providePaymentsClient(module);
  }

  public static GPayClientModule_ProvidePaymentsClientFactory create(GPayClientModule module) {
    return new GPayClientModule_ProvidePaymentsClientFactory(module);
  }

  public static PaymentsClient providePaymentsClient(GPayClientModule instance) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null PaymentsClient.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsClient());
  }
}
