/*
 * Returns the module's Cicerone typed as a Router, through get() or the static helper.
 */
package ru.torbetra.train.wizard.dagger.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.navigator.Router;

public final class MainActivityModule_ProvideRouterFactory implements Factory<Router> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideRouterFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }

  public static MainActivityModule_ProvideRouterFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideRouterFactory(module);
  }

  /**
   * Returns the same instance on every call, the same object NavigatorHolder consumers see,
   * because the module returns its constructor-created field.
   */
  public static Router provideRouter(MainActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
