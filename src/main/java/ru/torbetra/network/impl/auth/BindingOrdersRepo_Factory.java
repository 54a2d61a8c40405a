package ru.torbetra.network.impl.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingOrdersRepo_Factory implements Factory<BindingOrdersRepo> {
  private final Provider<BindingInstallIdToTutuIdApi> installIdToTutuIdApiProvider;

  public BindingOrdersRepo_Factory(
      Provider<BindingInstallIdToTutuIdApi> installIdToTutuIdApiProvider) {
    this.installIdToTutuIdApiProvider = installIdToTutuIdApiProvider;
  }

  @Override
  public BindingOrdersRepo get() {
    // A new repository is built on every call, and nothing is cached in this class.
    return newInstance(installIdToTutuIdApiProvider.get());
  }

  public static BindingOrdersRepo_Factory create(
      Provider<BindingInstallIdToTutuIdApi> installIdToTutuIdApiProvider) {
    return new BindingOrdersRepo_Factory(installIdToTutuIdApiProvider);
  }

  public static BindingOrdersRepo newInstance(
      BindingInstallIdToTutuIdApi installIdToTutuIdApi) {
    return new BindingOrdersRepo(installIdToTutuIdApi);
  }
}
