/*
 * Wires the object graph for the hotel reviews screen. A caller takes the builder from factory(),
 * passes a Context, a HotelReviewsConfig and the outer dependencies, and gets a component whose
 * getViewModel() returns the screen's view model. Construction only links providers together, and
 * nothing in the graph is created until getViewModel() first pulls on it. Most providers are
 * wrapped in DoubleCheck, so each wrapped object is built once per component and then shared by
 * all its consumers. Outside services are read lazily from the dependencies object through small
 * wrapper providers that reject null.
 */
package ru.torbetra.feed.hotel_reviews.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotel_reviews.analytics.HotelReviewsAnalytics;
import ru.torbetra.feed.hotel_reviews.analytics.HotelReviewsAnalyticsImpl;
import ru.torbetra.feed.hotel_reviews.analytics.HotelReviewsAnalyticsImpl_Factory;
import ru.torbetra.feed.hotel_reviews.analytics.appmetrica.HotelReviewsAppMetricaAnalytics;
import ru.torbetra.feed.hotel_reviews.analytics.appmetrica.HotelReviewsAppMetricaAnalytics_Factory;
import ru.torbetra.feed.hotel_reviews.analytics.userway.HotelReviewsUserWayAnalytics;
import ru.torbetra.feed.hotel_reviews.analytics.userway.HotelReviewsUserWayAnalytics_Factory;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenDependencies;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput;
import ru.torbetra.feed.hotel_reviews.domain.interactor.HotelReviewsInteractor;
import ru.torbetra.feed.hotel_reviews.domain.interactor.HotelReviewsInteractorImpl;
import ru.torbetra.feed.hotel_reviews.domain.interactor.HotelReviewsInteractorImpl_Factory;
import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo;
import ru.torbetra.feed.hotel_reviews.presentation.model.HotelReviewsViewModel;
import ru.torbetra.feed.hotel_reviews.presentation.model.HotelReviewsViewModel_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelBookingReviewContentViewStateBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelBookingReviewContentViewStateBuilder_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelBookingReviewDataItemBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelBookingReviewDataItemBuilder_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelBookingReviewItemsBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelBookingReviewItemsBuilder_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelDetailedRatingViewStateBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelDetailedRatingViewStateBuilder_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelGeneralDetailsTextBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelGeneralDetailsTextBuilder_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelProviderRatingItemsBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelProviderRatingItemsBuilder_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelRatingCriteriaItemsBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelRatingCriteriaItemsBuilder_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelReviewsDataBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelReviewsDataBuilder_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelReviewsFooterStateBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelReviewsFooterStateBuilder_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelReviewsViewStateBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelReviewsViewStateBuilder_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelBookingReviewContentLineCounter;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelBookingReviewContentLineCounter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelBookingReviewDateFormatter;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelBookingReviewDateFormatter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingColorFormatter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingFormatter;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingFormatter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingProgressStyleFormatter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingTextColorFormatter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingValueFormatter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.reducers.HotelBookingReviewContentDataReducer;
import ru.torbetra.feed.hotel_reviews.presentation.model.reducers.HotelBookingReviewContentDataReducer_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.reducers.HotelBookingReviewItemsReducer;
import ru.torbetra.feed.hotel_reviews.presentation.model.reducers.HotelBookingReviewItemsReducer_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.reducers.HotelBookingReviewsViewStateReducer;
import ru.torbetra.feed.hotel_reviews.presentation.model.reducers.HotelBookingReviewsViewStateReducer_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.reducers.HotelReviewsDataReducer;
import ru.torbetra.feed.hotel_reviews.presentation.model.reducers.HotelReviewsDataReducer_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.reducers.HotelReviewsViewStateReducer;
import ru.torbetra.feed.hotel_reviews.presentation.model.reducers.HotelReviewsViewStateReducer_Factory;
import ru.torbetra.feed.ratings.presentation.model.mappers.TextLineCounterImpl;
import ru.torbetra.feed.ratings.presentation.model.mappers.TextLineCounterImpl_Factory;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.OfferRatingValueFormatter_Factory;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * The raw Provider casts in initialize, used to expose an implementation provider under its
 * interface type, need both suppressions to compile without warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHotelReviewsScreenComponent {
  // Not instantiable; the only entry point is factory().
  private DaggerHotelReviewsScreenComponent() {
  }

  // Returns a new builder on each call. Each build() then yields an independent component with its
  // own set of once-per-component objects, so two screens never share a view model.
  public static HotelReviewsScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements HotelReviewsScreenComponent.Builder {
    @Override
    public HotelReviewsScreenComponent build(Context context, HotelReviewsConfig config,
        HotelReviewsScreenDependencies hotelReviewsScreenDependencies) {
      // Checking here makes a missing argument fail at build time with a NullPointerException,
      // rather than later inside some provider's get().
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(hotelReviewsScreenDependencies);
      // The arguments are passed in a different order from build(): dependencies first, then
      // context, then config.
      return new HotelReviewsScreenComponentImpl(hotelReviewsScreenDependencies, context, config);
    }
  }

  // Holds the provider graph for one screen. Every field is assigned exactly once in initialize
  // and is only read afterwards.
  private static final class HotelReviewsScreenComponentImpl implements HotelReviewsScreenComponent {
    private final HotelReviewsScreenComponentImpl hotelReviewsScreenComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<TextLineCounterImpl> textLineCounterImplProvider;

    private Provider<HotelBookingReviewContentLineCounter> hotelBookingReviewContentLineCounterProvider;

    private Provider<HotelBookingReviewContentViewStateBuilder> hotelBookingReviewContentViewStateBuilderProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<HotelBookingReviewDateFormatter> hotelBookingReviewDateFormatterProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() builds a new HotelRatingFormatter with fresh
     * color, value and text-color formatters. The three builders that take it each end up with
     * their own instance.
     */
    private Provider<HotelRatingFormatter> hotelRatingFormatterProvider;

    private Provider<HotelBookingReviewDataItemBuilder> hotelBookingReviewDataItemBuilderProvider;

    private Provider<SolutionAbCampaignsManager> getAbCampaignsManagerProvider;

    private Provider<HotelReviewsConfig> configProvider;

    private Provider<HotelBookingReviewItemsBuilder> hotelBookingReviewItemsBuilderProvider;

    private Provider<HotelReviewsDataBuilder> hotelReviewsDataBuilderProvider;

    private Provider<PriceFormatter> providePriceFormatterProvider;

    private Provider<HotelReviewsFooterStateBuilder> hotelReviewsFooterStateBuilderProvider;

    private Provider<HotelRatingCriteriaItemsBuilder> hotelRatingCriteriaItemsBuilderProvider;

    private Provider<HotelProviderRatingItemsBuilder> hotelProviderRatingItemsBuilderProvider;

    private Provider<HotelGeneralDetailsTextBuilder> hotelGeneralDetailsTextBuilderProvider;

    private Provider<HotelDetailedRatingViewStateBuilder> hotelDetailedRatingViewStateBuilderProvider;

    private Provider<HotelReviewsViewStateBuilder> hotelReviewsViewStateBuilderProvider;

    private Provider<HotelBookingReviewContentDataReducer> hotelBookingReviewContentDataReducerProvider;

    private Provider<HotelBookingReviewItemsReducer> hotelBookingReviewItemsReducerProvider;

    private Provider<HotelBookingReviewsViewStateReducer> hotelBookingReviewsViewStateReducerProvider;

    private Provider<HotelReviewsDataReducer> hotelReviewsDataReducerProvider;

    private Provider<HotelReviewsViewStateReducer> hotelReviewsViewStateReducerProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<HotelReviewsUserWayAnalytics> hotelReviewsUserWayAnalyticsProvider;

    private Provider<HotelReviewsAppMetricaAnalytics> hotelReviewsAppMetricaAnalyticsProvider;

    /**
     * Unscoped and read only through bindAnalyticsProvider, which does the caching.
     */
    private Provider<HotelReviewsAnalyticsImpl> hotelReviewsAnalyticsImplProvider;

    /**
     * Exposes HotelReviewsAnalyticsImpl under the HotelReviewsAnalytics type, cached so that the
     * view model and any later consumer share one analytics object.
     */
    private Provider<HotelReviewsAnalytics> bindAnalyticsProvider;

    private Provider<HotelReviewsRepo> getHotelReviewsRepoProvider;

    private Provider<HotelReviewsInteractorImpl> hotelReviewsInteractorImplProvider;

    /**
     * Same pattern as bindAnalyticsProvider: the interactor implementation exposed under its
     * interface, created once.
     */
    private Provider<HotelReviewsInteractor> bindInteractorProvider;

    private Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> getInputOutputProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<HotelReviewsViewModel> hotelReviewsViewModelProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    private HotelReviewsScreenComponentImpl(HotelReviewsScreenDependencies hotelReviewsScreenDependenciesParam,
        Context contextParam, HotelReviewsConfig configParam) {

      // All wiring happens eagerly here, but no dependency object is touched until a provider's
      // get() runs.
      initialize(hotelReviewsScreenDependenciesParam, contextParam, configParam);

    }

    private void initialize(final HotelReviewsScreenDependencies hotelReviewsScreenDependenciesParam,
        final Context contextParam, final HotelReviewsConfig configParam) {
      // Wraps the config as a provider that always returns this same instance.
      this.configProvider = InstanceFactory.create(configParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(hotelReviewsScreenDependenciesParam);
      this.getSearchIdProvider = new GetSearchIdProviderProvider(hotelReviewsScreenDependenciesParam);
      // The UserWay analytics needs the config, the shared Analytics service and the search id
      // source. DoubleCheck makes it one instance per component.
      this.hotelReviewsUserWayAnalyticsProvider = DoubleCheck.provider(HotelReviewsUserWayAnalytics_Factory.create(configProvider, getAnalyticsProvider, getSearchIdProvider));
      this.hotelReviewsAppMetricaAnalyticsProvider = DoubleCheck.provider(HotelReviewsAppMetricaAnalytics_Factory.create(configProvider, getAnalyticsProvider));
      this.hotelReviewsAnalyticsImplProvider = HotelReviewsAnalyticsImpl_Factory.create(hotelReviewsUserWayAnalyticsProvider, hotelReviewsAppMetricaAnalyticsProvider);
      // The raw cast lets the implementation's provider be stored as a Provider of the interface.
      // DoubleCheck turns the unscoped implementation factory into a single shared instance.
      this.bindAnalyticsProvider = DoubleCheck.provider((Provider) hotelReviewsAnalyticsImplProvider);
      this.getHotelReviewsRepoProvider = new GetHotelReviewsRepoProvider(hotelReviewsScreenDependenciesParam);
      this.hotelReviewsInteractorImplProvider = HotelReviewsInteractorImpl_Factory.create(getHotelReviewsRepoProvider);
      this.bindInteractorProvider = DoubleCheck.provider((Provider) hotelReviewsInteractorImplProvider);
      // The context is used only by TextLineCounterImpl, the start of the line-counting chain for
      // review content.
      this.contextProvider = InstanceFactory.create(contextParam);
      // One text line counter feeds one content line counter, which feeds one content view-state
      // builder. Each step is cached, so the whole chain is built at most once.
      this.textLineCounterImplProvider = DoubleCheck.provider(TextLineCounterImpl_Factory.create(contextProvider));
      this.hotelBookingReviewContentLineCounterProvider = DoubleCheck.provider(HotelBookingReviewContentLineCounter_Factory.create((Provider) textLineCounterImplProvider));
      this.hotelBookingReviewContentViewStateBuilderProvider = DoubleCheck.provider(HotelBookingReviewContentViewStateBuilder_Factory.create(hotelBookingReviewContentLineCounterProvider));
      this.getLocaleProvider = new GetLocaleProviderProvider(hotelReviewsScreenDependenciesParam);
      // The date formatter reads the locale once, when it is first created, and is then reused by
      // every review item built through it.
      this.hotelBookingReviewDateFormatterProvider = DoubleCheck.provider(HotelBookingReviewDateFormatter_Factory.create(getLocaleProvider));
      // The three inner formatter factories take no inputs.
      this.hotelRatingFormatterProvider = HotelRatingFormatter_Factory.create(HotelRatingColorFormatter_Factory.create(), HotelRatingValueFormatter_Factory.create(), HotelRatingTextColorFormatter_Factory.create());
      // The rating value formatter and the color formatter are built fresh for this builder
      // through their own factories. They are not shared with the rating formatter made by
      // hotelRatingFormatterProvider.
      this.hotelBookingReviewDataItemBuilderProvider = DoubleCheck.provider(HotelBookingReviewDataItemBuilder_Factory.create(hotelBookingReviewContentViewStateBuilderProvider, hotelBookingReviewDateFormatterProvider, OfferRatingValueFormatter_Factory.create(), HotelRatingColorFormatter_Factory.create()));
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(hotelReviewsScreenDependenciesParam);
      // The review items builder also depends on the A/B campaigns manager and the config, so item
      // building can vary with both.
      this.hotelBookingReviewItemsBuilderProvider = DoubleCheck.provider(HotelBookingReviewItemsBuilder_Factory.create(hotelBookingReviewDataItemBuilderProvider, getAbCampaignsManagerProvider, configProvider));
      this.hotelReviewsDataBuilderProvider = DoubleCheck.provider(HotelReviewsDataBuilder_Factory.create(hotelBookingReviewItemsBuilderProvider));
      // The price formatter comes from a module method keyed on the locale and is cached, so the
      // locale is read once for it.
      this.providePriceFormatterProvider = DoubleCheck.provider(HotelReviewsScreenModule_Companion_ProvidePriceFormatterFactory.create(getLocaleProvider));
      this.hotelReviewsFooterStateBuilderProvider = DoubleCheck.provider(HotelReviewsFooterStateBuilder_Factory.create(providePriceFormatterProvider));
      this.hotelRatingCriteriaItemsBuilderProvider = DoubleCheck.provider(HotelRatingCriteriaItemsBuilder_Factory.create(hotelRatingFormatterProvider, HotelRatingProgressStyleFormatter_Factory.create()));
      this.hotelProviderRatingItemsBuilderProvider = DoubleCheck.provider(HotelProviderRatingItemsBuilder_Factory.create(hotelRatingFormatterProvider));
      this.hotelGeneralDetailsTextBuilderProvider = DoubleCheck.provider(HotelGeneralDetailsTextBuilder_Factory.create());
      // Combines criteria items, provider rating items, the rating formatter and the general
      // details text into the detailed rating view state.
      this.hotelDetailedRatingViewStateBuilderProvider = DoubleCheck.provider(HotelDetailedRatingViewStateBuilder_Factory.create(hotelRatingCriteriaItemsBuilderProvider, hotelProviderRatingItemsBuilderProvider, hotelRatingFormatterProvider, hotelGeneralDetailsTextBuilderProvider));
      // The top-level view-state builder combines detailed rating, reviews data and footer. The
      // same cached builders are reused by the reducers below, so building and reducing state
      // share instances.
      this.hotelReviewsViewStateBuilderProvider = DoubleCheck.provider(HotelReviewsViewStateBuilder_Factory.create(hotelDetailedRatingViewStateBuilderProvider, hotelReviewsDataBuilderProvider, hotelReviewsFooterStateBuilderProvider));
      this.hotelBookingReviewContentDataReducerProvider = DoubleCheck.provider(HotelBookingReviewContentDataReducer_Factory.create());
      this.hotelBookingReviewItemsReducerProvider = DoubleCheck.provider(HotelBookingReviewItemsReducer_Factory.create(hotelBookingReviewContentDataReducerProvider, hotelBookingReviewDataItemBuilderProvider));
      // Takes the same cached items builder that HotelReviewsDataBuilder uses, so freshly built
      // and reduced review lists come from one builder object.
      this.hotelBookingReviewsViewStateReducerProvider = DoubleCheck.provider(HotelBookingReviewsViewStateReducer_Factory.create(hotelBookingReviewItemsBuilderProvider, hotelBookingReviewItemsReducerProvider));
      this.hotelReviewsDataReducerProvider = DoubleCheck.provider(HotelReviewsDataReducer_Factory.create(hotelBookingReviewsViewStateReducerProvider));
      this.hotelReviewsViewStateReducerProvider = DoubleCheck.provider(HotelReviewsViewStateReducer_Factory.create(hotelDetailedRatingViewStateBuilderProvider, hotelReviewsDataReducerProvider));
      this.getInputOutputProvider = new GetInputOutputProvider(hotelReviewsScreenDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProvider(hotelReviewsScreenDependenciesParam);
      // The view model is cached, so repeated getViewModel() calls on one component return the
      // same object. Its analytics and interactor arrive through the interface-typed providers.
      this.hotelReviewsViewModelProvider = DoubleCheck.provider(HotelReviewsViewModel_Factory.create(configProvider, bindAnalyticsProvider, bindInteractorProvider, hotelReviewsViewStateBuilderProvider, hotelReviewsViewStateReducerProvider, getInputOutputProvider, getDispatchersProvider));
    }

    @Override
    public HotelReviewsViewModel getViewModel() {
      // The first call builds the view model and, transitively, every cached object it needs.
      // Later calls return the stored instance.
      return hotelReviewsViewModelProvider.get();
    }

    /**
     * Each wrapper holds the dependencies object and calls it again on every get() without
     * caching. checkNotNullFromComponent throws a NullPointerException if the dependency returns
     * null, so a null service fails at the point of use.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final HotelReviewsScreenDependencies hotelReviewsScreenDependencies;

      GetAnalyticsProvider(HotelReviewsScreenDependencies hotelReviewsScreenDependencies) {
        this.hotelReviewsScreenDependencies = hotelReviewsScreenDependencies;
      }

      @Override
      public Analytics get() {
        // Called by both analytics factories. Each of them is cached, so this runs at most twice
        // per component.
        return Preconditions.checkNotNullFromComponent(hotelReviewsScreenDependencies.getAnalytics());
      }
    }

    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final HotelReviewsScreenDependencies hotelReviewsScreenDependencies;

      GetSearchIdProviderProvider(HotelReviewsScreenDependencies hotelReviewsScreenDependencies) {
        this.hotelReviewsScreenDependencies = hotelReviewsScreenDependencies;
      }

      @Override
      public SearchIdProvider get() {
        // Read only by the UserWay analytics, so it runs once per component.
        return Preconditions.checkNotNullFromComponent(hotelReviewsScreenDependencies.getSearchIdProvider());
      }
    }

    private static final class GetHotelReviewsRepoProvider implements Provider<HotelReviewsRepo> {
      private final HotelReviewsScreenDependencies hotelReviewsScreenDependencies;

      GetHotelReviewsRepoProvider(HotelReviewsScreenDependencies hotelReviewsScreenDependencies) {
        this.hotelReviewsScreenDependencies = hotelReviewsScreenDependencies;
      }

      @Override
      public HotelReviewsRepo get() {
        // Read when the interactor is first created. Because the interactor binding is cached, the
        // repo is fetched once per component.
        return Preconditions.checkNotNullFromComponent(hotelReviewsScreenDependencies.getHotelReviewsRepo());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final HotelReviewsScreenDependencies hotelReviewsScreenDependencies;

      GetLocaleProviderProvider(HotelReviewsScreenDependencies hotelReviewsScreenDependencies) {
        this.hotelReviewsScreenDependencies = hotelReviewsScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        // Two cached consumers read it, the date formatter and the price formatter, so this runs
        // at most twice.
        return Preconditions.checkNotNullFromComponent(hotelReviewsScreenDependencies.getLocaleProvider());
      }
    }

    private static final class GetAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
      private final HotelReviewsScreenDependencies hotelReviewsScreenDependencies;

      GetAbCampaignsManagerProvider(HotelReviewsScreenDependencies hotelReviewsScreenDependencies) {
        this.hotelReviewsScreenDependencies = hotelReviewsScreenDependencies;
      }

      @Override
      public SolutionAbCampaignsManager get() {
        // Read once, by the cached review items builder.
        return Preconditions.checkNotNullFromComponent(hotelReviewsScreenDependencies.getAbCampaignsManager());
      }
    }

    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> {
      private final HotelReviewsScreenDependencies hotelReviewsScreenDependencies;

      GetInputOutputProvider(HotelReviewsScreenDependencies hotelReviewsScreenDependencies) {
        this.hotelReviewsScreenDependencies = hotelReviewsScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput> get() {
        // Read once, when the cached view model is first created.
        return Preconditions.checkNotNullFromComponent(hotelReviewsScreenDependencies.getInputOutput());
      }
    }

    private static final class GetDispatchersProvider implements Provider<DispatchersProvider> {
      private final HotelReviewsScreenDependencies hotelReviewsScreenDependencies;

      GetDispatchersProvider(HotelReviewsScreenDependencies hotelReviewsScreenDependencies) {
        this.hotelReviewsScreenDependencies = hotelReviewsScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // Passed only to the cached view model, so it too is read once per component.
        return Preconditions.checkNotNullFromComponent(hotelReviewsScreenDependencies.getDispatchers());
      }
    }
  }
}
