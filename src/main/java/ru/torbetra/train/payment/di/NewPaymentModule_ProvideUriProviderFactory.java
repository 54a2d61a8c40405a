/*
 * Returns the UriProvider from NewPaymentModule.provideUriProvider, which takes no arguments. The
 * result goes to the web-error interactor factory together with the StringProvider.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.payment.core.UriProvider;

public final class NewPaymentModule_ProvideUriProviderFactory implements Factory<UriProvider> {
  private final NewPaymentModule module;

  public NewPaymentModule_ProvideUriProviderFactory(NewPaymentModule module) {
    this.module = module;
  }

  @Override
  public UriProvider get() {
    return provideUriProvider(module);
  }

  public static NewPaymentModule_ProvideUriProviderFactory create(NewPaymentModule module) {
    return new NewPaymentModule_ProvideUriProviderFactory(module);
  }

  /**
   * A null return from the module throws here rather than reaching consumers.
   */
  public static UriProvider provideUriProvider(NewPaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUriProvider());
  }
}
