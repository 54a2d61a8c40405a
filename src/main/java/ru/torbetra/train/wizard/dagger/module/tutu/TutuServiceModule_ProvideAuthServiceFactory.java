/*
 * Exposes an InstallTokenService taken from a TutuServiceHolder via
 * TutuServiceModule.provideAuthService. The holder is resolved from its provider on every get(),
 * and the module method derives the service from it.
 */
package ru.torbetra.train.wizard.dagger.module.tutu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.train.wizard.model.server.TutuServiceHolder;

public final class TutuServiceModule_ProvideAuthServiceFactory implements Factory<InstallTokenService> {
  private final TutuServiceModule module;

  private final Provider<TutuServiceHolder> serviceHolderProvider;

  public TutuServiceModule_ProvideAuthServiceFactory(TutuServiceModule module,
      Provider<TutuServiceHolder> serviceHolderProvider) {
    this.module = module;
    this.serviceHolderProvider = serviceHolderProvider;
  }

  @Override
  public InstallTokenService get() {
    return provideAuthService(module, serviceHolderProvider.get());
  }

  public static TutuServiceModule_ProvideAuthServiceFactory create(TutuServiceModule module,
      Provider<TutuServiceHolder> serviceHolderProvider) {
    return new TutuServiceModule_ProvideAuthServiceFactory(module, serviceHolderProvider);
  }

  public static InstallTokenService provideAuthService(TutuServiceModule instance,
      TutuServiceHolder serviceHolder) {
    // A null from the module method throws a NullPointerException here, so no injection site
    // receives a null InstallTokenService.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(serviceHolder));
  }
}
