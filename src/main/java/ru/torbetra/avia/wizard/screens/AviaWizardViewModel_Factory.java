/*
 * Builds AviaWizardViewModel objects by taking an AbCampaignsManager from the supplied provider
 * and passing it to the constructor. Each get() asks the provider again and constructs a fresh
 * view model, so sharing one manager across view models depends only on how that provider is
 * scoped.
 */
package ru.torbetra.avia.wizard.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;

public final class AviaWizardViewModel_Factory implements Factory<AviaWizardViewModel> {
  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  public AviaWizardViewModel_Factory(Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public AviaWizardViewModel get() {
    return newInstance(abCampaignsManagerProvider.get());
  }

  public static AviaWizardViewModel_Factory create(
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    return new AviaWizardViewModel_Factory(abCampaignsManagerProvider);
  }

  public static AviaWizardViewModel newInstance(AbCampaignsManager abCampaignsManager) {
    return new AviaWizardViewModel(abCampaignsManager);
  }
}
