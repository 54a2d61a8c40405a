/*
 * Exposes the module's Cicerone as a NavigatorHolder, with get() delegating to a static helper
 * that checks for null.
 */
package ru.torbetra.train.wizard.dagger.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.navigator.NavigatorHolder;

public final class MainActivityModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideNavigatorHolderFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static MainActivityModule_ProvideNavigatorHolderFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(MainActivityModule instance) {
    // The object returned is the same Cicerone that ProvideRouterFactory hands out as a Router, so
    // both factories refer to one object.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}
