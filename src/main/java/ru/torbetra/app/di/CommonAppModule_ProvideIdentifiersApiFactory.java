/*
 * Supplies an IdentifiersApi by passing the Application from its provider to
 * CommonAppModule.provideIdentifiersApi, rejecting a null result.
 */
package ru.torbetra.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.identifiers.api.IdentifiersApi;

public final class CommonAppModule_ProvideIdentifiersApiFactory implements Factory<IdentifiersApi> {
  private final CommonAppModule module;

  private final Provider<Application> contextProvider;

  public CommonAppModule_ProvideIdentifiersApiFactory(CommonAppModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdentifiersApi get() {
    // Needs only the Application, so building an IdentifiersApi here never pulls a NetworkApi or
    // any other API; no result is cached between calls.
    return provideIdentifiersApi(module, contextProvider.get());
  }

  public static CommonAppModule_ProvideIdentifiersApiFactory create(CommonAppModule module,
      Provider<Application> contextProvider) {
    return new CommonAppModule_ProvideIdentifiersApiFactory(module, contextProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException.
   */
  public static IdentifiersApi provideIdentifiersApi(CommonAppModule module, Application context) {
    return Preconditions.checkNotNullFromProvides(module.provideIdentifiersApi(context));
  }
}
