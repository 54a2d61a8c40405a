/*
 * Builds and owns the object graph behind the hotel details screen, which ends in a single
 * HotelDetailsViewModel. A caller gets a builder from factory(), passes a HotelDetailsScreenConfig
 * and a HotelDetailsScreenDependencies object to build, and then asks the resulting component for
 * the view model. The constructor wires every provider in a fixed order, and each provider
 * captures the providers it depends on. No object is built until getViewModel first runs get()
 * down that chain. Outside services such as repositories, analytics, dispatchers and the price
 * formatter come from the dependencies object through small adapter providers, while memoized
 * providers keep one instance per component for the shared builders, reducers, interactor and view
 * model.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.details.hotels.analytics.gallery.GalleryPreviewScreenAnalytics;
import ru.torbetra.feed.details.hotels.analytics.gallery.GalleryPreviewScreenAnalytics_Factory;
import ru.torbetra.feed.details.hotels.analytics.gallery.userway.GalleryPreviewUserWayAnalytics;
import ru.torbetra.feed.details.hotels.analytics.gallery.userway.GalleryPreviewUserWayAnalytics_Factory;
import ru.torbetra.feed.details.hotels.analytics.hotel.HotelDetailsScreenAnalytics;
import ru.torbetra.feed.details.hotels.analytics.hotel.HotelDetailsScreenAnalytics_Factory;
import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.HotelDetailsAppMetricaAnalytics;
import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.HotelDetailsAppMetricaAnalytics_Factory;
import ru.torbetra.feed.details.hotels.analytics.hotel.funnel.HotelDetailsFunnelAnalytics;
import ru.torbetra.feed.details.hotels.analytics.hotel.funnel.HotelDetailsFunnelAnalytics_Factory;
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.HotelDetailsUserWayAnalytics;
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.HotelDetailsUserWayAnalytics_Factory;
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.details.hotels.domain.hotel.interactor.HotelDetailsInteractor;
import ru.torbetra.feed.details.hotels.domain.hotel.interactor.HotelDetailsInteractorImpl;
import ru.torbetra.feed.details.hotels.domain.hotel.interactor.HotelDetailsInteractorImpl_Factory;
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelDetailsRepo;
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelsPromoBannersRepo;
import ru.torbetra.feed.details.hotels.presentation.base.model.builders.LabelListItemBuilder_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDescriptionStateBuilderNew;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDescriptionStateBuilderNewImpl;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDescriptionStateBuilderNewImpl_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsContentListBuilder;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsContentListBuilder_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsContentStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsContentStateBuilder_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsFooterStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsFooterStateBuilder_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsGalleryViewStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsGalleryViewStateBuilder_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsReviewsViewStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsReviewsViewStateBuilder_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsViewStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsViewStateBuilder_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelInfoViewStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelInfoViewStateBuilder_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelToolbarViewStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelToolbarViewStateBuilder_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.PromoBannersViewStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.PromoBannersViewStateBuilder_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.mapper.HotelDescriptionScreenOutputMapper_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers.HotelDetailsBduiStateReducer;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers.HotelDetailsBduiStateReducer_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers.HotelDetailsGalleryStateReducer;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers.HotelDetailsGalleryStateReducer_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers.HotelDetailsPromoBannersStateReducer;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers.HotelDetailsPromoBannersStateReducer_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers.HotelDetailsReviewsStateReducer;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers.HotelDetailsReviewsStateReducer_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers.HotelDetailsViewStateReducer;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers.HotelDetailsViewStateReducer_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.formatters.HotelDescriptionHotelTypeFormatter;
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.formatters.HotelDescriptionHotelTypeFormatter_Factory;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.ShareUrlBuilder;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.ShareUrlBuilder_Factory;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;
import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelGeneralDetailsTextBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelGeneralDetailsTextBuilder_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelProviderRatingItemsBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelProviderRatingItemsBuilder_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelRatingCriteriaItemsBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelRatingCriteriaItemsBuilder_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingColorFormatter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingFormatter;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingFormatter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingProgressStyleFormatter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingTextColorFormatter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingValueFormatter_Factory;
import ru.torbetra.feed.ratings.presentation.model.formatters.HotelOfferRatingDataFormatter;
import ru.torbetra.feed.ratings.presentation.model.formatters.HotelOfferRatingDataFormatter_Factory;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter;
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter_Factory;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Holds no state of its own. Each component built through it has its own memoized providers, so
 * two screens built from it share no builder, reducer or view model instances.
 */
public final class DaggerHotelDetailsScreenComponent {
  /**
   * Private so the class is never instantiated; all access goes through the static factory method.
   */
  private DaggerHotelDetailsScreenComponent() {
  }

  /**
   * Returns a new stateless Factory on each call. The builder keeps nothing between calls, so
   * reusing or discarding it has no effect on components already built.
   */
  public static HotelDetailsScreenComponent.Builder factory() {
    return new Factory();
  }

  /**
   * Builder implementation whose only job is to validate its two arguments and hand them to a new
   * component.
   */
  private static final class Factory implements HotelDetailsScreenComponent.Builder {
    @Override
    public HotelDetailsScreenComponent build(HotelDetailsScreenConfig hotelDetailsScreenConfig,
        HotelDetailsScreenDependencies hotelDetailsScreenDependencies) {
      // Both arguments are required. A null config or dependencies object fails here with a
      // NullPointerException instead of later, inside a provider's get().
      Preconditions.checkNotNull(hotelDetailsScreenConfig);
      Preconditions.checkNotNull(hotelDetailsScreenDependencies);
      // The argument order flips here: the constructor takes the dependencies first and the config
      // second, which is the reverse of build's parameters.
      return new HotelDetailsScreenComponentImpl(hotelDetailsScreenDependencies,
          hotelDetailsScreenConfig);
    }
  }

  /**
   * Holds one provider per binding. The fields are assigned once in initialize and never
   * reassigned, and the DoubleCheck-wrapped ones among them give the per-component single
   * instances.
   */
  private static final class HotelDetailsScreenComponentImpl implements HotelDetailsScreenComponent {
    private final HotelDetailsScreenComponentImpl hotelDetailsScreenComponentImpl = this;

    /**
     * Adapter that reads the dispatchers from the dependencies object on each get(). Only the
     * analytics coroutine scope provider consumes it.
     */
    private Provider<DispatchersProvider> getDispatchersProvider;

    /**
     * Memoized, so the view model and both screen analytics objects built from this component
     * share one AnalyticsCoroutineScope.
     */
    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    /**
     * Wraps the HotelDetailsScreenConfig passed to build, and every get() returns that same
     * instance. It is a different object from the HotelDetailsFlowConfig read through
     * getConfigProvider.
     */
    private Provider<HotelDetailsScreenConfig> configProvider;

    private Provider<HotelDetailsUserWayAnalytics> hotelDetailsUserWayAnalyticsProvider;

    private Provider<HotelDetailsAppMetricaAnalytics> hotelDetailsAppMetricaAnalyticsProvider;

    private Provider<HotelDetailsFunnelAnalytics> hotelDetailsFunnelAnalyticsProvider;

    private Provider<HotelDetailsScreenAnalytics> hotelDetailsScreenAnalyticsProvider;

    /**
     * Comes from the dependencies object, unlike configProvider. Only the gallery user-way
     * analytics consume it.
     */
    private Provider<HotelDetailsFlowConfig> getConfigProvider;

    private Provider<GalleryPreviewUserWayAnalytics> galleryPreviewUserWayAnalyticsProvider;

    private Provider<GalleryPreviewScreenAnalytics> galleryPreviewScreenAnalyticsProvider;

    private Provider<HotelDetailsSearchParamsHolder> getSearchParamsHolderProvider;

    private Provider<HotelDescriptionHotelTypeFormatter> hotelDescriptionHotelTypeFormatterProvider;

    /**
     * Unscoped implementation provider. It is reached only through
     * bindHotelDescriptionStateBuilderNewProvider, which memoizes it under the interface type.
     */
    private Provider<HotelDescriptionStateBuilderNewImpl> hotelDescriptionStateBuilderNewImplProvider;

    private Provider<HotelDescriptionStateBuilderNew> bindHotelDescriptionStateBuilderNewProvider;

    /**
     * Unscoped, so every get() builds a new HotelRatingFormatter with fresh sub-formatters. The
     * three memoized builders that take it (rating criteria, provider ratings and reviews view
     * state) therefore each hold their own copy.
     */
    private Provider<HotelRatingFormatter> hotelRatingFormatterProvider;

    private Provider<HotelOfferRatingDataFormatter> hotelOfferRatingDataFormatterProvider;

    private Provider<HotelTypeFormatter> hotelTypeFormatterProvider;

    private Provider<HotelInfoViewStateBuilder> hotelInfoViewStateBuilderProvider;

    private Provider<HotelRatingCriteriaItemsBuilder> hotelRatingCriteriaItemsBuilderProvider;

    private Provider<HotelProviderRatingItemsBuilder> hotelProviderRatingItemsBuilderProvider;

    private Provider<HotelGeneralDetailsTextBuilder> hotelGeneralDetailsTextBuilderProvider;

    private Provider<HotelDetailsReviewsViewStateBuilder> hotelDetailsReviewsViewStateBuilderProvider;

    private Provider<HotelDetailsGalleryViewStateBuilder> hotelDetailsGalleryViewStateBuilderProvider;

    private Provider<SolutionAbCampaignsManager> getAbCampaignsManagerProvider;

    private Provider<HotelDetailsContentListBuilder> hotelDetailsContentListBuilderProvider;

    private Provider<PromoBannersViewStateBuilder> promoBannersViewStateBuilderProvider;

    private Provider<HotelDetailsContentStateBuilder> hotelDetailsContentStateBuilderProvider;

    private Provider<ShareUrlBuilder> shareUrlBuilderProvider;

    private Provider<HotelToolbarViewStateBuilder> hotelToolbarViewStateBuilderProvider;

    private Provider<HotelDetailsViewStateBuilder> hotelDetailsViewStateBuilderProvider;

    private Provider<HotelDetailsReviewsStateReducer> hotelDetailsReviewsStateReducerProvider;

    private Provider<HotelDetailsGalleryStateReducer> hotelDetailsGalleryStateReducerProvider;

    private Provider<HotelDetailsPromoBannersStateReducer> hotelDetailsPromoBannersStateReducerProvider;

    private Provider<HotelDetailsBduiStateReducer> hotelDetailsBduiStateReducerProvider;

    private Provider<HotelDetailsViewStateReducer> hotelDetailsViewStateReducerProvider;

    private Provider<HotelDetailsRepo> getRepoProvider;

    private Provider<HotelReviewsRepo> getHotelReviewsRepoProvider;

    private Provider<HotelDetailsInteractorImpl> hotelDetailsInteractorImplProvider;

    private Provider<HotelDetailsInteractor> bindHotelDetailsInteractorProvider;

    private Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> getInputOutputProvider;

    private Provider<HotelsPromoBannersRepo> getPromoRepoProvider;

    private Provider<PriceFormatter> getPriceFormatterProvider;

    private Provider<HotelDetailsFooterStateBuilder> hotelDetailsFooterStateBuilderProvider;

    private Provider<FeedBduiProvider> getBduiProvider;

    /**
     * Memoized top of the graph. Its first get() triggers construction of every builder, reducer,
     * analytics object and dependency lookup the view model needs.
     */
    private Provider<HotelDetailsViewModel> hotelDetailsViewModelProvider;

    private HotelDetailsScreenComponentImpl(
        HotelDetailsScreenDependencies hotelDetailsScreenDependenciesParam,
        HotelDetailsScreenConfig hotelDetailsScreenConfigParam) {
      // All wiring happens in the constructor, so a component is complete as soon as build
      // returns, although no dependency getter has been called yet.
      initialize(hotelDetailsScreenDependenciesParam, hotelDetailsScreenConfigParam);
    }

    /**
     * Assigns providers in dependency order. Each factory's create call stores the provider
     * references it receives, so a field must be assigned before any line that passes it on.
     * Otherwise a null reference would be captured, and get() would fail later.
     */
    private void initialize(final HotelDetailsScreenDependencies hotelDetailsScreenDependenciesParam,
        final HotelDetailsScreenConfig hotelDetailsScreenConfigParam) {
      // Adapters like this keep only the dependencies reference and call the getter on each get().
      // A getter that returns null therefore surfaces only when the graph is first built, not at
      // build time.
      this.getDispatchersProvider = new GetDispatchersProviderProvider(hotelDetailsScreenDependenciesParam);
      // Wrapped in DoubleCheck, so the scope is created once on first use and the same instance is
      // returned to every consumer.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(HotelDetailsScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(hotelDetailsScreenDependenciesParam);
      this.getSearchIdProvider = new GetSearchIdProviderProvider(hotelDetailsScreenDependenciesParam);
      this.configProvider = InstanceFactory.create(hotelDetailsScreenConfigParam);
      // The three hotel analytics sinks share getAnalyticsProvider and configProvider. Only the
      // user-way sink also takes the search id.
      this.hotelDetailsUserWayAnalyticsProvider = HotelDetailsUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider, configProvider);
      this.hotelDetailsAppMetricaAnalyticsProvider = HotelDetailsAppMetricaAnalytics_Factory.create(getAnalyticsProvider, configProvider);
      this.hotelDetailsFunnelAnalyticsProvider = HotelDetailsFunnelAnalytics_Factory.create(getAnalyticsProvider, configProvider);
      // Combines the three analytics sinks with the shared coroutine scope. This provider is not
      // memoized, so each get() on it also assembles new sink objects.
      this.hotelDetailsScreenAnalyticsProvider = HotelDetailsScreenAnalytics_Factory.create(provideAnalyticsCoroutineScopeProvider, hotelDetailsUserWayAnalyticsProvider, hotelDetailsAppMetricaAnalyticsProvider, hotelDetailsFunnelAnalyticsProvider);
      this.getConfigProvider = new GetConfigProvider(hotelDetailsScreenDependenciesParam);
      // Uses the flow config from the dependencies rather than the screen config. The argument
      // order here (config, analytics, search id) differs from the hotel user-way factory above.
      this.galleryPreviewUserWayAnalyticsProvider = GalleryPreviewUserWayAnalytics_Factory.create(getConfigProvider, getAnalyticsProvider, getSearchIdProvider);
      this.galleryPreviewScreenAnalyticsProvider = GalleryPreviewScreenAnalytics_Factory.create(provideAnalyticsCoroutineScopeProvider, galleryPreviewUserWayAnalyticsProvider);
      this.getSearchParamsHolderProvider = new GetSearchParamsHolderProvider(hotelDetailsScreenDependenciesParam);
      // The hotel type formatter for descriptions has no inputs and is memoized, so the
      // description builder always receives the same formatter.
      this.hotelDescriptionHotelTypeFormatterProvider = DoubleCheck.provider(HotelDescriptionHotelTypeFormatter_Factory.create());
      this.hotelDescriptionStateBuilderNewImplProvider = HotelDescriptionStateBuilderNewImpl_Factory.create(hotelDescriptionHotelTypeFormatterProvider);
      // The raw cast lets the implementation provider serve the HotelDescriptionStateBuilderNew
      // type. DoubleCheck then keeps a single instance for that binding.
      this.bindHotelDescriptionStateBuilderNewProvider = DoubleCheck.provider((Provider) hotelDescriptionStateBuilderNewImplProvider);
      // The sub-formatter factories are created inline and not stored in fields. The value and
      // color formatters appear here and again, as separate instances, in the offer rating
      // formatter below.
      this.hotelRatingFormatterProvider = HotelRatingFormatter_Factory.create(HotelRatingColorFormatter_Factory.create(), HotelRatingValueFormatter_Factory.create(), HotelRatingTextColorFormatter_Factory.create());
      this.hotelOfferRatingDataFormatterProvider = DoubleCheck.provider(HotelOfferRatingDataFormatter_Factory.create(HotelRatingValueFormatter_Factory.create(), HotelRatingColorFormatter_Factory.create()));
      this.hotelTypeFormatterProvider = DoubleCheck.provider(HotelTypeFormatter_Factory.create());
      // Unscoped info builder that combines the description builder, the offer rating formatter,
      // the screen config and the shared type formatter. The memoized content state builder holds
      // it.
      this.hotelInfoViewStateBuilderProvider = HotelInfoViewStateBuilder_Factory.create(bindHotelDescriptionStateBuilderNewProvider, hotelOfferRatingDataFormatterProvider, configProvider, hotelTypeFormatterProvider);
      // The progress style formatter is created inline, so no other consumer shares it.
      this.hotelRatingCriteriaItemsBuilderProvider = DoubleCheck.provider(HotelRatingCriteriaItemsBuilder_Factory.create(hotelRatingFormatterProvider, HotelRatingProgressStyleFormatter_Factory.create()));
      this.hotelProviderRatingItemsBuilderProvider = DoubleCheck.provider(HotelProviderRatingItemsBuilder_Factory.create(hotelRatingFormatterProvider));
      this.hotelGeneralDetailsTextBuilderProvider = DoubleCheck.provider(HotelGeneralDetailsTextBuilder_Factory.create());
      this.hotelDetailsReviewsViewStateBuilderProvider = DoubleCheck.provider(HotelDetailsReviewsViewStateBuilder_Factory.create(hotelRatingCriteriaItemsBuilderProvider, hotelProviderRatingItemsBuilderProvider, hotelGeneralDetailsTextBuilderProvider, hotelRatingFormatterProvider));
      // Builds gallery view state with no inputs. It is memoized because the content state builder
      // holds it.
      this.hotelDetailsGalleryViewStateBuilderProvider = DoubleCheck.provider(HotelDetailsGalleryViewStateBuilder_Factory.create());
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(hotelDetailsScreenDependenciesParam);
      // Depends on the A/B campaigns manager and is memoized, so the content state builder and the
      // reviews, promo banners and BDUI reducers all share one content list builder.
      this.hotelDetailsContentListBuilderProvider = DoubleCheck.provider(HotelDetailsContentListBuilder_Factory.create(getAbCampaignsManagerProvider));
      this.promoBannersViewStateBuilderProvider = DoubleCheck.provider(PromoBannersViewStateBuilder_Factory.create());
      // Aggregates the info, reviews, gallery, content list and promo banner builders, plus a
      // label list builder created inline. One instance is shared by the view state builder and
      // the view state reducer.
      this.hotelDetailsContentStateBuilderProvider = DoubleCheck.provider(HotelDetailsContentStateBuilder_Factory.create(hotelInfoViewStateBuilderProvider, hotelDetailsReviewsViewStateBuilderProvider, hotelDetailsGalleryViewStateBuilderProvider, hotelDetailsContentListBuilderProvider, promoBannersViewStateBuilderProvider, LabelListItemBuilder_Factory.create()));
      // Share URL building needs the search id and the search params holder, both read from the
      // dependencies.
      this.shareUrlBuilderProvider = ShareUrlBuilder_Factory.create(getSearchIdProvider, getSearchParamsHolderProvider);
      this.hotelToolbarViewStateBuilderProvider = HotelToolbarViewStateBuilder_Factory.create(shareUrlBuilderProvider, configProvider);
      // Top-level view state builder that combines the shared content state builder with the
      // toolbar builder. The toolbar and share URL builders are unscoped, so memoizing this
      // provider is what keeps a single toolbar builder in use.
      this.hotelDetailsViewStateBuilderProvider = DoubleCheck.provider(HotelDetailsViewStateBuilder_Factory.create(hotelDetailsContentStateBuilderProvider, hotelToolbarViewStateBuilderProvider));
      // The reducers reuse the same memoized builders as the initial state path. Updates to
      // reviews or promo banners are therefore rebuilt by the same instances that produced the
      // first state.
      this.hotelDetailsReviewsStateReducerProvider = DoubleCheck.provider(HotelDetailsReviewsStateReducer_Factory.create(hotelDetailsReviewsViewStateBuilderProvider, hotelDetailsContentListBuilderProvider));
      // The gallery reducer takes no inputs, unlike the other three part reducers, which all take
      // the shared content list builder.
      this.hotelDetailsGalleryStateReducerProvider = DoubleCheck.provider(HotelDetailsGalleryStateReducer_Factory.create());
      this.hotelDetailsPromoBannersStateReducerProvider = DoubleCheck.provider(HotelDetailsPromoBannersStateReducer_Factory.create(promoBannersViewStateBuilderProvider, hotelDetailsContentListBuilderProvider));
      this.hotelDetailsBduiStateReducerProvider = DoubleCheck.provider(HotelDetailsBduiStateReducer_Factory.create(hotelDetailsContentListBuilderProvider));
      // Top-level reducer that combines the type formatter, the shared content state builder and
      // the four part reducers. It is memoized, one per component.
      this.hotelDetailsViewStateReducerProvider = DoubleCheck.provider(HotelDetailsViewStateReducer_Factory.create(hotelTypeFormatterProvider, hotelDetailsContentStateBuilderProvider, hotelDetailsReviewsStateReducerProvider, hotelDetailsGalleryStateReducerProvider, hotelDetailsPromoBannersStateReducerProvider, hotelDetailsBduiStateReducerProvider));
      this.getRepoProvider = new GetRepoProvider(hotelDetailsScreenDependenciesParam);
      this.getHotelReviewsRepoProvider = new GetHotelReviewsRepoProvider(hotelDetailsScreenDependenciesParam);
      // Reads both repositories and the screen config. Like the description builder, it is
      // unscoped and is exposed through the memoized bindHotelDetailsInteractorProvider under the
      // interface type.
      this.hotelDetailsInteractorImplProvider = HotelDetailsInteractorImpl_Factory.create(getRepoProvider, getHotelReviewsRepoProvider, configProvider);
      this.bindHotelDetailsInteractorProvider = DoubleCheck.provider((Provider) hotelDetailsInteractorImplProvider);
      this.getInputOutputProvider = new GetInputOutputProvider(hotelDetailsScreenDependenciesParam);
      // The promo banners repository goes straight to the view model and not through the
      // interactor.
      this.getPromoRepoProvider = new GetPromoRepoProvider(hotelDetailsScreenDependenciesParam);
      this.getPriceFormatterProvider = new GetPriceFormatterProvider(hotelDetailsScreenDependenciesParam);
      // The footer state builder needs only the price formatter from the dependencies. It is
      // unscoped and only the view model reaches it.
      this.hotelDetailsFooterStateBuilderProvider = HotelDetailsFooterStateBuilder_Factory.create(getPriceFormatterProvider);
      this.getBduiProvider = new GetBduiProviderProvider(hotelDetailsScreenDependenciesParam);
      // Takes thirteen inputs in a fixed positional order that must match the view model factory's
      // parameters, and the description output mapper is created inline. Memoization means
      // repeated getViewModel calls on one component return the same view model.
      this.hotelDetailsViewModelProvider = DoubleCheck.provider(HotelDetailsViewModel_Factory.create(hotelDetailsScreenAnalyticsProvider, galleryPreviewScreenAnalyticsProvider, configProvider, getSearchParamsHolderProvider, hotelDetailsViewStateBuilderProvider, hotelDetailsViewStateReducerProvider, bindHotelDetailsInteractorProvider, getInputOutputProvider, provideAnalyticsCoroutineScopeProvider, getPromoRepoProvider, HotelDescriptionScreenOutputMapper_Factory.create(), hotelDetailsFooterStateBuilderProvider, getBduiProvider));
    }

    @Override
    public HotelDetailsViewModel getViewModel() {
      // The first call builds the whole graph, and later calls return the cached object. For
      // example, calling twice on one component yields the identical view model, while a second
      // component from factory() yields a different one.
      return hotelDetailsViewModelProvider.get();
    }

    /**
     * Adapts one dependency getter to a Provider. The nested classes below follow the same pattern
     * for the other getters on the dependencies object.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final HotelDetailsScreenDependencies hotelDetailsScreenDependencies;

      GetDispatchersProviderProvider(HotelDetailsScreenDependencies hotelDetailsScreenDependencies) {
        this.hotelDetailsScreenDependencies = hotelDetailsScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // Throws a NullPointerException if the dependencies object returns null, instead of
        // passing null into the graph.
        return Preconditions.checkNotNullFromComponent(hotelDetailsScreenDependencies.getDispatchersProvider());
      }
    }

    /**
     * Re-reads getAnalytics() on every get(). The hotel user-way, AppMetrica and funnel sinks and
     * the gallery user-way sink each trigger their own read.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final HotelDetailsScreenDependencies hotelDetailsScreenDependencies;

      GetAnalyticsProvider(HotelDetailsScreenDependencies hotelDetailsScreenDependencies) {
        this.hotelDetailsScreenDependencies = hotelDetailsScreenDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(hotelDetailsScreenDependencies.getAnalytics());
      }
    }

    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final HotelDetailsScreenDependencies hotelDetailsScreenDependencies;

      GetSearchIdProviderProvider(HotelDetailsScreenDependencies hotelDetailsScreenDependencies) {
        this.hotelDetailsScreenDependencies = hotelDetailsScreenDependencies;
      }

      @Override
      public SearchIdProvider get() {
        // The search id feeds the hotel user-way analytics, the gallery user-way analytics and the
        // share URL builder, and each of these reads it separately.
        return Preconditions.checkNotNullFromComponent(hotelDetailsScreenDependencies.getSearchIdProvider());
      }
    }

    private static final class GetConfigProvider implements Provider<HotelDetailsFlowConfig> {
      private final HotelDetailsScreenDependencies hotelDetailsScreenDependencies;

      GetConfigProvider(HotelDetailsScreenDependencies hotelDetailsScreenDependencies) {
        this.hotelDetailsScreenDependencies = hotelDetailsScreenDependencies;
      }

      @Override
      public HotelDetailsFlowConfig get() {
        // Supplies HotelDetailsFlowConfig through getConfig(), not the HotelDetailsScreenConfig
        // passed to build.
        return Preconditions.checkNotNullFromComponent(hotelDetailsScreenDependencies.getConfig());
      }
    }

    private static final class GetSearchParamsHolderProvider implements Provider<HotelDetailsSearchParamsHolder> {
      private final HotelDetailsScreenDependencies hotelDetailsScreenDependencies;

      GetSearchParamsHolderProvider(HotelDetailsScreenDependencies hotelDetailsScreenDependencies) {
        this.hotelDetailsScreenDependencies = hotelDetailsScreenDependencies;
      }

      @Override
      public HotelDetailsSearchParamsHolder get() {
        // The holder feeds both the share URL builder and the view model, and each of them
        // triggers its own getSearchParamsHolder() call.
        return Preconditions.checkNotNullFromComponent(hotelDetailsScreenDependencies.getSearchParamsHolder());
      }
    }

    private static final class GetAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
      private final HotelDetailsScreenDependencies hotelDetailsScreenDependencies;

      GetAbCampaignsManagerProvider(HotelDetailsScreenDependencies hotelDetailsScreenDependencies) {
        this.hotelDetailsScreenDependencies = hotelDetailsScreenDependencies;
      }

      @Override
      public SolutionAbCampaignsManager get() {
        // The campaigns manager is read once in practice, because its only consumer, the content
        // list builder, is memoized.
        return Preconditions.checkNotNullFromComponent(hotelDetailsScreenDependencies.getAbCampaignsManager());
      }
    }

    private static final class GetRepoProvider implements Provider<HotelDetailsRepo> {
      private final HotelDetailsScreenDependencies hotelDetailsScreenDependencies;

      GetRepoProvider(HotelDetailsScreenDependencies hotelDetailsScreenDependencies) {
        this.hotelDetailsScreenDependencies = hotelDetailsScreenDependencies;
      }

      @Override
      public HotelDetailsRepo get() {
        // This repository is consumed only by the interactor.
        return Preconditions.checkNotNullFromComponent(hotelDetailsScreenDependencies.getRepo());
      }
    }

    private static final class GetHotelReviewsRepoProvider implements Provider<HotelReviewsRepo> {
      private final HotelDetailsScreenDependencies hotelDetailsScreenDependencies;

      GetHotelReviewsRepoProvider(HotelDetailsScreenDependencies hotelDetailsScreenDependencies) {
        this.hotelDetailsScreenDependencies = hotelDetailsScreenDependencies;
      }

      @Override
      public HotelReviewsRepo get() {
        // The reviews repository is also consumed only by the interactor, alongside the hotel
        // details repository.
        return Preconditions.checkNotNullFromComponent(hotelDetailsScreenDependencies.getHotelReviewsRepo());
      }
    }

    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> {
      private final HotelDetailsScreenDependencies hotelDetailsScreenDependencies;

      GetInputOutputProvider(HotelDetailsScreenDependencies hotelDetailsScreenDependencies) {
        this.hotelDetailsScreenDependencies = hotelDetailsScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput> get() {
        // The input/output channel for this screen is handed directly to the view model and not
        // through any builder or reducer.
        return Preconditions.checkNotNullFromComponent(hotelDetailsScreenDependencies.getInputOutput());
      }
    }

    private static final class GetPromoRepoProvider implements Provider<HotelsPromoBannersRepo> {
      private final HotelDetailsScreenDependencies hotelDetailsScreenDependencies;

      GetPromoRepoProvider(HotelDetailsScreenDependencies hotelDetailsScreenDependencies) {
        this.hotelDetailsScreenDependencies = hotelDetailsScreenDependencies;
      }

      @Override
      public HotelsPromoBannersRepo get() {
        // A null from getPromoRepo() fails here, when the view model is first built, rather than
        // at build time.
        return Preconditions.checkNotNullFromComponent(hotelDetailsScreenDependencies.getPromoRepo());
      }
    }

    private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
      private final HotelDetailsScreenDependencies hotelDetailsScreenDependencies;

      GetPriceFormatterProvider(HotelDetailsScreenDependencies hotelDetailsScreenDependencies) {
        this.hotelDetailsScreenDependencies = hotelDetailsScreenDependencies;
      }

      @Override
      public PriceFormatter get() {
        // The price formatter reaches only the footer state builder.
        return Preconditions.checkNotNullFromComponent(hotelDetailsScreenDependencies.getPriceFormatter());
      }
    }

    private static final class GetBduiProviderProvider implements Provider<FeedBduiProvider> {
      private final HotelDetailsScreenDependencies hotelDetailsScreenDependencies;

      GetBduiProviderProvider(HotelDetailsScreenDependencies hotelDetailsScreenDependencies) {
        this.hotelDetailsScreenDependencies = hotelDetailsScreenDependencies;
      }

      @Override
      public FeedBduiProvider get() {
        // The BDUI provider is handed directly to the view model. A null from getBduiProvider()
        // fails here, when the view model is first built.
        return Preconditions.checkNotNullFromComponent(hotelDetailsScreenDependencies.getBduiProvider());
      }
    }
  }
}
