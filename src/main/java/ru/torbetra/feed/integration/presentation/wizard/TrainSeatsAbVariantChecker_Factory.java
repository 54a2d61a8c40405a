/*
 * Builds TrainSeatsAbVariantChecker objects from an AB campaigns manager provider and an
 * application info provider, resolving both on every get and passing them to newInstance.
 */
package ru.torbetra.feed.integration.presentation.wizard;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class TrainSeatsAbVariantChecker_Factory implements Factory<TrainSeatsAbVariantChecker> {
  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  /**
   * Unlike the other field, this name lacks the Provider suffix of its type, yet it still holds a
   * Provider and not the ApplicationInfoProvider itself.
   */
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public TrainSeatsAbVariantChecker_Factory(
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public TrainSeatsAbVariantChecker get() {
    // A new checker is made on each call, and the factory keeps none.
    return newInstance(abCampaignsManagerProvider.get(), applicationInfoProvider.get());
  }

  public static TrainSeatsAbVariantChecker_Factory create(
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new TrainSeatsAbVariantChecker_Factory(abCampaignsManagerProvider, applicationInfoProvider);
  }

  public static TrainSeatsAbVariantChecker newInstance(AbCampaignsManager abCampaignsManager,
      ApplicationInfoProvider applicationInfoProvider) {
    return new TrainSeatsAbVariantChecker(abCampaignsManager, applicationInfoProvider);
  }
}
