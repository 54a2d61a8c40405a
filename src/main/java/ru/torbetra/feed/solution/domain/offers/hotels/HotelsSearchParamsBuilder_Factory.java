/*
 * Creates HotelsSearchParamsBuilder for Dagger from two dependencies: a SolutionAbCampaignsManager
 * and a HotelsRawFiltersBuilder. The factory keeps only the providers. get() resolves both on each
 * call and hands them to newInstance in that order, so every call yields a new builder. Whether
 * its collaborators are shared depends on how their own bindings are scoped.
 */
package ru.torbetra.feed.solution.domain.offers.hotels;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsSearchParamsBuilder_Factory implements Factory<HotelsSearchParamsBuilder> {
  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<HotelsRawFiltersBuilder> rawFiltersBuilderProvider;

  public HotelsSearchParamsBuilder_Factory(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<HotelsRawFiltersBuilder> rawFiltersBuilderProvider) {
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.rawFiltersBuilderProvider = rawFiltersBuilderProvider;
  }

  @Override
  public HotelsSearchParamsBuilder get() {
    return newInstance(abCampaignsManagerProvider.get(), rawFiltersBuilderProvider.get());
  }

  public static HotelsSearchParamsBuilder_Factory create(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<HotelsRawFiltersBuilder> rawFiltersBuilderProvider) {
    return new HotelsSearchParamsBuilder_Factory(abCampaignsManagerProvider, rawFiltersBuilderProvider);
  }

  // Lets a caller that already holds both dependencies build the object without going through
  // providers; the argument order matches the constructor.
  public static HotelsSearchParamsBuilder newInstance(SolutionAbCampaignsManager abCampaignsManager,
      HotelsRawFiltersBuilder rawFiltersBuilder) {
    return new HotelsSearchParamsBuilder(abCampaignsManager, rawFiltersBuilder);
  }
}
