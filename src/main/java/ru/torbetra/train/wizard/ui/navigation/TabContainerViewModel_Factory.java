/*
 * Dagger factory that builds TabContainerViewModel from three providers: an A/B campaign manager,
 * new order parameters and the auth service. get takes a fresh value from each provider on every
 * call and passes them to newInstance, while create only wraps the providers. newInstance builds
 * the view model directly from ready values.
 */
package ru.torbetra.train.wizard.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.train.core.model.application.NewOrderParams;

public final class TabContainerViewModel_Factory implements Factory<TabContainerViewModel> {
  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<AuthService> authServiceProvider;

  public TabContainerViewModel_Factory(Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<NewOrderParams> newOrderParamsProvider, Provider<AuthService> authServiceProvider) {
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public TabContainerViewModel get() {
    return newInstance(abCampaignsManagerProvider.get(), newOrderParamsProvider.get(), authServiceProvider.get());
  }

  public static TabContainerViewModel_Factory create(
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<NewOrderParams> newOrderParamsProvider, Provider<AuthService> authServiceProvider) {
    return new TabContainerViewModel_Factory(abCampaignsManagerProvider, newOrderParamsProvider, authServiceProvider);
  }

  public static TabContainerViewModel newInstance(AbCampaignsManager abCampaignsManager,
      NewOrderParams newOrderParams, AuthService authService) {
    return new TabContainerViewModel(abCampaignsManager, newOrderParams, authService);
  }
}
