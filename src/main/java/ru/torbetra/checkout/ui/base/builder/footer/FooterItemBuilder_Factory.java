/*
 * Creates FooterItemBuilder instances whose only dependency is a SolutionAbCampaignsManager. The
 * manager provider is stored at construction and queried on every get call, then newInstance runs
 * the constructor, so no builder is reused between calls.
 */
package ru.torbetra.checkout.ui.base.builder.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

public final class FooterItemBuilder_Factory implements Factory<FooterItemBuilder> {
  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public FooterItemBuilder_Factory(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public FooterItemBuilder get() {
    // A fresh builder is created each time, though the manager it receives may be shared if its
    // provider is scoped.
    return newInstance(abCampaignsManagerProvider.get());
  }

  public static FooterItemBuilder_Factory create(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new FooterItemBuilder_Factory(abCampaignsManagerProvider);
  }

  public static FooterItemBuilder newInstance(SolutionAbCampaignsManager abCampaignsManager) {
    return new FooterItemBuilder(abCampaignsManager);
  }
}
