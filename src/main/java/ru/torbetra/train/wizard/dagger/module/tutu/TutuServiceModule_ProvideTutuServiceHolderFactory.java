/*
 * Builds the TutuServiceHolder, which the auth, authorization, train and user service factories in
 * this package take as input. get() resolves five providers in order: Context, RxSchedulers,
 * ServerConfig, AppStoreConfig and OkHttpClientFactory. It passes them to
 * TutuServiceModule.provideTutuServiceHolder through the static helper, which rejects a null
 * holder. Nothing is cached here.
 */
package ru.torbetra.train.wizard.dagger.module.tutu;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.common_app_stores.config.AppStoreConfig;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.model.server.TutuServiceHolder;

public final class TutuServiceModule_ProvideTutuServiceHolderFactory implements Factory<TutuServiceHolder> {
  private final TutuServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  /**
   * The field is named storesConfigProvider while the static method's parameter is named
   * appStoreConfig. Both carry the same AppStoreConfig value.
   */
  private final Provider<AppStoreConfig> storesConfigProvider;

  /**
   * The OkHttpClient factory also needs this OkHttpClientFactory type. This class receives its own
   * provider for it and hands the resolved value to the holder.
   */
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public TutuServiceModule_ProvideTutuServiceHolderFactory(TutuServiceModule module,
      Provider<Context> contextProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ServerConfig> serverConfigProvider, Provider<AppStoreConfig> storesConfigProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.storesConfigProvider = storesConfigProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public TutuServiceHolder get() {
    // Arguments are resolved left to right, in the constructor's order. If one provider throws,
    // the later ones are not called.
    return provideTutuServiceHolder(module, contextProvider.get(), rxSchedulersProvider.get(), serverConfigProvider.get(), storesConfigProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static TutuServiceModule_ProvideTutuServiceHolderFactory create(TutuServiceModule module,
      Provider<Context> contextProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ServerConfig> serverConfigProvider, Provider<AppStoreConfig> storesConfigProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new TutuServiceModule_ProvideTutuServiceHolderFactory(module, contextProvider, rxSchedulersProvider, serverConfigProvider, storesConfigProvider, okHttpClientFactoryProvider);
  }

  public static TutuServiceHolder provideTutuServiceHolder(TutuServiceModule instance,
      Context context, RxSchedulers rxSchedulers, ServerConfig serverConfig,
      AppStoreConfig appStoreConfig, OkHttpClientFactory okHttpClientFactory) {
    // Throws a NullPointerException if the module returns a null holder.
    return Preconditions.checkNotNullFromProvides(instance.provideTutuServiceHolder(context, rxSchedulers, serverConfig, appStoreConfig, okHttpClientFactory));
  }
}
