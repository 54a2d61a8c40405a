/*
 * Adapts TutuCoreModule.provideApplication to a Dagger Factory: get() resolves the Context
 * provider and passes it to the static provideApplication, which rejects null. The component calls
 * the static method directly with its stored context.
 */
package ru.torbetra.app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutuCoreModule_ProvideApplicationFactory implements Factory<Application> {
  private final TutuCoreModule module;

  private final Provider<Context> contextProvider;

  public TutuCoreModule_ProvideApplicationFactory(TutuCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Application get() {
    // The Context is fetched from the provider on each call, not stored once.
    return provideApplication(module, contextProvider.get());
  }

  public static TutuCoreModule_ProvideApplicationFactory create(TutuCoreModule module,
      Provider<Context> contextProvider) {
    return new TutuCoreModule_ProvideApplicationFactory(module, contextProvider);
  }

  /**
   * A null Application returned by the module throws NullPointerException here instead of being
   * handed on.
   */
  public static Application provideApplication(TutuCoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(context));
  }
}
