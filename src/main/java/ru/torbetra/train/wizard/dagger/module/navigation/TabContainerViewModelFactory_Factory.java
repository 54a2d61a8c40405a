/*
 * Builds a TabContainerViewModelFactory from three dependencies: an AbCampaignsManager,
 * NewOrderParams and an AuthService. The providers are stored at construction and read only inside
 * get(), so each get() call resolves all three again and constructs a new factory object, with
 * nothing cached here. create() is equivalent to the constructor, while newInstance() skips the
 * providers for callers that already hold the values.
 */
package ru.torbetra.train.wizard.dagger.module.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.train.core.model.application.NewOrderParams;

public final class TabContainerViewModelFactory_Factory implements Factory<TabContainerViewModelFactory> {
  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<AuthService> authServiceProvider;

  public TabContainerViewModelFactory_Factory(
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<AuthService> authServiceProvider) {
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public TabContainerViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in field order: campaigns
    // manager, then order params, then auth service.
    return newInstance(abCampaignsManagerProvider.get(), newOrderParamsProvider.get(), authServiceProvider.get());
  }

  public static TabContainerViewModelFactory_Factory create(
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<AuthService> authServiceProvider) {
    return new TabContainerViewModelFactory_Factory(abCampaignsManagerProvider, newOrderParamsProvider, authServiceProvider);
  }

  /**
   * Calls the constructor directly with no null check, so any argument value is passed through
   * unchanged.
   */
  public static TabContainerViewModelFactory newInstance(AbCampaignsManager abCampaignsManager,
      NewOrderParams newOrderParams, AuthService authService) {
    return new TabContainerViewModelFactory(abCampaignsManager, newOrderParams, authService);
  }
}
