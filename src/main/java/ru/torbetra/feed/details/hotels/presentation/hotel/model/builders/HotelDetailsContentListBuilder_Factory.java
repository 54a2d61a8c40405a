/*
 * Creates HotelDetailsContentListBuilder instances from a single SolutionAbCampaignsManager
 * dependency, held as a provider and resolved again on each get call before being passed to
 * newInstance.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

public final class HotelDetailsContentListBuilder_Factory implements Factory<HotelDetailsContentListBuilder> {
  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public HotelDetailsContentListBuilder_Factory(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public HotelDetailsContentListBuilder get() {
    // An exception from the provider propagates out of get, and no builder is created.
    return newInstance(abCampaignsManagerProvider.get());
  }

  public static HotelDetailsContentListBuilder_Factory create(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new HotelDetailsContentListBuilder_Factory(abCampaignsManagerProvider);
  }

  public static HotelDetailsContentListBuilder newInstance(
      SolutionAbCampaignsManager abCampaignsManager) {
    // Direct construction path for callers that already hold the manager.
    return new HotelDetailsContentListBuilder(abCampaignsManager);
  }
}
