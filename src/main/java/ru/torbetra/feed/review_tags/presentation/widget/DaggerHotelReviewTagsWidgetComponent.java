/*
 * Builds the review-tags widget's object graph: factory() returns a builder whose build() rejects
 * null inputs and wraps them in a component, and getViewModel() then assembles a
 * HotelReviewTagsWidgetViewModel from the widget config, the outside dependencies and the output
 * handler. The TagsConfig derived from the widget config is computed once per component and shared
 * by the view model and the analytics. Every other collaborator, including the view-state builder
 * and the analytics chain, is created anew on each getViewModel() call.
 */
package ru.torbetra.feed.review_tags.presentation.widget;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.review_tags.analytics.TagsAnalytics;
import ru.torbetra.feed.review_tags.analytics.userway.TagsUserWayAnalytics;
import ru.torbetra.feed.review_tags.presentation.base.TagsConfig;
import ru.torbetra.feed.review_tags.presentation.model.HotelReviewTagUiModelBuilder;
import ru.torbetra.feed.review_tags.presentation.widget.model.HotelReviewTagsWidgetViewModel;
import ru.torbetra.feed.review_tags.presentation.widget.model.HotelReviewTagsWidgetViewStateBuilder;

public final class DaggerHotelReviewTagsWidgetComponent {
  private DaggerHotelReviewTagsWidgetComponent() {
  }

  public static HotelReviewTagsWidgetComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements HotelReviewTagsWidgetComponent.Builder {
    @Override
    public HotelReviewTagsWidgetComponent build(HotelReviewTagsWidgetConfig config,
        HotelReviewTagsWidgetDependencies hotelReviewTagsWidgetDependencies,
        HotelReviewTagsWidgetOutputHandler outputHandler) {
      // Null inputs fail here, when the component is built, rather than later when getViewModel()
      // first uses them.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(hotelReviewTagsWidgetDependencies);
      Preconditions.checkNotNull(outputHandler);
      return new HotelReviewTagsWidgetComponentImpl(hotelReviewTagsWidgetDependencies, config, outputHandler);
    }
  }

  private static final class HotelReviewTagsWidgetComponentImpl implements HotelReviewTagsWidgetComponent {
    private final HotelReviewTagsWidgetDependencies hotelReviewTagsWidgetDependencies;

    private final HotelReviewTagsWidgetComponentImpl hotelReviewTagsWidgetComponentImpl = this;

    private final HotelReviewTagsWidgetOutputHandler outputHandler;

    private Provider<HotelReviewTagsWidgetConfig> configProvider;

    private Provider<TagsConfig> provideTagsConfigProvider;

    private HotelReviewTagsWidgetComponentImpl(
        HotelReviewTagsWidgetDependencies hotelReviewTagsWidgetDependenciesParam,
        HotelReviewTagsWidgetConfig configParam,
        HotelReviewTagsWidgetOutputHandler outputHandlerParam) {
      this.hotelReviewTagsWidgetDependencies = hotelReviewTagsWidgetDependenciesParam;
      this.outputHandler = outputHandlerParam;
      initialize(hotelReviewTagsWidgetDependenciesParam, configParam, outputHandlerParam);

    }

    private HotelReviewTagsWidgetViewStateBuilder hotelReviewTagsWidgetViewStateBuilder(
        ) {
      // Each call makes a new HotelReviewTagUiModelBuilder directly; checkNotNullFromComponent
      // throws if the dependencies object returns null for the campaigns manager.
      return new HotelReviewTagsWidgetViewStateBuilder(new HotelReviewTagUiModelBuilder(), Preconditions.checkNotNullFromComponent(hotelReviewTagsWidgetDependencies.getSolutionAbCampaignsManager()));
    }

    private TagsUserWayAnalytics tagsUserWayAnalytics() {
      // Uses the component's single cached TagsConfig, so the analytics and the view model see the
      // same instance.
      return new TagsUserWayAnalytics(provideTagsConfigProvider.get(), Preconditions.checkNotNullFromComponent(hotelReviewTagsWidgetDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(hotelReviewTagsWidgetDependencies.getSearchIdProvider()));
    }

    private TagsAnalytics tagsAnalytics() {
      return new TagsAnalytics(tagsUserWayAnalytics());
    }

    private void initialize(
        final HotelReviewTagsWidgetDependencies hotelReviewTagsWidgetDependenciesParam,
        final HotelReviewTagsWidgetConfig configParam,
        final HotelReviewTagsWidgetOutputHandler outputHandlerParam) {
      // Wraps the config, already checked for null, as a provider so it can feed the TagsConfig
      // factory.
      this.configProvider = InstanceFactory.create(configParam);
      // DoubleCheck memoizes the result, so provideTagsConfig runs lazily on the first get() and
      // at most once per component.
      this.provideTagsConfigProvider = DoubleCheck.provider(HotelReviewTagsWidgetModule_Companion_ProvideTagsConfigFactory.create(configProvider));
    }

    @Override
    public HotelReviewTagsWidgetViewModel getViewModel() {
      // Each call returns a new view model with a fresh view-state builder and analytics but the
      // same TagsConfig and output handler; a null from either dependency getter throws here.
      return new HotelReviewTagsWidgetViewModel(provideTagsConfigProvider.get(), Preconditions.checkNotNullFromComponent(hotelReviewTagsWidgetDependencies.getHotelReviewTagsApi()), hotelReviewTagsWidgetViewStateBuilder(), outputHandler, tagsAnalytics(), Preconditions.checkNotNullFromComponent(hotelReviewTagsWidgetDependencies.getHotelReviewTagsRoomMinPriceProvider()));
    }
  }
}
