/*
 * Wires the all-tags screen: factory() returns a Builder whose build call null-checks the config,
 * dependencies and output handler, then creates a component that assembles
 * HotelReviewAllTagsViewModel on demand. The component caches nothing, so every getViewModel call
 * builds a fresh TagsConfig, view state builder, analytics chain and view model. Each call also
 * reads the API, analytics, search id provider and room min price provider from the dependencies
 * object again.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags;

import dagger.internal.Preconditions;

import ru.torbetra.feed.review_tags.analytics.TagsAnalytics;
import ru.torbetra.feed.review_tags.analytics.userway.TagsUserWayAnalytics;
import ru.torbetra.feed.review_tags.presentation.all_tags.model.HotelReviewAllTagsViewModel;
import ru.torbetra.feed.review_tags.presentation.all_tags.model.HotelReviewAllTagsViewStateBuilder;
import ru.torbetra.feed.review_tags.presentation.base.TagsConfig;
import ru.torbetra.feed.review_tags.presentation.model.HotelReviewTagUiModelBuilder;

public final class DaggerHotelReviewAllTagsComponent {
  private DaggerHotelReviewAllTagsComponent() {
  }

  public static HotelReviewAllTagsComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements HotelReviewAllTagsComponent.Builder {
    @Override
    public HotelReviewAllTagsComponent build(HotelReviewAllTagsConfig config,
        HotelReviewAllTagsDependencies hotelReviewAllTagsDependencies,
        HotelReviewAllTagsOutputHandler router) {
      // These checks throw NullPointerException here, before any component exists, rather than
      // later inside getViewModel.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(hotelReviewAllTagsDependencies);
      Preconditions.checkNotNull(router);
      return new HotelReviewAllTagsComponentImpl(hotelReviewAllTagsDependencies, config, router);
    }
  }

  private static final class HotelReviewAllTagsComponentImpl implements HotelReviewAllTagsComponent {
    private final HotelReviewAllTagsComponentImpl hotelReviewAllTagsComponentImpl = this;

    private final HotelReviewAllTagsConfig config;

    private final HotelReviewAllTagsDependencies hotelReviewAllTagsDependencies;

    private HotelReviewAllTagsComponentImpl(
        HotelReviewAllTagsDependencies hotelReviewAllTagsDependenciesParam,
        HotelReviewAllTagsConfig configParam,
        HotelReviewAllTagsOutputHandler routerParam) {
      this.config = configParam;
      this.hotelReviewAllTagsDependencies = hotelReviewAllTagsDependenciesParam;
    }

    /**
     * Delegates to the module's static provide method, so TagsConfig is recomputed from config on
     * each call. getViewModel and tagsUserWayAnalytics therefore each get their own instance.
     */
    private TagsConfig tagsConfig() {
      return HotelReviewAllTagsModule_ProvideTagsConfigFactory.provideTagsConfig(config);
    }

    private HotelReviewAllTagsViewStateBuilder hotelReviewAllTagsViewStateBuilder() {
      return new HotelReviewAllTagsViewStateBuilder(new HotelReviewTagUiModelBuilder());
    }

    private TagsUserWayAnalytics tagsUserWayAnalytics() {
      // checkNotNullFromComponent throws if the dependencies object returns null, so a missing
      // analytics or search id provider surfaces when the view model is created.
      return new TagsUserWayAnalytics(tagsConfig(), Preconditions.checkNotNullFromComponent(hotelReviewAllTagsDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(hotelReviewAllTagsDependencies.getSearchIdProvider()));
    }

    private TagsAnalytics tagsAnalytics() {
      return new TagsAnalytics(tagsUserWayAnalytics());
    }

    @Override
    public HotelReviewAllTagsViewModel getViewModel() {
      // Argument order must match the HotelReviewAllTagsViewModel constructor: config, tags API,
      // view state builder, analytics, then room min price provider.
      return new HotelReviewAllTagsViewModel(tagsConfig(), Preconditions.checkNotNullFromComponent(hotelReviewAllTagsDependencies.getHotelReviewTagsApi()), hotelReviewAllTagsViewStateBuilder(), tagsAnalytics(), Preconditions.checkNotNullFromComponent(hotelReviewAllTagsDependencies.getHotelReviewTagsRoomMinPriceProvider()));
    }
  }
}
