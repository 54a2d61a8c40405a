/*
 * Supplies an SbpPaymentIO by calling UpsalesModule.provideSbpPaymentIO, which needs no inputs;
 * the value feeds the SbpPaymentDependencies factory.
 */
package ru.torbetra.train.wizard.dagger.module.upsale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentIO;

public final class UpsalesModule_ProvideSbpPaymentIOFactory implements Factory<SbpPaymentIO> {
  private final UpsalesModule module;

  public UpsalesModule_ProvideSbpPaymentIOFactory(UpsalesModule module) {
    this.module = module;
  }

  @Override
  public SbpPaymentIO get() {
    return provideSbpPaymentIO(module);
  }

  public static UpsalesModule_ProvideSbpPaymentIOFactory create(UpsalesModule module) {
    return new UpsalesModule_ProvideSbpPaymentIOFactory(module);
  }

  public static SbpPaymentIO provideSbpPaymentIO(UpsalesModule instance) {
    // A null from the module becomes a NullPointerException here rather than a null dependency
    // downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideSbpPaymentIO());
  }
}
