/*
 * Supplies SystemSettings by fetching a Context from its provider and passing it to
 * AppModule.provideSystemSettings. The static helper does the actual module call, so code that
 * already holds a Context can use it directly. No result is stored, so each get() returns whatever
 * the module method produces on that call.
 */
package ru.torbetra.train.wizard.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.wizard.model.system.SystemSettings;

public final class AppModule_ProvideSystemSettingsFactory implements Factory<SystemSettings> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSystemSettingsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemSettings get() {
    return provideSystemSettings(module, contextProvider.get());
  }

  public static AppModule_ProvideSystemSettingsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSystemSettingsFactory(module, contextProvider);
  }

  public static SystemSettings provideSystemSettings(AppModule instance, Context context) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemSettings(context));
  }
}
