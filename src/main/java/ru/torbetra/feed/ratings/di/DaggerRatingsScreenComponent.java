/*
 * Builds the object graph for the ratings screen and hands out a single RatingsViewModel per
 * component instance. A caller passes a Context, a RatingsConfig and a RatingsScreenDependencies
 * to the builder; the component wraps each in a Provider and wires the providers bottom-up: review
 * APIs, mappers and repository, then interactors, analytics, list item builders, and the view
 * model. Nothing is instantiated during wiring. The first getViewModel call pulls the whole chain,
 * and DoubleCheck caches each scoped object so later calls reuse it. External services are read
 * through small adapters that call the dependencies object on demand and reject null results.
 */
package ru.torbetra.feed.ratings.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

import ru.torbetra.feed.ratings.analytics.RatingsAnalytics;
import ru.torbetra.feed.ratings.analytics.RatingsAnalyticsImpl;
import ru.torbetra.feed.ratings.analytics.RatingsAnalyticsImpl_Factory;
import ru.torbetra.feed.ratings.analytics.appmetrica.RatingsAppMetricaAnalytics;
import ru.torbetra.feed.ratings.analytics.appmetrica.RatingsAppMetricaAnalytics_Factory;
import ru.torbetra.feed.ratings.analytics.userway.RatingsUserWayAnalytics;
import ru.torbetra.feed.ratings.analytics.userway.RatingsUserWayAnalytics_Factory;
import ru.torbetra.feed.ratings.contract.RatingsConfig;
import ru.torbetra.feed.ratings.contract.RatingsScreenDependencies;
import ru.torbetra.feed.ratings.data.api.avia.AviaReviewsApi;
import ru.torbetra.feed.ratings.data.api.bus.BusReviewsApi;
import ru.torbetra.feed.ratings.data.api.train.TrainReviewsApi;
import ru.torbetra.feed.ratings.data.mappers.ReviewDateParser;
import ru.torbetra.feed.ratings.data.mappers.ReviewDateParserImpl;
import ru.torbetra.feed.ratings.data.mappers.ReviewDateParserImpl_Factory;
import ru.torbetra.feed.ratings.data.mappers.ReviewRatingMapper;
import ru.torbetra.feed.ratings.data.mappers.ReviewRatingMapperImpl_Factory;
import ru.torbetra.feed.ratings.data.mappers.ReviewResponseMapper;
import ru.torbetra.feed.ratings.data.mappers.ReviewResponseMapperImpl;
import ru.torbetra.feed.ratings.data.mappers.ReviewResponseMapperImpl_Factory;
import ru.torbetra.feed.ratings.data.repo.ReviewsRepoImpl;
import ru.torbetra.feed.ratings.data.repo.ReviewsRepoImpl_Factory;
import ru.torbetra.feed.ratings.domain.interactor.AviaRatingsInteractor;
import ru.torbetra.feed.ratings.domain.interactor.AviaRatingsInteractorImpl;
import ru.torbetra.feed.ratings.domain.interactor.AviaRatingsInteractorImpl_Factory;
import ru.torbetra.feed.ratings.domain.interactor.BusRatingsInteractor;
import ru.torbetra.feed.ratings.domain.interactor.BusRatingsInteractorImpl;
import ru.torbetra.feed.ratings.domain.interactor.BusRatingsInteractorImpl_Factory;
import ru.torbetra.feed.ratings.domain.interactor.ReviewsInteractor;
import ru.torbetra.feed.ratings.domain.interactor.ReviewsInteractorImpl;
import ru.torbetra.feed.ratings.domain.interactor.ReviewsInteractorImpl_Factory;
import ru.torbetra.feed.ratings.domain.interactor.TrainRatingsInteractor;
import ru.torbetra.feed.ratings.domain.interactor.TrainRatingsInteractorImpl;
import ru.torbetra.feed.ratings.domain.interactor.TrainRatingsInteractorImpl_Factory;
import ru.torbetra.feed.ratings.domain.repo.ReviewsRepo;
import ru.torbetra.feed.ratings.presentation.model.RatingsViewModel;
import ru.torbetra.feed.ratings.presentation.model.RatingsViewModel_Factory;
import ru.torbetra.feed.ratings.presentation.model.builders.AviaRatingsCriteriaListItemBuilderImpl;
import ru.torbetra.feed.ratings.presentation.model.builders.AviaRatingsCriteriaListItemBuilderImpl_Factory;
import ru.torbetra.feed.ratings.presentation.model.builders.BusRatingsCriteriaListItemBuilderImpl;
import ru.torbetra.feed.ratings.presentation.model.builders.BusRatingsCriteriaListItemBuilderImpl_Factory;
import ru.torbetra.feed.ratings.presentation.model.builders.RatingsCarrierSelectorListItemBuilder;
import ru.torbetra.feed.ratings.presentation.model.builders.RatingsCarrierSelectorListItemBuilder_Factory;
import ru.torbetra.feed.ratings.presentation.model.builders.RatingsCriteriaListItemBuilderProxyImpl;
import ru.torbetra.feed.ratings.presentation.model.builders.RatingsCriteriaListItemBuilderProxyImpl_Factory;
import ru.torbetra.feed.ratings.presentation.model.builders.RatingsListItemBuilderImpl;
import ru.torbetra.feed.ratings.presentation.model.builders.RatingsListItemBuilderImpl_Factory;
import ru.torbetra.feed.ratings.presentation.model.builders.RatingsReviewListItemBuilderImpl;
import ru.torbetra.feed.ratings.presentation.model.builders.RatingsReviewListItemBuilderImpl_Factory;
import ru.torbetra.feed.ratings.presentation.model.builders.RatingsViewStateBuilderImpl;
import ru.torbetra.feed.ratings.presentation.model.builders.RatingsViewStateBuilderImpl_Factory;
import ru.torbetra.feed.ratings.presentation.model.builders.TrainRatingsCriteriaListItemBuilderImpl;
import ru.torbetra.feed.ratings.presentation.model.builders.TrainRatingsCriteriaListItemBuilderImpl_Factory;
import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewDateFormatter;
import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewDateFormatterImpl;
import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewDateFormatterImpl_Factory;
import ru.torbetra.feed.ratings.presentation.model.mappers.AviaReviewDataMapperImpl;
import ru.torbetra.feed.ratings.presentation.model.mappers.AviaReviewDataMapperImpl_Factory;
import ru.torbetra.feed.ratings.presentation.model.mappers.BusReviewDataMapperImpl;
import ru.torbetra.feed.ratings.presentation.model.mappers.BusReviewDataMapperImpl_Factory;
import ru.torbetra.feed.ratings.presentation.model.mappers.RatingDataMapperImpl;
import ru.torbetra.feed.ratings.presentation.model.mappers.RatingDataMapperImpl_Factory;
import ru.torbetra.feed.ratings.presentation.model.mappers.RatingValueFormatter;
import ru.torbetra.feed.ratings.presentation.model.mappers.RatingValueFormatterImpl_Factory;
import ru.torbetra.feed.ratings.presentation.model.mappers.ReviewDataMapperProxyImpl;
import ru.torbetra.feed.ratings.presentation.model.mappers.ReviewDataMapperProxyImpl_Factory;
import ru.torbetra.feed.ratings.presentation.model.mappers.TextLineCounterImpl;
import ru.torbetra.feed.ratings.presentation.model.mappers.TextLineCounterImpl_Factory;
import ru.torbetra.feed.ratings.presentation.model.mappers.TrainReviewDataMapperImpl;
import ru.torbetra.feed.ratings.presentation.model.mappers.TrainReviewDataMapperImpl_Factory;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

/**
 * Only the static factory() method creates components. Each built component keeps its own graph,
 * so two screens built separately never share cached repositories, mappers or view models.
 */
public final class DaggerRatingsScreenComponent {

    /**
     * A private constructor blocks instantiation, because the class only serves as a holder for
     * factory() and the nested implementations.
     */
    private DaggerRatingsScreenComponent() {
    }

    /**
     * Returns a new stateless Factory on every call. Which Factory instance is used makes no
     * difference, since build() keeps no state between calls.
     */
    public static RatingsScreenComponent.Builder factory() {
        return new Factory();
    }

    /**
     * Adapts the three build arguments into a component. It holds no fields, so one instance can
     * build any number of independent components.
     */
    private static final class Factory implements RatingsScreenComponent.Builder {
        @Override
        public RatingsScreenComponent build(Context context, RatingsConfig config, RatingsScreenDependencies ratingsScreenDependencies) {
            // All three arguments are required. A null makes Preconditions throw
            // NullPointerException here, before any provider is wired, instead of failing later
            // inside a factory on first use.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(ratingsScreenDependencies);
            // The constructor takes the dependencies first and the context and config after, which
            // differs from the build signature. A maintainer reordering parameters must keep the
            // two call sites in step.
            return new RatingsScreenComponentImpl(ratingsScreenDependencies, context, config);
        }
    }

    /**
     * Owns every provider of the screen graph. Fields are filled once by initialize() and never
     * reassigned, and scoped providers cache their instance for the lifetime of this object.
     */
    private static final class RatingsScreenComponentImpl implements RatingsScreenComponent {
        private final RatingsScreenComponentImpl ratingsScreenComponentImpl = this;

        /**
         * Wraps the caller's config so the same instance reaches analytics, the criteria builder
         * proxy, the list item builder, the view-state builder and the view model.
         */
        private Provider<RatingsConfig> configProvider;

        /**
         * This adapter and the other get* adapters below do not cache. Each get() asks the
         * dependencies object again, and caching happens only in the scoped consumers built on top
         * of them.
         */
        private Provider<ServerTypeProvider> getServerTypeProvider;

        private Provider<OkHttpClient> getOkHttpClientProvider;

        private Provider<Gson> provideGsonProvider;

        private Provider<Converter.Factory> provideConverterFactoryProvider;

        /**
         * Each review API provider is scoped. Once built for this component, every later request
         * for the repository reuses the same API objects.
         */
        private Provider<AviaReviewsApi> provideAviaReviewsApiProvider;

        private Provider<TrainReviewsApi> provideTrainReviewsApiProvider;

        private Provider<BusReviewsApi> provideBusReviewsApiProvider;

        private Provider<ReviewRatingMapper> bindReviewRatingMapperProvider;

        private Provider<LocaleProvider> getLocaleProvider;

        /**
         * This factory is unscoped and would build a new parser per get(). Only
         * bindReviewDateParserProvider reads it, and that provider caches the result, so one
         * parser exists per component.
         */
        private Provider<ReviewDateParserImpl> reviewDateParserImplProvider;

        private Provider<ReviewDateParser> bindReviewDateParserProvider;

        private Provider<ReviewResponseMapperImpl> reviewResponseMapperImplProvider;

        private Provider<ReviewResponseMapper> bindReviewResponseMapperProvider;

        private Provider<CommonErrorMapper> provideCommonErrorMapperProvider;

        /**
         * Unscoped, like the parser factory above. It is read only through
         * bindReviewsRepoProvider, so all three interactors end up holding the same repository.
         */
        private Provider<ReviewsRepoImpl> reviewsRepoImplProvider;

        private Provider<ReviewsRepo> bindReviewsRepoProvider;

        /**
         * Read by each of the three interactor factories and by the view model factory, so the
         * dependencies object may be asked for dispatchers several times while the graph is first
         * built.
         */
        private Provider<DispatchersProvider> getDispatchersProvider;

        private Provider<AviaRatingsInteractorImpl> aviaRatingsInteractorImplProvider;

        private Provider<AviaRatingsInteractor> bindAviaRatingsInteractorProvider;

        private Provider<TrainRatingsInteractorImpl> trainRatingsInteractorImplProvider;

        private Provider<TrainRatingsInteractor> bindTrainRatingsInteractorProvider;

        private Provider<BusRatingsInteractorImpl> busRatingsInteractorImplProvider;

        private Provider<BusRatingsInteractor> bindBusRatingsInteractorProvider;

        private Provider<ReviewsInteractorImpl> reviewsInteractorImplProvider;

        private Provider<ReviewsInteractor> bindInteractorProvider;

        private Provider<Analytics> getAnalyticsProvider;

        private Provider<SearchIdProvider> getSearchIdProvider;

        private Provider<RatingsUserWayAnalytics> ratingsUserWayAnalyticsProvider;

        private Provider<RatingsAppMetricaAnalytics> ratingsAppMetricaAnalyticsProvider;

        private Provider<RatingsAnalyticsImpl> ratingsAnalyticsImplProvider;

        private Provider<RatingsAnalytics> bindAnalyticsProvider;

        private Provider<RatingValueFormatter> bindRatingValueFormatterProvider;

        /**
         * Scoped directly, with no separate interface binding. One instance is shared by the three
         * criteria builders, the three review data mappers and the list item builder.
         */
        private Provider<RatingDataMapperImpl> ratingDataMapperImplProvider;

        private Provider<ResourceManager> getResourceManagerProvider;

        private Provider<AviaRatingsCriteriaListItemBuilderImpl> aviaRatingsCriteriaListItemBuilderImplProvider;

        private Provider<TrainRatingsCriteriaListItemBuilderImpl> trainRatingsCriteriaListItemBuilderImplProvider;

        private Provider<BusRatingsCriteriaListItemBuilderImpl> busRatingsCriteriaListItemBuilderImplProvider;

        private Provider<RatingsCriteriaListItemBuilderProxyImpl> ratingsCriteriaListItemBuilderProxyImplProvider;

        private Provider<ReviewDateFormatterImpl> reviewDateFormatterImplProvider;

        private Provider<ReviewDateFormatter> bindReviewDateFormatterProvider;

        private Provider<AviaReviewDataMapperImpl> aviaReviewDataMapperImplProvider;

        private Provider<TrainReviewDataMapperImpl> trainReviewDataMapperImplProvider;

        private Provider<BusReviewDataMapperImpl> busReviewDataMapperImplProvider;

        private Provider<ReviewDataMapperProxyImpl> reviewDataMapperProxyImplProvider;

        /**
         * Holds the caller's Context for as long as the component lives. Its only consumer is the
         * text line counter.
         */
        private Provider<Context> contextProvider;

        private Provider<TextLineCounterImpl> textLineCounterImplProvider;

        private Provider<RatingsReviewListItemBuilderImpl> ratingsReviewListItemBuilderImplProvider;

        private Provider<RatingsListItemBuilderImpl> ratingsListItemBuilderImplProvider;

        private Provider<RatingsCarrierSelectorListItemBuilder> ratingsCarrierSelectorListItemBuilderProvider;

        private Provider<RatingsViewStateBuilderImpl> ratingsViewStateBuilderImplProvider;

        /**
         * The root of the graph and the only provider exposed to callers through getViewModel.
         */
        private Provider<RatingsViewModel> ratingsViewModelProvider;

        /**
         * All wiring happens here, in the constructor. After it returns every field is non-null,
         * but no repository, mapper or view model has been created yet.
         */
        private RatingsScreenComponentImpl(RatingsScreenDependencies ratingsScreenDependencies, Context contextParam, RatingsConfig configParam) {

            initialize(ratingsScreenDependencies, contextParam, configParam);
        }

        /**
         * Raw casts convert impl-typed providers to the interface or javax.inject.Provider types
         * the factories expect. The suppression only silences those unchecked warnings and changes
         * nothing at runtime.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final RatingsScreenDependencies ratingsScreenDependencies, Context contextParam,
                                final RatingsConfig configParam) {
            // Assignments must follow dependency order. A factory captures the provider object
            // passed to it, so using a field before it is assigned would capture null and fail on
            // the first get.
            this.configProvider = InstanceFactory.create(configParam);
            this.getServerTypeProvider = new GetServerTypeProviderProvider(ratingsScreenDependencies);
            this.getOkHttpClientProvider = new GetOkHttpClientProvider(ratingsScreenDependencies);
            // Gson is scoped and then fed to the converter factory provider, so all three APIs
            // share one converter factory backed by one Gson instance.
            this.provideGsonProvider = DoubleCheck.provider(ReviewsDataModule_Companion_ProvideGsonFactory.create());
            this.provideConverterFactoryProvider = DoubleCheck
                    .provider(ReviewsDataModule_Companion_ProvideConverterFactoryFactory.create(provideGsonProvider));
            // Each API is built from the server type, the shared OkHttp client and the converter
            // factory. The three APIs differ only in the module factory used.
            this.provideAviaReviewsApiProvider =
                    DoubleCheck.provider(ReviewsDataModule_Companion_ProvideAviaReviewsApiFactory.create(getServerTypeProvider,
                            getOkHttpClientProvider, provideConverterFactoryProvider));
            this.provideTrainReviewsApiProvider =
                    DoubleCheck.provider(ReviewsDataModule_Companion_ProvideTrainReviewsApiFactory.create(getServerTypeProvider,
                            getOkHttpClientProvider, provideConverterFactoryProvider));
            this.provideBusReviewsApiProvider =
                    DoubleCheck.provider(ReviewsDataModule_Companion_ProvideBusReviewsApiFactory.create(getServerTypeProvider,
                            getOkHttpClientProvider, provideConverterFactoryProvider));
            // Scoped with no dependencies. It is created on first use, when the response mapper is
            // first built.
            this.bindReviewRatingMapperProvider = DoubleCheck.provider((Provider) ReviewRatingMapperImpl_Factory.create());
            this.getLocaleProvider = new GetLocaleProviderProvider(ratingsScreenDependencies);
            // The unscoped impl factory is created first and then wrapped as the interface
            // binding. The same two-step pattern repeats below for the response mapper,
            // repository, interactors, analytics and date formatter.
            this.reviewDateParserImplProvider = ReviewDateParserImpl_Factory.create(getLocaleProvider);
            this.bindReviewDateParserProvider = DoubleCheck.provider((Provider) reviewDateParserImplProvider);
            // The response mapper combines the rating mapper and the date parser. Both are scoped,
            // so every response mapping reuses the same two helpers.
            this.reviewResponseMapperImplProvider =
                    ReviewResponseMapperImpl_Factory.create(bindReviewRatingMapperProvider, bindReviewDateParserProvider);
            this.bindReviewResponseMapperProvider = DoubleCheck.provider((Provider) reviewResponseMapperImplProvider);
            // The common error mapper is scoped and passed to the repository together with the
            // three APIs and the response mapper.
            this.provideCommonErrorMapperProvider = DoubleCheck.provider(ReviewsDataModule_Companion_ProvideCommonErrorMapperFactory.create());
            // The repository factory receives all three API providers at once. Building the
            // repository therefore builds, or reuses, the avia, train and bus APIs together.
            this.reviewsRepoImplProvider = ReviewsRepoImpl_Factory.create(provideAviaReviewsApiProvider,
                    provideTrainReviewsApiProvider, provideBusReviewsApiProvider, bindReviewResponseMapperProvider,
                    provideCommonErrorMapperProvider);
            this.bindReviewsRepoProvider = DoubleCheck.provider((Provider) reviewsRepoImplProvider);
            this.getDispatchersProvider = new GetDispatchersProviderProvider(ratingsScreenDependencies);
            // Each transport-specific interactor gets the same scoped repository and the
            // dispatchers adapter. Each one is then scoped through its interface binding.
            this.aviaRatingsInteractorImplProvider =
                    AviaRatingsInteractorImpl_Factory.create(bindReviewsRepoProvider, getDispatchersProvider);
            this.bindAviaRatingsInteractorProvider = DoubleCheck.provider((Provider) aviaRatingsInteractorImplProvider);
            this.trainRatingsInteractorImplProvider =
                    TrainRatingsInteractorImpl_Factory.create(bindReviewsRepoProvider, getDispatchersProvider);
            this.bindTrainRatingsInteractorProvider = DoubleCheck.provider((Provider) trainRatingsInteractorImplProvider);
            this.busRatingsInteractorImplProvider =
                    BusRatingsInteractorImpl_Factory.create(bindReviewsRepoProvider, getDispatchersProvider);
            this.bindBusRatingsInteractorProvider = DoubleCheck.provider((Provider) busRatingsInteractorImplProvider);
            // The combined reviews interactor takes the three scoped interactors. The view model
            // only ever sees the interactor behind bindInteractorProvider.
            this.reviewsInteractorImplProvider = ReviewsInteractorImpl_Factory.create(bindAviaRatingsInteractorProvider,
                    bindTrainRatingsInteractorProvider, bindBusRatingsInteractorProvider);
            this.bindInteractorProvider = DoubleCheck.provider((Provider) reviewsInteractorImplProvider);
            // Both analytics adapters forward to the dependencies object. The search id provider
            // feeds only the UserWay analytics.
            this.getAnalyticsProvider = new GetAnalyticsProvider(ratingsScreenDependencies);
            this.getSearchIdProvider = new GetSearchIdProviderProvider(ratingsScreenDependencies);
            // The two backend-specific analytics objects are scoped separately. The combined
            // RatingsAnalyticsImpl receives them together with the config.
            this.ratingsUserWayAnalyticsProvider = DoubleCheck.provider(RatingsUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
            this.ratingsAppMetricaAnalyticsProvider = DoubleCheck.provider(RatingsAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
            this.ratingsAnalyticsImplProvider =
                    RatingsAnalyticsImpl_Factory.create(configProvider, ratingsUserWayAnalyticsProvider, ratingsAppMetricaAnalyticsProvider);
            // The view model receives analytics only through this interface binding, so it gets
            // one RatingsAnalyticsImpl per component.
            this.bindAnalyticsProvider = DoubleCheck.provider((Provider) ratingsAnalyticsImplProvider);
            // The rating value formatter is scoped and has no dependencies. The rating data
            // mapper, also scoped, is built on top of it.
            this.bindRatingValueFormatterProvider = DoubleCheck.provider((Provider) RatingValueFormatterImpl_Factory.create());
            this.ratingDataMapperImplProvider = DoubleCheck.provider(RatingDataMapperImpl_Factory.create(bindRatingValueFormatterProvider));
            // Resource access reaches the criteria builders, the review data mappers and the list
            // item builder through this non-caching adapter.
            this.getResourceManagerProvider = new GetResourceManagerProvider(ratingsScreenDependencies);
            // Each criteria builder gets the shared rating data mapper and the resource manager.
            // The casts only adapt the provider type the factory expects.
            this.aviaRatingsCriteriaListItemBuilderImplProvider =
                    DoubleCheck.provider(AviaRatingsCriteriaListItemBuilderImpl_Factory.create((javax.inject.Provider) ratingDataMapperImplProvider,
                            getResourceManagerProvider));
            this.trainRatingsCriteriaListItemBuilderImplProvider =
                    DoubleCheck.provider(TrainRatingsCriteriaListItemBuilderImpl_Factory.create((javax.inject.Provider) ratingDataMapperImplProvider,
                            getResourceManagerProvider));
            this.busRatingsCriteriaListItemBuilderImplProvider =
                    DoubleCheck.provider(BusRatingsCriteriaListItemBuilderImpl_Factory.create((javax.inject.Provider) ratingDataMapperImplProvider,
                            getResourceManagerProvider));
            // The proxy receives the config alongside all three criteria builders. Building it
            // builds, or reuses, every transport-specific builder.
            this.ratingsCriteriaListItemBuilderProxyImplProvider = DoubleCheck.provider(RatingsCriteriaListItemBuilderProxyImpl_Factory.create(
                    configProvider, (javax.inject.Provider) aviaRatingsCriteriaListItemBuilderImplProvider,
                    (javax.inject.Provider) trainRatingsCriteriaListItemBuilderImplProvider, (Provider) busRatingsCriteriaListItemBuilderImplProvider));
            // The date formatter reads the locale through the same adapter as the date parser.
            // Each of them is built separately and scoped through its own interface binding.
            this.reviewDateFormatterImplProvider = ReviewDateFormatterImpl_Factory.create(getLocaleProvider);
            this.bindReviewDateFormatterProvider = DoubleCheck.provider((Provider) reviewDateFormatterImplProvider);
            // Each review data mapper shares the rating data mapper, the resource manager and the
            // scoped date formatter. A change to any of the three affects every transport.
            this.aviaReviewDataMapperImplProvider = DoubleCheck.provider(AviaReviewDataMapperImpl_Factory.create((javax.inject.Provider) ratingDataMapperImplProvider,
                    getResourceManagerProvider, bindReviewDateFormatterProvider));
            this.trainReviewDataMapperImplProvider = DoubleCheck.provider(TrainReviewDataMapperImpl_Factory.create((javax.inject.Provider) ratingDataMapperImplProvider,
                    getResourceManagerProvider, bindReviewDateFormatterProvider));
            this.busReviewDataMapperImplProvider = DoubleCheck.provider(BusReviewDataMapperImpl_Factory.create((javax.inject.Provider) ratingDataMapperImplProvider,
                    getResourceManagerProvider, bindReviewDateFormatterProvider));
            // The review data mapper proxy holds all three transport mappers. The review list item
            // builder consumes it.
            this.reviewDataMapperProxyImplProvider = DoubleCheck.provider(ReviewDataMapperProxyImpl_Factory.create((javax.inject.Provider) aviaReviewDataMapperImplProvider,
                    (javax.inject.Provider) trainReviewDataMapperImplProvider, (Provider) busReviewDataMapperImplProvider));
            // The context is wrapped only at this point. Its single consumer is the next line, and
            // no earlier provider needs it.
            this.contextProvider = InstanceFactory.create(contextParam);
            this.textLineCounterImplProvider = DoubleCheck.provider(TextLineCounterImpl_Factory.create(contextProvider));
            // The review list item builder combines the review data mapper proxy with the
            // context-dependent text line counter.
            this.ratingsReviewListItemBuilderImplProvider = DoubleCheck.provider(RatingsReviewListItemBuilderImpl_Factory.create(
                    (javax.inject.Provider) reviewDataMapperProxyImplProvider, (Provider) textLineCounterImplProvider));
            // The list item builder gathers the config, the rating data mapper, the criteria
            // proxy, the review list item builder and the resource manager. Most presentation
            // helpers converge here.
            this.ratingsListItemBuilderImplProvider = DoubleCheck.provider(RatingsListItemBuilderImpl_Factory.create(configProvider,
                    (javax.inject.Provider) ratingDataMapperImplProvider, (javax.inject.Provider) ratingsCriteriaListItemBuilderProxyImplProvider,
                    (Provider) ratingsReviewListItemBuilderImplProvider, getResourceManagerProvider));
            // The carrier selector builder has no dependencies. It is scoped and handed only to
            // the view-state builder.
            this.ratingsCarrierSelectorListItemBuilderProvider =
                    DoubleCheck.provider(RatingsCarrierSelectorListItemBuilder_Factory.create());
            // The view-state builder combines the config, the list item builder and the carrier
            // selector builder. It is the only presentation dependency the view model receives.
            this.ratingsViewStateBuilderImplProvider = DoubleCheck.provider(RatingsViewStateBuilderImpl_Factory.create(configProvider,
                    (javax.inject.Provider) ratingsListItemBuilderImplProvider, ratingsCarrierSelectorListItemBuilderProvider));
            // Assigned last because it captures providers from every earlier step. It is scoped,
            // so the view model is created once per component.
            this.ratingsViewModelProvider = DoubleCheck.provider(RatingsViewModel_Factory.create(configProvider, bindInteractorProvider,
                    bindAnalyticsProvider, (Provider) ratingsViewStateBuilderImplProvider, getDispatchersProvider));
        }

        /**
         * The first call builds the whole graph through the providers wired above: the view model
         * factory pulls the config, the interactor chain down to the APIs, analytics and the
         * view-state builder chain. For example, calling this twice on one component returns the
         * same view model both times, while a second component built with factory() returns a
         * different one. DoubleCheck synchronises the first creation across threads.
         */
        @Override
        public RatingsViewModel getViewModel() {
            return ratingsViewModelProvider.get();
        }

        /**
         * Forwards to the dependencies object on every get(). If that object returns null,
         * checkNotNullFromComponent throws NullPointerException at the point of use instead of
         * passing null into a factory.
         */
        private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
            private final RatingsScreenDependencies ratingsScreenDependencies;

            GetOkHttpClientProvider(RatingsScreenDependencies ratingsScreenDependencies) {
                this.ratingsScreenDependencies = ratingsScreenDependencies;
            }

            @Override
            public OkHttpClient get() {
                // The client is requested only while a review API is built. Because the APIs are
                // scoped, repeated repository use does not ask for it again.
                return Preconditions.checkNotNullFromComponent(ratingsScreenDependencies.getOkHttpClient());
            }
        }

        private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
            private final RatingsScreenDependencies ratingsScreenDependencies;

            GetServerTypeProviderProvider(RatingsScreenDependencies ratingsScreenDependencies) {
                this.ratingsScreenDependencies = ratingsScreenDependencies;
            }

            @Override
            public ServerTypeProvider get() {
                // Read while the APIs are built, together with the client and the converter
                // factory.
                return Preconditions.checkNotNullFromComponent(ratingsScreenDependencies.getServerTypeProvider());
            }
        }

        private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
            private final RatingsScreenDependencies ratingsScreenDependencies;

            GetSearchIdProviderProvider(RatingsScreenDependencies ratingsScreenDependencies) {
                this.ratingsScreenDependencies = ratingsScreenDependencies;
            }

            @Override
            public SearchIdProvider get() {
                // Read only by the UserWay analytics factory, so a null result surfaces on the
                // first analytics creation.
                return Preconditions.checkNotNullFromComponent(ratingsScreenDependencies.getSearchIdProvider());
            }
        }

        private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
            private final RatingsScreenDependencies ratingsScreenDependencies;

            GetDispatchersProviderProvider(RatingsScreenDependencies ratingsScreenDependencies) {
                this.ratingsScreenDependencies = ratingsScreenDependencies;
            }

            @Override
            public DispatchersProvider get() {
                // Unlike most adapters, this one is also passed straight to the view model
                // factory, so the view model reads dispatchers directly, not only through the
                // interactors.
                return Preconditions.checkNotNullFromComponent(ratingsScreenDependencies.getDispatchersProvider());
            }
        }

        private static final class GetAnalyticsProvider implements Provider<Analytics> {
            private final RatingsScreenDependencies ratingsScreenDependencies;

            GetAnalyticsProvider(RatingsScreenDependencies ratingsScreenDependencies) {
                this.ratingsScreenDependencies = ratingsScreenDependencies;
            }

            @Override
            public Analytics get() {
                // Shared by both analytics implementations. Each asks for it separately when it is
                // first built.
                return Preconditions.checkNotNullFromComponent(ratingsScreenDependencies.getAnalytics());
            }
        }

        private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
            private final RatingsScreenDependencies ratingsScreenDependencies;

            GetLocaleProviderProvider(RatingsScreenDependencies ratingsScreenDependencies) {
                this.ratingsScreenDependencies = ratingsScreenDependencies;
            }

            @Override
            public LocaleProvider get() {
                // Read by both the date parser and the date formatter factories. A null locale
                // provider fails whichever of them is built first.
                return Preconditions.checkNotNullFromComponent(ratingsScreenDependencies.getLocaleProvider());
            }
        }

        private static final class GetResourceManagerProvider implements Provider<ResourceManager> {
            private final RatingsScreenDependencies ratingsScreenDependencies;

            GetResourceManagerProvider(RatingsScreenDependencies ratingsScreenDependencies) {
                this.ratingsScreenDependencies = ratingsScreenDependencies;
            }

            @Override
            public ResourceManager get() {
                // The only adapter consumed purely by presentation code: the criteria builders,
                // the review data mappers and the list item builder.
                return Preconditions.checkNotNullFromComponent(ratingsScreenDependencies.getResourceManager());
            }
        }
    }
}
