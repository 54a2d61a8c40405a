/*
 * Builds the feed screen's dependency component from one externally supplied
 * FeedScreenDependencies object. The caller sets that object on the Builder, and build() checks it
 * and passes it into the component implementation. Each nested Provider adapter keeps a reference
 * to the same dependencies instance and forwards every get() call to one accessor on it, using
 * Dagger's Preconditions to turn a null result into an immediate failure. The only required order
 * is to supply the dependencies before calling build(); nothing else is configured, so every
 * binding the component exposes comes from that single object.
 */
package ru.torbetra.feed.solution.di.feed;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.AviaFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.avia.AviaOffersAnalyticsRepo;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor;
import ru.torbetra.feed.solution.contract.FeedScreenInput;
import ru.torbetra.feed.solution.contract.FeedScreenOutput;
import ru.torbetra.feed.solution.contract.FeedSolutionAbConfig;
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo;
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.feature.informers.InformersFeature;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Entry point holding the Builder and the private implementation; it has no state of its own, and
 * every component it produces depends only on the FeedScreenDependencies handed to its Builder.
 */
public final class DaggerFeedScreenComponent {

    /**
     * Mutable, single-slot builder: it stores the dependencies reference until build() copies it
     * into a new component, so one builder can produce several components sharing the same
     * dependencies.
     */
    public static final class Builder {
        /**
         * Stays null until the setter runs; build() relies on that null to detect a missing
         * requirement.
         */
        private FeedScreenDependencies feedScreenDependencies;

        /**
         * Private so instances come only from inside this class, keeping construction on the path
         * that runs the build-time check.
         */
        private Builder() {}

        /**
         * Returns this so the call can be chained straight into build(); calling it again replaces
         * the earlier value rather than merging anything.
         */
        public Builder feedScreenDependencies(FeedScreenDependencies feedScreenDependencies) {
            // Dagger's checkNotNull throws NullPointerException at once, so a null argument fails
            // here at the call site instead of later inside build() or a provider.
            this.feedScreenDependencies = Preconditions.checkNotNull(feedScreenDependencies);
            return this;
        }

        /**
         * Each call creates a fresh component; components built from the same builder all read the
         * same dependencies object, so state held by that object is shared between them.
         */
        public FeedScreenComponent build() {
            // Throws IllegalStateException naming FeedScreenDependencies when the setter was never
            // called, since the field is then still null.
            Preconditions.checkBuilderRequirement(feedScreenDependencies, FeedScreenDependencies.class);
            return new FeedScreenComponentImpl(feedScreenDependencies);
        }
    }

    /**
     * Private implementation of FeedScreenComponent; outside code sees only the interface returned
     * by build(). The nested classes below are static and take the dependencies through their
     * constructors, so they do not capture this component instance.
     */
    private static final class FeedScreenComponentImpl implements FeedScreenComponent {
        /**
         * The single source of every binding; each adapter below receives this same reference.
         */
        private final FeedScreenDependencies feedScreenDependencies;

        /**
         * Adapter for the A/B campaigns manager; get() asks the dependencies object again on every
         * call and keeps no cached copy, so whether callers share one instance is up to the
         * dependencies implementation.
         */
        private static final class GetAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetAbCampaignsManagerProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public SolutionAbCampaignsManager get() {
                // checkNotNullFromComponent throws NullPointerException when the accessor returns
                // null, so a missing binding fails on first use rather than passing null into the
                // screen.
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getAbCampaignsManager());
            }
        }

        /**
         * Supplies the feed-specific A/B configuration, kept as a separate binding from the
         * campaigns manager above although both come from the same dependencies object.
         */
        private static final class GetAbConfigProvider implements Provider<FeedSolutionAbConfig> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetAbConfigProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public FeedSolutionAbConfig get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getAbConfig());
            }
        }

        /**
         * Forwards the Analytics instance; like every adapter here it does nothing beyond one
         * accessor call and a null check.
         */
        private static final class GetAnalyticsProvider implements Provider<Analytics> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetAnalyticsProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getAnalytics());
            }
        }

        /**
         * Adapter for the FeedBduiProvider binding; the class name repeats "Provider" because the
         * bound type itself already ends in that word.
         */
        private static final class GetBduiProviderProvider implements Provider<FeedBduiProvider> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetBduiProviderProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public FeedBduiProvider get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getBduiProvider());
            }
        }

        /**
         * Supplies the DispatchersProvider; because get() re-reads the accessor each time, a
         * dependencies object that returns different dispatchers on later calls would be seen by
         * later consumers.
         */
        private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetDispatchersProviderProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public DispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getDispatchersProvider());
            }
        }

        /**
         * Binds FeedSolutionFeatureConfig through the getFeatures accessor, so the adapter name
         * follows the accessor and not the bound type.
         */
        private static final class GetFeaturesProvider implements Provider<FeedSolutionFeatureConfig> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetFeaturesProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public FeedSolutionFeatureConfig get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getFeatures());
            }
        }

        /**
         * Forwards the hotel UX feedback interactor; it is taken from the same dependencies object
         * as the transport repositories, so this component creates none of them itself.
         */
        private static final class GetHotelIxreNiaInteractorProvider implements Provider<HotelIxreNiaInteractor> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetHotelIxreNiaInteractorProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public HotelIxreNiaInteractor get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getHotelIxreNiaInteractor());
            }
        }

        /**
         * Supplies the feed informers repository, a separate binding from the informers UI API
         * adapter that follows.
         */
        private static final class GetInformersRepoProvider implements Provider<FeedInformersRepo> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetInformersRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public FeedInformersRepo get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getInformersRepo());
            }
        }

        /**
         * Binds the nested InformersFeature.UiApi type; the adapter reads the enclosing feature's
         * UI API from the dependencies and adds only the null check.
         */
        private static final class GetInformersUiApiProvider implements Provider<InformersFeature.UiApi> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetInformersUiApiProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public InformersFeature.UiApi get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getInformersUiApi());
            }
        }

        /**
         * Binds the screen's input/output channel parameterised with FeedScreenInput and
         * FeedScreenOutput; only a value with exactly those type arguments satisfies this binding.
         */
        private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetInputOutputProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput> get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getInputOutput());
            }
        }

        /**
         * Forwards the LocaleProvider; a null from the accessor throws here instead of surfacing
         * later during formatting.
         */
        private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetLocaleProviderProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public LocaleProvider get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getLocaleProvider());
            }
        }

        /**
         * Adapter for the single-offer repository MtpOfferRepo; the plural MtpOffersRepo below is
         * a distinct type with its own accessor and adapter.
         */
        private static final class GetMtpOfferRepoProvider implements Provider<MtpOfferRepo> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetMtpOfferRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public MtpOfferRepo get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getMtpOfferRepo());
            }
        }

        /**
         * Supplies MtpOffersRepo; it is bound on its own, separately from the generic avia offers
         * repository further down.
         */
        private static final class GetMtpOffersRepoProvider implements Provider<MtpOffersRepo> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetMtpOffersRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public MtpOffersRepo get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getMtpOffersRepo());
            }
        }

        /**
         * Forwards the PriceFormatter, read from the dependencies on every get() call.
         */
        private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetPriceFormatterProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public PriceFormatter get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getPriceFormatter());
            }
        }

        /**
         * Binds the prices calendar repository; it comes from the dependencies object like every
         * other binding here.
         */
        private static final class GetPricesCalendarRepoProvider implements Provider<PricesCalendarRepo> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetPricesCalendarRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public PricesCalendarRepo get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getPricesCalendarRepo());
            }
        }

        /**
         * Supplies the SearchIdProvider used for analytics; returning null from
         * getSearchIdProvider makes get() throw.
         */
        private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetSearchIdProviderProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public SearchIdProvider get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getSearchIdProvider());
            }
        }

        /**
         * Binds the FeedSearchParamsHolder, kept as a binding separate from the plain
         * FeedSearchParams value in the next adapter.
         */
        private static final class GetSearchParamsHolderProvider implements Provider<FeedSearchParamsHolder> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetSearchParamsHolderProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public FeedSearchParamsHolder get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getSearchParamsHolder());
            }
        }

        /**
         * Supplies FeedSearchParams directly; because each get() calls getSearchParams again, a
         * consumer created later receives whatever that accessor returns at that moment.
         */
        private static final class GetSearchParamsProvider implements Provider<FeedSearchParams> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetSearchParamsProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public FeedSearchParams get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getSearchParams());
            }
        }

        /**
         * Forwards the SolutionCoroutineScope; the scope is supplied by the dependencies, so it is
         * not created inside this component.
         */
        private static final class GetSolutionCoroutineScopeProvider implements Provider<SolutionCoroutineScope> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetSolutionCoroutineScopeProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public SolutionCoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getSolutionCoroutineScope());
            }
        }

        /**
         * Binds the ThreeLetterMonthDateFormatter, reading it from the dependencies on each call.
         */
        private static final class GetThreeLetterMonthDateFormatterProvider implements Provider<ThreeLetterMonthDateFormatter> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetThreeLetterMonthDateFormatterProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public ThreeLetterMonthDateFormatter get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getThreeLetterMonthDateFormatter());
            }
        }

        /**
         * Supplies TodayDateProvider, so the current date comes through the dependencies object
         * rather than from this component.
         */
        private static final class GetTodayDateProviderProvider implements Provider<TodayDateProvider> {
            private final FeedScreenDependencies feedScreenDependencies;

            GetTodayDateProviderProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public TodayDateProvider get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getTodayDateProvider());
            }
        }

        /**
         * Uses the provide-prefixed accessors from here down; this one binds the generic filter
         * repository fixed to AviaFilters, so the binding key includes that type argument.
         */
        private static final class ProvideAviaFilterRepoProvider implements Provider<TransportFilterRepo<AviaFilters>> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideAviaFilterRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public TransportFilterRepo<AviaFilters> get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideAviaFilterRepo());
            }
        }

        /**
         * Forwards the avia offers analytics repository, a concrete type without generic
         * parameters, unlike its neighbours.
         */
        private static final class ProvideAviaOffersAnalyticsRepoProvider implements Provider<AviaOffersAnalyticsRepo> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideAviaOffersAnalyticsRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public AviaOffersAnalyticsRepo get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideAviaOffersAnalyticsRepo());
            }
        }

        /**
         * Binds the options repository specialised to AviaOffer and AviaOfferOption; the same
         * option type appears as the last argument of the offers repository below.
         */
        private static final class ProvideAviaOffersOptionsRepoProvider implements Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideAviaOffersOptionsRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public TransportOffersOptionsRepo<AviaOffer, AviaOfferOption> get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideAviaOffersOptionsRepo());
            }
        }

        /**
         * Binds the generic offers repository with all seven avia type arguments (offer, summary,
         * sorting, filters, shortcut, recommendation, option); its filters and sorting arguments
         * match the filter and sorting repositories bound beside it.
         */
        private static final class ProvideAviaOffersRepoProvider implements Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideAviaOffersRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideAviaOffersRepo());
            }
        }

        /**
         * Supplies the sorting repository typed to AviaOffersSorting, the same sorting type used
         * by the offers repository above.
         */
        private static final class ProvideAviaOffersSortingRepoProvider implements Provider<TransportOffersSortingRepo<AviaOffersSorting>> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideAviaOffersSortingRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public TransportOffersSortingRepo<AviaOffersSorting> get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideAviaOffersSortingRepo());
            }
        }

        /**
         * Last adapter: forwards the avia user-informing repository and, like the rest, fails fast
         * with NullPointerException if provideAviaUserInformingRepo returns null.
         */
        private static final class ProvideAviaUserInformingRepoProvider implements Provider<AviaFeedUserInformingRepo> {
            private final FeedScreenDependencies feedScreenDependencies;

            ProvideAviaUserInformingRepoProvider(FeedScreenDependencies feedScreenDependencies) {
                this.feedScreenDependencies = feedScreenDependencies;
            }

            @Override
            public AviaFeedUserInformingRepo get() {
                return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideAviaUserInformingRepo());
            }
        }
    }
}
