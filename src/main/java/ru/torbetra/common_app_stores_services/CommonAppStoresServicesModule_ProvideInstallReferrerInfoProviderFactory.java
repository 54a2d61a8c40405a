/*
 * Dagger factory for CommonAppStoresServicesModule.provideInstallReferrerInfoProvider(): each get() reads the providers and calls the module,
 * rejecting a null result.
 */
package ru.torbetra.common_app_stores_services;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.app_stores_services_api.provider.InstallReferrerInfoProvider;

/**
 * Supplies InstallReferrerInfoProvider by calling the module's provide method with the application
 * context, and nothing is cached, so every get() calls the module again.
 */
public final class CommonAppStoresServicesModule_ProvideInstallReferrerInfoProviderFactory implements Factory<InstallReferrerInfoProvider> {
  private final Provider<Context> appContextProvider;

  public CommonAppStoresServicesModule_ProvideInstallReferrerInfoProviderFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InstallReferrerInfoProvider get() {
    return provideInstallReferrerInfoProvider(appContextProvider.get());
  }

  /**
   * create stores the provider only, and the context is read on each get().
   */
  public static CommonAppStoresServicesModule_ProvideInstallReferrerInfoProviderFactory create(Provider<Context> appContextProvider) {
    return new CommonAppStoresServicesModule_ProvideInstallReferrerInfoProviderFactory(appContextProvider);
  }

  /**
   * Static so that callers with a context in hand can skip the factory, and a null from the module
   * throws NullPointerException here instead of reaching the injection site.
   */
  public static InstallReferrerInfoProvider provideInstallReferrerInfoProvider(Context appContext) {
    return Preconditions.checkNotNullFromProvides(CommonAppStoresServicesModule.INSTANCE.provideInstallReferrerInfoProvider(appContext));
  }
}
