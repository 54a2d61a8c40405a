/*
 * Creates RoomCardUiModelBuilder instances for dependency injection. The two providers are stored
 * and not called until get(), which pulls a PriceFormatter and a SolutionAbCampaignsManager from
 * them and passes both to newInstance. create() is a static wrapper around the constructor, and
 * newInstance lets a caller that already holds both objects skip the providers.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class RoomCardUiModelBuilder_Factory implements Factory<RoomCardUiModelBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public RoomCardUiModelBuilder_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public RoomCardUiModelBuilder get() {
    // Both providers are asked again on every call, so whether builders share one formatter and
    // campaigns manager depends on how those providers are scoped.
    return newInstance(priceFormatterProvider.get(), abCampaignsManagerProvider.get());
  }

  public static RoomCardUiModelBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new RoomCardUiModelBuilder_Factory(priceFormatterProvider, abCampaignsManagerProvider);
  }

  public static RoomCardUiModelBuilder newInstance(PriceFormatter priceFormatter,
      SolutionAbCampaignsManager abCampaignsManager) {
    return new RoomCardUiModelBuilder(priceFormatter, abCampaignsManager);
  }
}
