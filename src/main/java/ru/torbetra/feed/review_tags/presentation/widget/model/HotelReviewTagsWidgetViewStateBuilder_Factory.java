/*
 * Makes HotelReviewTagsWidgetViewStateBuilder instances from a tag UI model builder and a
 * campaigns manager, each taken from its own provider. get() resolves both providers on every call
 * and passes the values to newInstance(), which calls the constructor directly.
 */
package ru.torbetra.feed.review_tags.presentation.widget.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.review_tags.presentation.model.HotelReviewTagUiModelBuilder;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

public final class HotelReviewTagsWidgetViewStateBuilder_Factory implements Factory<HotelReviewTagsWidgetViewStateBuilder> {
  private final Provider<HotelReviewTagUiModelBuilder> tagUiModelBuilderProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public HotelReviewTagsWidgetViewStateBuilder_Factory(
      Provider<HotelReviewTagUiModelBuilder> tagUiModelBuilderProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.tagUiModelBuilderProvider = tagUiModelBuilderProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public HotelReviewTagsWidgetViewStateBuilder get() {
    // Resolves the UI model builder first and the campaigns manager second; when the builder
    // provider is HotelReviewTagUiModelBuilder_Factory, each call gets its own new builder.
    return newInstance(tagUiModelBuilderProvider.get(), abCampaignsManagerProvider.get());
  }

  public static HotelReviewTagsWidgetViewStateBuilder_Factory create(
      Provider<HotelReviewTagUiModelBuilder> tagUiModelBuilderProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new HotelReviewTagsWidgetViewStateBuilder_Factory(tagUiModelBuilderProvider, abCampaignsManagerProvider);
  }

  public static HotelReviewTagsWidgetViewStateBuilder newInstance(
      HotelReviewTagUiModelBuilder tagUiModelBuilder,
      SolutionAbCampaignsManager abCampaignsManager) {
    return new HotelReviewTagsWidgetViewStateBuilder(tagUiModelBuilder, abCampaignsManager);
  }
}
