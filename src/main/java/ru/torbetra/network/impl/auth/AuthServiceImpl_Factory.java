package ru.torbetra.network.impl.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.network.impl.auth.storage.LegacyAuthStorage;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;

public final class AuthServiceImpl_Factory implements Factory<AuthServiceImpl> {
  private final Provider<LegacyAuthStorage> legacyAuthStorageProvider;

  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<BindingOrdersRepo> bindingOrdersRepoProvider;

  public AuthServiceImpl_Factory(Provider<LegacyAuthStorage> legacyAuthStorageProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<BindingOrdersRepo> bindingOrdersRepoProvider) {
    this.legacyAuthStorageProvider = legacyAuthStorageProvider;
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.bindingOrdersRepoProvider = bindingOrdersRepoProvider;
  }

  @Override
  public AuthServiceImpl get() {
    // Each call yields a new AuthServiceImpl built from whatever the three providers return at
    // that moment.
    return newInstance(legacyAuthStorageProvider.get(), tutuIdCoreFacadeProvider.get(), bindingOrdersRepoProvider.get());
  }

  public static AuthServiceImpl_Factory create(
      Provider<LegacyAuthStorage> legacyAuthStorageProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<BindingOrdersRepo> bindingOrdersRepoProvider) {
    return new AuthServiceImpl_Factory(legacyAuthStorageProvider, tutuIdCoreFacadeProvider, bindingOrdersRepoProvider);
  }

  public static AuthServiceImpl newInstance(LegacyAuthStorage legacyAuthStorage,
      TutuIdCoreFacade tutuIdCoreFacade, BindingOrdersRepo bindingOrdersRepo) {
    return new AuthServiceImpl(legacyAuthStorage, tutuIdCoreFacade, bindingOrdersRepo);
  }
}
