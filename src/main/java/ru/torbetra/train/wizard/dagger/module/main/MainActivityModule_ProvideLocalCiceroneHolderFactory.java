/*
 * Hands out the module's LocalCiceroneHolder through get() or the static helper, checking that the
 * module never returns null.
 */
package ru.torbetra.train.wizard.dagger.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.navigator.LocalCiceroneHolder;

public final class MainActivityModule_ProvideLocalCiceroneHolderFactory implements Factory<LocalCiceroneHolder> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideLocalCiceroneHolderFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public LocalCiceroneHolder get() {
    return provideLocalCiceroneHolder(module);
  }

  public static MainActivityModule_ProvideLocalCiceroneHolderFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideLocalCiceroneHolderFactory(module);
  }

  /**
   * Every call returns the same holder, because the module method returns a field set once in its
   * constructor rather than building a new one.
   */
  public static LocalCiceroneHolder provideLocalCiceroneHolder(MainActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalCiceroneHolder());
  }
}
