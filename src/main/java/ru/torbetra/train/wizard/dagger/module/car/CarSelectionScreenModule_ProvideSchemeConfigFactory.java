/*
 * Builds the SchemeConfig by passing an Android Context to the screen module. The Context is taken
 * from its provider only inside get(), and the static provideSchemeConfig checks the module's
 * result for null.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeConfig;

public final class CarSelectionScreenModule_ProvideSchemeConfigFactory implements Factory<SchemeConfig> {
  private final CarSelectionScreenModule module;

  /**
   * Only the Provider is stored, so no Context is obtained when this factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public CarSelectionScreenModule_ProvideSchemeConfigFactory(CarSelectionScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SchemeConfig get() {
    // Each call fetches the Context and asks the module for a new SchemeConfig, because nothing is
    // cached here.
    return provideSchemeConfig(module, contextProvider.get());
  }

  public static CarSelectionScreenModule_ProvideSchemeConfigFactory create(
      CarSelectionScreenModule module, Provider<Context> contextProvider) {
    return new CarSelectionScreenModule_ProvideSchemeConfigFactory(module, contextProvider);
  }

  public static SchemeConfig provideSchemeConfig(CarSelectionScreenModule instance,
      Context context) {
    // The module must return a non-null SchemeConfig, otherwise a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideSchemeConfig(context));
  }
}
