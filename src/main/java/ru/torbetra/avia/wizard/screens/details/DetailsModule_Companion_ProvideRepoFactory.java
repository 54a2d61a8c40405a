/*
 * Supplies a DetailsRepo built by DetailsModule.Companion.provideRepo from an Android Context, an
 * ApiService and an AppStoreConfig. DetailsModule_Companion_ProvideInteractorFactory requests a
 * DetailsRepo through its own provider.
 */
package ru.torbetra.avia.wizard.screens.details;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.avia.core.data.network.ApiService;
import ru.torbetra.common_app_stores.config.AppStoreConfig;

public final class DetailsModule_Companion_ProvideRepoFactory implements Factory<DetailsRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiProvider;

  private final Provider<AppStoreConfig> appStoreConfigProvider;

  public DetailsModule_Companion_ProvideRepoFactory(Provider<Context> contextProvider,
      Provider<ApiService> apiProvider, Provider<AppStoreConfig> appStoreConfigProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.appStoreConfigProvider = appStoreConfigProvider;
  }

  @Override
  public DetailsRepo get() {
    // All three providers are called on every get(). Any reuse of the repo depends on how this
    // factory is scoped in the graph.
    return provideRepo(contextProvider.get(), apiProvider.get(), appStoreConfigProvider.get());
  }

  public static DetailsModule_Companion_ProvideRepoFactory create(Provider<Context> contextProvider,
      Provider<ApiService> apiProvider, Provider<AppStoreConfig> appStoreConfigProvider) {
    return new DetailsModule_Companion_ProvideRepoFactory(contextProvider, apiProvider, appStoreConfigProvider);
  }

  public static DetailsRepo provideRepo(Context context, ApiService api,
      AppStoreConfig appStoreConfig) {
    // A null repository from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DetailsModule.Companion.provideRepo(context, api, appStoreConfig));
  }
}
