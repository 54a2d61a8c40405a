/*
 * Supplies a TutuIdCoreApi by passing a NetworkApi from its provider to
 * CommonAppModule.provideTutuIdCoreApi, rejecting a null result.
 */
package ru.torbetra.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.NetworkApi;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class CommonAppModule_ProvideTutuIdCoreApiFactory implements Factory<TutuIdCoreApi> {
  private final CommonAppModule module;

  private final Provider<NetworkApi> networkApiProvider;

  public CommonAppModule_ProvideTutuIdCoreApiFactory(CommonAppModule module,
      Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public TutuIdCoreApi get() {
    // A NetworkApi is requested on every call and nothing is cached, so each get() runs the module
    // method again.
    return provideTutuIdCoreApi(module, networkApiProvider.get());
  }

  public static CommonAppModule_ProvideTutuIdCoreApiFactory create(CommonAppModule module,
      Provider<NetworkApi> networkApiProvider) {
    return new CommonAppModule_ProvideTutuIdCoreApiFactory(module, networkApiProvider);
  }

  /**
   * A null from the module becomes a NullPointerException from checkNotNullFromProvides.
   */
  public static TutuIdCoreApi provideTutuIdCoreApi(CommonAppModule module, NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(module.provideTutuIdCoreApi(networkApi));
  }
}
