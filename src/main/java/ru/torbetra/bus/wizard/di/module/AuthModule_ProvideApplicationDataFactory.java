/*
 * Produces ApplicationData by asking its provider for a Context on each get and passing it to
 * AuthModule.provideApplicationData. The result goes through a null check.
 */
package ru.torbetra.bus.wizard.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.legacy.model.ApplicationData;

public final class AuthModule_ProvideApplicationDataFactory implements Factory<ApplicationData> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  public AuthModule_ProvideApplicationDataFactory(AuthModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationData get() {
    // The Context is fetched again on every call; this factory keeps no result.
    return provideApplicationData(module, contextProvider.get());
  }

  public static AuthModule_ProvideApplicationDataFactory create(AuthModule module,
      Provider<Context> contextProvider) {
    return new AuthModule_ProvideApplicationDataFactory(module, contextProvider);
  }

  public static ApplicationData provideApplicationData(AuthModule instance, Context context) {
    // Throws NullPointerException if the module returns null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationData(context));
  }
}
