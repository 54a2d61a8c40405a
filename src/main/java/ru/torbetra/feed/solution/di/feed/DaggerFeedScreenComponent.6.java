/*
 * Builds the object graph behind the feed screen. FeedScreenComponentImpl takes every outside
 * dependency from one FeedScreenDependencies object, either directly in its accessors or through
 * small nested providers that forward one call each and reject null. initialize4 chains factories
 * in dependency order: the snackbar builder, then FeedAggregatorImpl fed by twelve providers, then
 * the cached FeedAggregator, then the cached FeedViewModel. The provider fields it reads must
 * already be set when it runs. getViewModel is the entry point and returns the one view model this
 * component keeps.
 */
package ru.torbetra.feed.solution.di.feed;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.BusFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TrainFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreBduiApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreInformersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreMapApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreOffersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalyticsImpl;
import ru.torbetra.feed.solution.contract.FeedScreenInput;
import ru.torbetra.feed.solution.contract.FeedScreenOutput;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregator;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorCoroutineScope;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorEventDispatcher;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorImpl;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorImpl_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedInitialViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedSnackbarBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedSnackbarBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.informing.FeedUserInformingPreloader;
import ru.torbetra.feed.solution.presentation.feed.model.state.reducer.FeedSearchParamsMetaUpdater;
import ru.torbetra.feed.solution.presentation.feed.model.state.reducer.FeedViewStateReducer;
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel;
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel_Factory;
import ru.torbetra.foundation.feature.informers.InformersFeature;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Dagger component for the feed screen. The component implementation holds a set of nested
 * provider holders, each of which forwards one dependency from the feed screen's dependencies
 * object, and an initializer that wires the feed view model and its aggregator.
 */
public final class DaggerFeedScreenComponent {

    /**
     * Keeps providers rather than finished objects, so each dependency is built only when some
     * get() first asks for it. The providers wrapped in DoubleCheck hold their single instance for
     * as long as this component instance lives.
     */
    private static final class FeedScreenComponentImpl implements FeedScreenComponent {
        /**
         * The one source of every outside dependency. Accessors below call it on each request
         * instead of storing what it returned, so what callers receive depends on what it hands
         * back each time.
         */
        private final FeedScreenDependencies feedScreenDependencies;

        /**
         * Providers that initialize4 reads but does not assign. Each must be non-null by the time
         * initialize4 runs: the factories there capture these references at that moment, so a
         * field assigned afterwards would never reach them.
         */
        private Provider<FeedInitialViewStateBuilder> feedInitialViewStateBuilderProvider;
        private Provider<DispatchersProvider> getDispatchersProvider;
        private Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> getInputOutputProvider;
        private Provider<FeedViewStateReducer> feedViewStateReducerProvider;
        private Provider<FeedSearchParamsHolder> getSearchParamsHolderProvider;
        private Provider<FeedAggregatorCoroutineScope> feedAggregatorCoroutineScopeProvider;
        private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;
        private Provider<FeedSearchParamsMetaUpdater> feedSearchParamsMetaUpdaterProvider;
        private Provider<MtpOfferRepo> getMtpOfferRepoProvider;
        private Provider<FeedUserInformingPreloader> feedUserInformingPreloaderProvider;
        private Provider<FeedBduiProvider> getBduiProvider;
        private Provider<FeedAnalytics> bindFeedAnalyticsProvider;
        private Provider<FeedAggregatorEventDispatcher> feedAggregatorEventDispatcherProvider;

        /**
         * Order matters here, because each step captures the provider built by the step before it.
         * Moving the view model line above the aggregator lines would pass a still-null
         * bindFeedAggregatorProvider into FeedViewModel_Factory.create.
         */
        private void initialize4(final FeedScreenDependencies feedScreenDependencies) {
            // DoubleCheck makes the snackbar builder one instance per component. The first get()
            // creates it and every later get() returns that same object.
            Provider<FeedSnackbarBuilder> feedSnackbarBuilderProvider = DoubleCheck.provider(FeedSnackbarBuilder_Factory.create());
            // Stored in the field as well as the local, so the component holds the very cached
            // provider that the aggregator factory receives on the next line.
            this.feedSnackbarBuilderProvider = feedSnackbarBuilderProvider;
            // The factory takes its twelve providers positionally, in its own parameter order. It
            // is not cached, so each get() on feedAggregatorImplProvider builds a new
            // FeedAggregatorImpl, whose inputs are shared or new depending on each input provider.
            this.feedAggregatorImplProvider = FeedAggregatorImpl_Factory.create(feedInitialViewStateBuilderProvider,
                    bindFeedAnalyticsProvider, getInputOutputProvider, feedViewStateReducerProvider,
                    getSearchParamsHolderProvider, feedAggregatorCoroutineScopeProvider,
                    feedUserInformingPreloaderProvider, feedAggregatorEventDispatcherProvider,
                    feedSearchParamsMetaUpdaterProvider, feedOffersLoadingAnalyticsImplProvider,
                    feedSnackbarBuilderProvider, getMtpOfferRepoProvider);
            // Wrapping the uncached factory here is what makes FeedAggregator one instance per
            // component. The view model and any other user of bindFeedAggregatorProvider get the
            // same object, whereas calling feedAggregatorImplProvider directly would not.
            this.bindFeedAggregatorProvider = DoubleCheck.provider(feedAggregatorImplProvider);
            // The view model is cached as well. It receives getInputOutputProvider, the same
            // provider handed to the aggregator above, so both are given whatever input/output
            // object that provider returns.
            this.feedViewModelProvider = DoubleCheck.provider(FeedViewModel_Factory.create(bindFeedAggregatorProvider, getDispatchersProvider, getInputOutputProvider, provideAnalyticsCoroutineScopeProvider));
        }

        /**
         * Returns the same FeedViewModel on every call for this component. The first call triggers
         * building the aggregator and its twelve inputs through the chain set up in initialize4;
         * if initialize4 has not run, feedViewModelProvider is still null and this throws
         * NullPointerException.
         */
        @Override
        public FeedViewModel getViewModel() {
            return feedViewModelProvider.get();
        }

        @Override
        public InformersFeature.UiApi getInformersApi() {
            // Goes straight to the dependencies object on each call, with no provider in between.
            // checkNotNullFromComponent throws NullPointerException if getInformersUiApi returns
            // null, rather than passing null to the caller.
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getInformersUiApi());
        }

        /**
         * Asks the dependencies object on every call instead of going through the getBduiProvider
         * field. A null result fails here with NullPointerException.
         */
        @Override
        public FeedBduiProvider getBduiProvider() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getBduiProvider());
        }

        /**
         * Assigned in initialize4, except feedOffersLoadingAnalyticsImplProvider, which it only
         * reads. All of them are null until it has run.
         */
        private Provider<FeedViewModel> feedViewModelProvider;
        private Provider<FeedAggregatorImpl> feedAggregatorImplProvider;
        private Provider<FeedOffersLoadingAnalyticsImpl> feedOffersLoadingAnalyticsImplProvider;
        private Provider<FeedSnackbarBuilder> feedSnackbarBuilderProvider;
        private Provider<FeedAggregator> bindFeedAggregatorProvider;

        /**
         * Calls provideTrainUserInformingRepo on every get(), with no caching. Being static and
         * holding its own reference to the dependencies object, it keeps no reference to the
         * component instance.
         */
        private static final class ProvideTrainUserInformingRepoProvider implements Provider<TrainFeedUserInformingRepo> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideTrainUserInformingRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public TrainFeedUserInformingRepo get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideTrainUserInformingRepo());
            }
        }

        /**
         * Train sorting repo typed by TrainOffersSorting. The bus provider below uses the same
         * TransportOffersSortingRepo with BusOffersSorting, so the compiler rejects passing one
         * where the other is expected.
         */
        private static final class ProvideTrainOffersSortingRepoProvider implements Provider<TransportOffersSortingRepo<TrainOffersSorting>> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideTrainOffersSortingRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public TransportOffersSortingRepo<TrainOffersSorting> get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideTrainOffersSortingRepo());
            }
        }

        /**
         * The seven type arguments fix the train offer, summary, sorting, filters, shortcut,
         * recommendation and option types together. The offer type is TrainOffer<?>, so consumers
         * can read offers of any TrainOffer parameter but cannot rely on a specific one.
         */
        private static final class ProvideTrainOffersRepoProvider implements Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideTrainOffersRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideTrainOffersRepo());
            }
        }

        /**
         * Pairs TrainOffer<?> with TrainOfferOption, matching the first and last type arguments of
         * the train offers repo above.
         */
        private static final class ProvideTrainOffersOptionsRepoProvider implements Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideTrainOffersOptionsRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption> get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideTrainOffersOptionsRepo());
            }
        }

        /**
         * Filter repo keyed by TrainFilters, the same filters type the train offers repo carries.
         */
        private static final class ProvideTrainFilterRepoProvider implements Provider<TransportFilterRepo<TrainFilters>> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideTrainFilterRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public TransportFilterRepo<TrainFilters> get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideTrainFilterRepo());
            }
        }

        /**
         * Hotels dependencies arrive as API objects rather than repos. As with the rest, a null
         * from provideHotelsFiltersApi becomes a NullPointerException when get() is called, not
         * when the component is created.
         */
        private static final class ProvideHotelsFiltersApiProvider implements Provider<HotelsFeedCoreFiltersApi> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideHotelsFiltersApiProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public HotelsFeedCoreFiltersApi get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideHotelsFiltersApi());
            }
        }

        /**
         * Each get() calls provideHotelsFeedSummaryApi again. Whether callers see one summary API
         * or several depends only on the dependencies object.
         */
        private static final class ProvideHotelsFeedSummaryApiProvider implements Provider<HotelsFeedCoreSummaryApi> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideHotelsFeedSummaryApiProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public HotelsFeedCoreSummaryApi get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideHotelsFeedSummaryApi());
            }
        }

        /**
         * Holds no state besides the dependencies reference, so every instance of this provider
         * behaves the same. It forwards provideHotelsFeedSortingApi with a null check.
         */
        private static final class ProvideHotelsFeedSortingApiProvider implements Provider<HotelsFeedCoreSortingApi> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideHotelsFeedSortingApiProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public HotelsFeedCoreSortingApi get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideHotelsFeedSortingApi());
            }
        }

        /**
         * Forwards provideHotelsFeedOffersApi unchanged, apart from the null check; nothing is
         * wrapped or remembered between calls.
         */
        private static final class ProvideHotelsFeedOffersApiProvider implements Provider<HotelsFeedCoreOffersApi> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideHotelsFeedOffersApiProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public HotelsFeedCoreOffersApi get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideHotelsFeedOffersApi());
            }
        }

        /**
         * Forwards provideHotelsFeedMapApi on every get(), with the same null check as the other
         * hotels providers.
         */
        private static final class ProvideHotelsFeedMapApiProvider implements Provider<HotelsFeedCoreMapApi> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideHotelsFeedMapApiProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public HotelsFeedCoreMapApi get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideHotelsFeedMapApi());
            }
        }

        /**
         * Distinct from getInformersApi above, which returns InformersFeature.UiApi from
         * getInformersUiApi. This provider forwards the hotels informers API from
         * provideHotelsFeedInformersApi.
         */
        private static final class ProvideHotelsFeedInformersApiProvider implements Provider<HotelsFeedCoreInformersApi> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideHotelsFeedInformersApiProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public HotelsFeedCoreInformersApi get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideHotelsFeedInformersApi());
            }
        }

        /**
         * Hotels Bdui API, separate from the FeedBduiProvider that getBduiProvider returns. The
         * two reach the dependencies object through different methods.
         */
        private static final class ProvideHotelsBduiApiProvider implements Provider<HotelsFeedCoreBduiApi> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideHotelsBduiApiProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public HotelsFeedCoreBduiApi get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideHotelsBduiApi());
            }
        }

        /**
         * Bus counterpart of the train user-informing provider, forwarding
         * provideBusUserInformingRepo on every get().
         */
        private static final class ProvideBusUserInformingRepoProvider implements Provider<BusFeedUserInformingRepo> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideBusUserInformingRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public BusFeedUserInformingRepo get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideBusUserInformingRepo());
            }
        }

        /**
         * Bus sorting repo typed by BusOffersSorting, the same sorting type used in the bus offers
         * repo below.
         */
        private static final class ProvideBusOffersSortingRepoProvider implements Provider<TransportOffersSortingRepo<BusOffersSorting>> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideBusOffersSortingRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public TransportOffersSortingRepo<BusOffersSorting> get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideBusOffersSortingRepo());
            }
        }

        /**
         * Unlike the train repo, its offer type is plain BusOffer with no wildcard, so consumers
         * get exact BusOffer elements. The other six type arguments are the bus versions of the
         * train ones.
         */
        private static final class ProvideBusOffersRepoProvider implements Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideBusOffersRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideBusOffersRepo());
            }
        }

        /**
         * Pairs BusOffer with BusOfferOption, matching the first and last type arguments of the
         * bus offers repo above.
         */
        private static final class ProvideBusOffersOptionsRepoProvider implements Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideBusOffersOptionsRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public TransportOffersOptionsRepo<BusOffer, BusOfferOption> get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideBusOffersOptionsRepo());
            }
        }

        /**
         * A null from provideBusFilterRepo fails on every get() call, since nothing is remembered
         * between calls.
         */
        private static final class ProvideBusFilterRepoProvider implements Provider<TransportFilterRepo<BusFilters>> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideBusFilterRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public TransportFilterRepo<BusFilters> get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideBusFilterRepo());
            }
        }
    }
}
