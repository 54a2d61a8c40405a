/*
 * Wraps an SbpPaymentIO into SbpPaymentDependencies through
 * UpsalesModule.provideSbpPaymentDependencies. The IO value is the type the sibling SbpPaymentIO
 * factory returns, so the two form a short chain. get() resolves the IO provider, then calls the
 * static helper, which null-checks the result.
 */
package ru.torbetra.train.wizard.dagger.module.upsale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentDependencies;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentIO;

public final class UpsalesModule_ProvideSbpPaymentDependenciesFactory implements Factory<SbpPaymentDependencies> {
  private final UpsalesModule module;

  /**
   * Only stored at construction; it is read when get() runs.
   */
  private final Provider<SbpPaymentIO> sbpPaymentIOProvider;

  public UpsalesModule_ProvideSbpPaymentDependenciesFactory(UpsalesModule module,
      Provider<SbpPaymentIO> sbpPaymentIOProvider) {
    this.module = module;
    this.sbpPaymentIOProvider = sbpPaymentIOProvider;
  }

  @Override
  public SbpPaymentDependencies get() {
    return provideSbpPaymentDependencies(module, sbpPaymentIOProvider.get());
  }

  public static UpsalesModule_ProvideSbpPaymentDependenciesFactory create(UpsalesModule module,
      Provider<SbpPaymentIO> sbpPaymentIOProvider) {
    return new UpsalesModule_ProvideSbpPaymentDependenciesFactory(module, sbpPaymentIOProvider);
  }

  public static SbpPaymentDependencies provideSbpPaymentDependencies(UpsalesModule instance,
      SbpPaymentIO sbpPaymentIO) {
    // Callers that already hold an SbpPaymentIO can use this directly and skip the Provider. A
    // null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSbpPaymentDependencies(sbpPaymentIO));
  }
}
