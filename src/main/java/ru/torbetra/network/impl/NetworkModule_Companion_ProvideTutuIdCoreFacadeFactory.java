package ru.torbetra.network.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;

public final class NetworkModule_Companion_ProvideTutuIdCoreFacadeFactory implements Factory<TutuIdCoreFacade> {
  private final Provider<TutuIdCoreApi> apiProvider;

  public NetworkModule_Companion_ProvideTutuIdCoreFacadeFactory(
      Provider<TutuIdCoreApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TutuIdCoreFacade get() {
    return provideTutuIdCoreFacade(apiProvider.get());
  }

  public static NetworkModule_Companion_ProvideTutuIdCoreFacadeFactory create(
      Provider<TutuIdCoreApi> apiProvider) {
    return new NetworkModule_Companion_ProvideTutuIdCoreFacadeFactory(apiProvider);
  }

  public static TutuIdCoreFacade provideTutuIdCoreFacade(TutuIdCoreApi api) {
    // A null facade raises an exception here instead of failing later inside AuthServiceImpl.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideTutuIdCoreFacade(api));
  }
}
