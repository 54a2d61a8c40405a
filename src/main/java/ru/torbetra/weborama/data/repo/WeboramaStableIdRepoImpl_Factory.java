/*
 * Dagger factory for WeboramaStableIdRepoImpl: get() resolves the four API providers in constructor
 * order and builds a new repository.
 */
package ru.torbetra.weborama.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.weborama.data.api.ConstUnoApi;
import ru.torbetra.weborama.data.api.FcpeBeelineApi;
import ru.torbetra.weborama.data.api.RedirectWeboramaApi;
import ru.torbetra.weborama.data.api.WcmRuWeboramaApi;

/**
 * Caches nothing and holds no repository: get() and newInstance() each construct a new
 * WeboramaStableIdRepoImpl.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeboramaStableIdRepoImpl_Factory implements Factory<WeboramaStableIdRepoImpl> {
  // The four providers are stored unresolved; no API is fetched until get() runs.
  private final Provider<ConstUnoApi> constUnoApiProvider;

  private final Provider<FcpeBeelineApi> fcpeBeelineApiProvider;

  private final Provider<RedirectWeboramaApi> redirectWeboramaApiProvider;

  private final Provider<WcmRuWeboramaApi> wcmRuWeboramaApiProvider;

  public WeboramaStableIdRepoImpl_Factory(Provider<ConstUnoApi> constUnoApiProvider,
      Provider<FcpeBeelineApi> fcpeBeelineApiProvider,
      Provider<RedirectWeboramaApi> redirectWeboramaApiProvider,
      Provider<WcmRuWeboramaApi> wcmRuWeboramaApiProvider) {
    this.constUnoApiProvider = constUnoApiProvider;
    this.fcpeBeelineApiProvider = fcpeBeelineApiProvider;
    this.redirectWeboramaApiProvider = redirectWeboramaApiProvider;
    this.wcmRuWeboramaApiProvider = wcmRuWeboramaApiProvider;
  }

  @Override
  public WeboramaStableIdRepoImpl get() {
    // Asks each provider in constructor order on every call. Whether the APIs are shared depends
    // on those providers. DaggerWeboramaComponent passes DoubleCheck-cached ones, so every
    // repository built there wraps the same four API instances.
    return newInstance(constUnoApiProvider.get(), fcpeBeelineApiProvider.get(), redirectWeboramaApiProvider.get(), wcmRuWeboramaApiProvider.get());
  }

  // Same as the constructor; this is the form the component calls.
  public static WeboramaStableIdRepoImpl_Factory create(Provider<ConstUnoApi> constUnoApiProvider,
      Provider<FcpeBeelineApi> fcpeBeelineApiProvider,
      Provider<RedirectWeboramaApi> redirectWeboramaApiProvider,
      Provider<WcmRuWeboramaApi> wcmRuWeboramaApiProvider) {
    return new WeboramaStableIdRepoImpl_Factory(constUnoApiProvider, fcpeBeelineApiProvider, redirectWeboramaApiProvider, wcmRuWeboramaApiProvider);
  }

  // Builds directly from API instances that already exist, with no providers involved. The
  // argument order must match the WeboramaStableIdRepoImpl constructor.
  public static WeboramaStableIdRepoImpl newInstance(ConstUnoApi constUnoApi,
      FcpeBeelineApi fcpeBeelineApi, RedirectWeboramaApi redirectWeboramaApi,
      WcmRuWeboramaApi wcmRuWeboramaApi) {
    return new WeboramaStableIdRepoImpl(constUnoApi, fcpeBeelineApi, redirectWeboramaApi, wcmRuWeboramaApi);
  }
}
