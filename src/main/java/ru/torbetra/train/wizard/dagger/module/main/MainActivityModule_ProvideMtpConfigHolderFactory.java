/*
 * Supplies MtpConfigHolder objects by delegating to the module and rejecting a null return.
 */
package ru.torbetra.train.wizard.dagger.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;

public final class MainActivityModule_ProvideMtpConfigHolderFactory implements Factory<MtpConfigHolder> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideMtpConfigHolderFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MtpConfigHolder get() {
    // No caching happens here: each get() reaches the module, which constructs a new
    // MtpConfigHolder, so sharing one instance relies on the scope.
    return provideMtpConfigHolder(module);
  }

  public static MainActivityModule_ProvideMtpConfigHolderFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideMtpConfigHolderFactory(module);
  }

  public static MtpConfigHolder provideMtpConfigHolder(MainActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMtpConfigHolder());
  }
}
