/*
 * Wraps NewPaymentModule.provideStringProvider, which takes no inputs, so get() depends only on
 * the module instance kept at construction. The result feeds the web-error interactor factory.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.payment.core.StringProvider;

public final class NewPaymentModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final NewPaymentModule module;

  public NewPaymentModule_ProvideStringProviderFactory(NewPaymentModule module) {
    this.module = module;
  }

  @Override
  public StringProvider get() {
    return provideStringProvider(module);
  }

  public static NewPaymentModule_ProvideStringProviderFactory create(NewPaymentModule module) {
    return new NewPaymentModule_ProvideStringProviderFactory(module);
  }

  /**
   * A null return from the module fails at this point.
   */
  public static StringProvider provideStringProvider(NewPaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStringProvider());
  }
}
