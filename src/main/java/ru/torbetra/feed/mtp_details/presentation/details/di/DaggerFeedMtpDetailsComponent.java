/*
 * Assembles the object graph behind the details screen's view model. The factory checks the config
 * and the screen dependencies, and passes them to the component. The component's initialize step
 * wires a chain of memoized providers for formatters and builders, ending in one view state
 * builder. Each getViewModel call combines that shared builder with a newly built reducer,
 * interactor, command handler and analytics chain. External services come from the screen
 * dependencies, either fetched directly or through small adapter providers, and every such result
 * is null-checked when it is fetched.
 */
package ru.torbetra.feed.mtp_details.presentation.details.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.mtp_details.domain.interactor.MtpDetailsInteractor;
import ru.torbetra.feed.mtp_details.domain.interactor.MtpDetailsOptionsInteractor;
import ru.torbetra.feed.mtp_details.domain.model.builder.MtpDetailsAviaOfferSegmentInfoLabelsBuilder;
import ru.torbetra.feed.mtp_details.domain.model.builder.MtpDetailsTransferInfoLabelBuilder;
import ru.torbetra.feed.mtp_details.domain.model.builder.MtpDetailsTransportOfferOptionsBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.analytics.MtpDetailsAnalyticsImpl;
import ru.torbetra.feed.mtp_details.presentation.details.analytics.handlers.MtpDetailsScreenAnalyticsHandler;
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.MtpDetailsUserWayAnalytics;
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsConfig;
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsScreenDependencies;
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewModel;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsPriceAdditionalInfoBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsPriceAdditionalInfoBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsRatingBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsRatingBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsRouteBlocksBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsRouteBlocksBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsSelectButtonBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsSelectButtonBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsStateBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsTransferBadgesBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsTransferBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsTransferBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsViewStateBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsViewStateBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia.MtpDetailsAviaBadgesBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia.MtpDetailsAviaBadgesBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia.MtpDetailsAviaOfferOptionSwitcherBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia.MtpDetailsAviaOfferOptionSwitcherBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia.MtpDetailsAviaPlacesCountTextFormatter;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia.MtpDetailsAviaPlacesCountTextFormatter_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia.MtpDetailsAviaPriceAdditionalInfoBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia.MtpDetailsAviaPriceAdditionalInfoBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia.MtpDetailsAviaSegmentBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia.MtpDetailsAviaSegmentBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.bus.MtpDetailsBusSegmentBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.bus.MtpDetailsBusSegmentBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.bus.MtpDetailsBusServicesBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.bus.MtpDetailsBusServicesBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.train.MtpDetailsTrainPriceAdditionalInfoBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.train.MtpDetailsTrainPriceAdditionalInfoBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.train.MtpDetailsTrainSeatInfoBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.train.MtpDetailsTrainSeatInfoBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.train.MtpDetailsTrainSegmentBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.train.MtpDetailsTrainSegmentBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.train.MtpDetailsTrainServicesBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.train.MtpDetailsTrainServicesBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.train.MtpDetailsTransitServicesUiModelBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.train.MtpDetailsTransitServicesUiModelBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsDurationFormatter;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsDurationFormatter_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsTimeFormatter;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsTimeFormatter_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.avia.MtpDetailsAviaTransportInfoFormatter;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.avia.MtpDetailsAviaTransportInfoFormatter_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.bus.MtpDetailsBusTransportInfoFormatter;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.bus.MtpDetailsBusTransportInfoFormatter_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.train.MtpDetailsTrainCarTypeFormatter;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.train.MtpDetailsTrainCarTypeFormatter_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.train.MtpDetailsTrainTransportInfoFormatter;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.train.MtpDetailsTrainTransportInfoFormatter_Factory;
import ru.torbetra.feed.mtp_details.presentation.details.model.handler.MtpDetailsCommandHandler;
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsDomainReducer;
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsReducer;
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsUiReducer;
import ru.torbetra.feed.mtp_details.presentation.details.model.store.MtpDetailsStoreFactory;
import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewsCountFormatter;
import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewsCountFormatter_Factory;
import ru.torbetra.feed.solution.foundation.presentation.model.builder.FeedOfferRatingColorGradationBuilderV2;
import ru.torbetra.feed.solution.foundation.presentation.model.builder.FeedOfferRatingColorGradationBuilderV2_Factory;
import ru.torbetra.feed.solution.foundation.presentation.model.builder.FeedOfferRatingValueBuilderV2;
import ru.torbetra.feed.solution.foundation.presentation.model.builder.FeedOfferRatingValueBuilderV2_Factory;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.DistanceFormatter;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.OfferRatingValueFormatter_Factory;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster_Factory;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Has no instances: the private constructor below leaves factory() as the only way in.
 */
public final class DaggerFeedMtpDetailsComponent {
    private DaggerFeedMtpDetailsComponent() {
    }

    /**
     * Returns a new stateless Factory on every call, so callers may build several independent
     * components, each with its own provider graph.
     */
    public static FeedMtpDetailsComponent.Builder factory() {
        return new Factory();
    }

    /**
     * Implements the component's Builder contract: both inputs go in together and a fully
     * initialized component comes out.
     */
    private static final class Factory implements FeedMtpDetailsComponent.Builder {
        @Override
        public FeedMtpDetailsComponent build(MtpDetailsConfig config, MtpDetailsScreenDependencies mtpDetailsScreenDependencies) {
            // Fails fast with a NullPointerException here, rather than later when some provider
            // first reads the config or the dependencies.
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(mtpDetailsScreenDependencies);
            // The constructor takes the dependencies first and the config second, the reverse of
            // build's parameter order.
            return new FeedMtpDetailsComponentImpl(mtpDetailsScreenDependencies, config);
        }
    }

    /**
     * Holds the two inputs for the component's lifetime. The provider fields below are written
     * only once, inside initialize, which the constructor runs.
     */
    private static final class FeedMtpDetailsComponentImpl implements FeedMtpDetailsComponent {
        /**
         * Read again by the private factory methods and by getViewModel, so each call asks the
         * dependencies afresh for repositories, dispatchers and analytics.
         */
        private final MtpDetailsScreenDependencies mtpDetailsScreenDependencies;

        /**
         * Passed unchanged into both interactors and into the user-way analytics; nothing here
         * reads or changes it.
         */
        private final MtpDetailsConfig config;

        private final FeedMtpDetailsComponentImpl feedMtpDetailsComponentImpl = this;

        /**
         * Providers created with DoubleCheck.provider keep the first instance they build and
         * return it from then on, so each formatter or builder exists at most once per component.
         * The Get…Provider adapters instead forward to the dependencies on every get().
         */
        private Provider<MtpDetailsDurationFormatter> mtpDetailsDurationFormatterProvider;

        /**
         * An adapter field, not memoized: every get() asks the screen dependencies again, so
         * instance identity is decided there.
         */
        private Provider<ThreeLetterMonthDateFormatter> getThreeLetterMonthDateFormatterProvider;

        private Provider<LocaleProvider> getLocaleProvider;

        private Provider<MtpDetailsTimeFormatter> mtpDetailsTimeFormatterProvider;

        private Provider<FeedOfferRatingColorGradationBuilderV2> feedOfferRatingColorGradationBuilderV2Provider;

        private Provider<FeedOfferRatingValueBuilderV2> feedOfferRatingValueBuilderV2Provider;

        private Provider<ReviewsCountFormatter> reviewsCountFormatterProvider;

        private Provider<MtpDetailsRatingBuilder> mtpDetailsRatingBuilderProvider;

        private Provider<PriceFormatter> getPriceFormatterProvider;

        private Provider<MtpDetailsAviaBadgesBuilder> mtpDetailsAviaBadgesBuilderProvider;

        private Provider<MtpDetailsAviaTransportInfoFormatter> mtpDetailsAviaTransportInfoFormatterProvider;

        /**
         * Shared by the avia price info, avia option switcher, avia segment, bus segment and train
         * price info builders. All of them see whatever holder the dependencies return.
         */
        private Provider<FeedSearchParamsHolder> getSearchParamsHolderProvider;

        /**
         * Used both by the avia price info builder and by the general price info builder, so avia
         * and bus pricing share one formatter instance.
         */
        private Provider<MtpDetailsAviaPlacesCountTextFormatter> mtpDetailsAviaPlacesCountTextFormatterProvider;

        private Provider<MtpDetailsAviaPriceAdditionalInfoBuilder> mtpDetailsAviaPriceAdditionalInfoBuilderProvider;

        private Provider<MtpDetailsSelectButtonBuilder> mtpDetailsSelectButtonBuilderProvider;

        private Provider<MtpDetailsAviaOfferOptionSwitcherBuilder> mtpDetailsAviaOfferOptionSwitcherBuilderProvider;

        private Provider<MtpDetailsAviaSegmentBuilder> mtpDetailsAviaSegmentBuilderProvider;

        private Provider<MtpDetailsBusTransportInfoFormatter> mtpDetailsBusTransportInfoFormatterProvider;

        private Provider<MtpDetailsPriceAdditionalInfoBuilder> mtpDetailsPriceAdditionalInfoBuilderProvider;

        private Provider<MtpDetailsBusServicesBuilder> mtpDetailsBusServicesBuilderProvider;

        private Provider<MtpDetailsBusSegmentBuilder> mtpDetailsBusSegmentBuilderProvider;

        private Provider<MtpDetailsTrainTransportInfoFormatter> mtpDetailsTrainTransportInfoFormatterProvider;

        private Provider<MtpDetailsTrainCarTypeFormatter> mtpDetailsTrainCarTypeFormatterProvider;

        private Provider<MtpDetailsTrainSeatInfoBuilder> mtpDetailsTrainSeatInfoBuilderProvider;

        private Provider<MtpDetailsTransitServicesUiModelBuilder> mtpDetailsTransitServicesUiModelBuilderProvider;

        private Provider<MtpDetailsTrainServicesBuilder> mtpDetailsTrainServicesBuilderProvider;

        private Provider<MtpDetailsTrainPriceAdditionalInfoBuilder> mtpDetailsTrainPriceAdditionalInfoBuilderProvider;

        private Provider<MtpDetailsTrainSegmentBuilder> mtpDetailsTrainSegmentBuilderProvider;

        private Provider<DistanceFormatter> getDistanceFormatterProvider;

        private Provider<MtpDetailsTransferBuilder> mtpDetailsTransferBuilderProvider;

        /**
         * Top of the route-building chain. It gathers the three transport segment builders and the
         * transfer builder behind one provider.
         */
        private Provider<MtpDetailsRouteBlocksBuilder> mtpDetailsRouteBlocksBuilderProvider;

        private Provider<MtpDetailsViewStateBuilder> mtpDetailsViewStateBuilderProvider;

        /**
         * The fields are assigned before initialize runs because the later factory methods read
         * the fields, while initialize itself reads only the parameters.
         */
        private FeedMtpDetailsComponentImpl(MtpDetailsScreenDependencies mtpDetailsScreenDependenciesParam,
                MtpDetailsConfig configParam) {

            this.mtpDetailsScreenDependencies = mtpDetailsScreenDependenciesParam;
            this.config = configParam;
            initialize(mtpDetailsScreenDependenciesParam, configParam);

        }

        /**
         * Not cached. Every call builds new label builders, so each store factory gets its own
         * state builder.
         */
        private MtpDetailsStateBuilder mtpDetailsStateBuilder() {
            return new MtpDetailsStateBuilder(new MtpDetailsAviaOfferSegmentInfoLabelsBuilder(), new MtpDetailsTransferInfoLabelBuilder());
        }

        /**
         * Wraps a fresh state builder. Together with the next method, this forms the reducer chain
         * handed to the store factory.
         */
        private MtpDetailsDomainReducer mtpDetailsDomainReducer() {
            return new MtpDetailsDomainReducer(mtpDetailsStateBuilder());
        }

        /**
         * Combines the domain reducer with a new UI reducer. Nothing in this chain is shared
         * between view models.
         */
        private MtpDetailsReducer mtpDetailsReducer() {
            return new MtpDetailsReducer(mtpDetailsDomainReducer(), new MtpDetailsUiReducer());
        }

        /**
         * Checks the offers repository from the dependencies when this runs. A null repository
         * throws a NullPointerException while the view model is being created.
         */
        private MtpDetailsOptionsInteractor mtpDetailsOptionsInteractor() {
            return new MtpDetailsOptionsInteractor(new MtpDetailsTransportOfferOptionsBuilder(), config, Preconditions.checkNotNullFromComponent(mtpDetailsScreenDependencies.getMtpOffersRepo()));
        }

        /**
         * Builds its own options interactor and fetches the offers repository a second time. The
         * component does not cache the repository, so any sharing between the two calls depends on
         * the dependencies' getter.
         */
        private MtpDetailsInteractor mtpDetailsInteractor() {
            return new MtpDetailsInteractor(mtpDetailsOptionsInteractor(), Preconditions.checkNotNullFromComponent(mtpDetailsScreenDependencies.getMtpOffersRepo()), config, Preconditions.checkNotNullFromComponent(mtpDetailsScreenDependencies.getMtpOfferRepo()));
        }

        /**
         * The command handler receives the dispatchers provider, null-checked, and a new
         * interactor chain. It is the only consumer of the repositories shown here.
         */
        private MtpDetailsCommandHandler mtpDetailsCommandHandler() {
            return new MtpDetailsCommandHandler(Preconditions.checkNotNullFromComponent(mtpDetailsScreenDependencies.getDispatchersProvider()), mtpDetailsInteractor());
        }

        /**
         * Combines the analytics service, the search id provider and the config. A null from
         * either dependency getter throws when the view model is built.
         */
        private MtpDetailsUserWayAnalytics mtpDetailsUserWayAnalytics() {
            return new MtpDetailsUserWayAnalytics(Preconditions.checkNotNullFromComponent(mtpDetailsScreenDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(mtpDetailsScreenDependencies.getSearchIdProvider()), config);
        }

        /**
         * Wraps the user-way analytics. The next method wraps this in turn, giving the three-level
         * chain that the store factory receives.
         */
        private MtpDetailsAnalyticsImpl mtpDetailsAnalyticsImpl() {
            return new MtpDetailsAnalyticsImpl(mtpDetailsUserWayAnalytics());
        }

        private MtpDetailsScreenAnalyticsHandler mtpDetailsScreenAnalyticsHandler() {
            return new MtpDetailsScreenAnalyticsHandler(mtpDetailsAnalyticsImpl());
        }

        /**
         * Every call builds the whole unscoped graph anew: reducer, interactor, command handler
         * and analytics handler. Two view models from one component therefore never share store
         * state.
         */
        private MtpDetailsStoreFactory mtpDetailsStoreFactory() {
            return new MtpDetailsStoreFactory(mtpDetailsReducer(), mtpDetailsCommandHandler(), mtpDetailsScreenAnalyticsHandler());
        }

        /**
         * Order matters here. Each create() call captures the provider references it is given at
         * that moment, so a field must be assigned before any later line passes it on. For
         * example, the time formatter on the next lines needs getLocaleProvider to be set first;
         * if the lines were swapped, the factory would hold null.
         */
        private void initialize(final MtpDetailsScreenDependencies mtpDetailsScreenDependenciesParam, final MtpDetailsConfig configParam) {
            // One duration formatter instance is shared by the avia, bus and train segment
            // builders, the transfer builder and the view state builder. Its route duration
            // adjuster factory is passed in unwrapped.
            this.mtpDetailsDurationFormatterProvider = DoubleCheck.provider(MtpDetailsDurationFormatter_Factory.create(RouteDurationAdjuster_Factory.create()));
            // Adapters wrap the parameter rather than the field. Both refer to the same object,
            // since the constructor stored it just before.
            this.getThreeLetterMonthDateFormatterProvider = new GetThreeLetterMonthDateFormatterProvider(mtpDetailsScreenDependenciesParam);
            this.getLocaleProvider = new GetLocaleProviderProvider(mtpDetailsScreenDependenciesParam);
            this.mtpDetailsTimeFormatterProvider = DoubleCheck.provider(MtpDetailsTimeFormatter_Factory.create(getLocaleProvider));
            this.feedOfferRatingColorGradationBuilderV2Provider = DoubleCheck.provider(FeedOfferRatingColorGradationBuilderV2_Factory.create());
            // The rating value builder is memoized, but the value formatter factory is passed in
            // unwrapped. The color gradation provider is the memoized one from the line above.
            this.feedOfferRatingValueBuilderV2Provider = DoubleCheck.provider(FeedOfferRatingValueBuilderV2_Factory.create(OfferRatingValueFormatter_Factory.create(), feedOfferRatingColorGradationBuilderV2Provider));
            this.reviewsCountFormatterProvider = DoubleCheck.provider(ReviewsCountFormatter_Factory.create());
            // A single rating builder, built from the value builder and the reviews count
            // formatter, is shared by all three segment builders.
            this.mtpDetailsRatingBuilderProvider = DoubleCheck.provider(MtpDetailsRatingBuilder_Factory.create(feedOfferRatingValueBuilderV2Provider, reviewsCountFormatterProvider));
            this.getPriceFormatterProvider = new GetPriceFormatterProvider(mtpDetailsScreenDependenciesParam);
            this.mtpDetailsAviaBadgesBuilderProvider = DoubleCheck.provider(MtpDetailsAviaBadgesBuilder_Factory.create());
            this.mtpDetailsAviaTransportInfoFormatterProvider = DoubleCheck.provider(MtpDetailsAviaTransportInfoFormatter_Factory.create());
            this.getSearchParamsHolderProvider = new GetSearchParamsHolderProvider(mtpDetailsScreenDependenciesParam);
            this.mtpDetailsAviaPlacesCountTextFormatterProvider = DoubleCheck.provider(MtpDetailsAviaPlacesCountTextFormatter_Factory.create());
            this.mtpDetailsAviaPriceAdditionalInfoBuilderProvider = DoubleCheck.provider(MtpDetailsAviaPriceAdditionalInfoBuilder_Factory.create(getSearchParamsHolderProvider, mtpDetailsAviaPlacesCountTextFormatterProvider));
            this.mtpDetailsSelectButtonBuilderProvider = DoubleCheck.provider(MtpDetailsSelectButtonBuilder_Factory.create());
            // The option switcher uses the price formatter and the search params holder, both
            // adapters that fetch from the dependencies on demand.
            this.mtpDetailsAviaOfferOptionSwitcherBuilderProvider = DoubleCheck.provider(MtpDetailsAviaOfferOptionSwitcherBuilder_Factory.create(getPriceFormatterProvider, getSearchParamsHolderProvider));
            // The avia segment builder takes eleven providers. Their order must match the
            // parameter order of its factory's create method, because they are passed by position.
            this.mtpDetailsAviaSegmentBuilderProvider = DoubleCheck.provider(MtpDetailsAviaSegmentBuilder_Factory.create(getThreeLetterMonthDateFormatterProvider, mtpDetailsTimeFormatterProvider, mtpDetailsRatingBuilderProvider, getPriceFormatterProvider, mtpDetailsDurationFormatterProvider, mtpDetailsAviaBadgesBuilderProvider, mtpDetailsAviaTransportInfoFormatterProvider, mtpDetailsAviaPriceAdditionalInfoBuilderProvider, mtpDetailsSelectButtonBuilderProvider, mtpDetailsAviaOfferOptionSwitcherBuilderProvider, getSearchParamsHolderProvider));
            this.mtpDetailsBusTransportInfoFormatterProvider = DoubleCheck.provider(MtpDetailsBusTransportInfoFormatter_Factory.create());
            // The general price info builder reuses the avia places-count formatter instance, and
            // the bus segment builder and train price info builder consume it in turn.
            this.mtpDetailsPriceAdditionalInfoBuilderProvider = DoubleCheck.provider(MtpDetailsPriceAdditionalInfoBuilder_Factory.create(mtpDetailsAviaPlacesCountTextFormatterProvider));
            this.mtpDetailsBusServicesBuilderProvider = DoubleCheck.provider(MtpDetailsBusServicesBuilder_Factory.create());
            // Like the avia builder, the bus segment builder takes the shared date, time, rating,
            // price, duration and select-button providers plus its own transport info, price info
            // and services builders. It also takes the search params holder, passed last.
            this.mtpDetailsBusSegmentBuilderProvider = DoubleCheck.provider(MtpDetailsBusSegmentBuilder_Factory.create(getThreeLetterMonthDateFormatterProvider, mtpDetailsTimeFormatterProvider, mtpDetailsRatingBuilderProvider, getPriceFormatterProvider, mtpDetailsDurationFormatterProvider, mtpDetailsBusTransportInfoFormatterProvider, mtpDetailsPriceAdditionalInfoBuilderProvider, mtpDetailsBusServicesBuilderProvider, mtpDetailsSelectButtonBuilderProvider, getSearchParamsHolderProvider));
            this.mtpDetailsTrainTransportInfoFormatterProvider = DoubleCheck.provider(MtpDetailsTrainTransportInfoFormatter_Factory.create());
            this.mtpDetailsTrainCarTypeFormatterProvider = DoubleCheck.provider(MtpDetailsTrainCarTypeFormatter_Factory.create());
            // The seat info builder depends only on the car type formatter created just above, so
            // it must come after that line.
            this.mtpDetailsTrainSeatInfoBuilderProvider = DoubleCheck.provider(MtpDetailsTrainSeatInfoBuilder_Factory.create(mtpDetailsTrainCarTypeFormatterProvider));
            this.mtpDetailsTransitServicesUiModelBuilderProvider = DoubleCheck.provider(MtpDetailsTransitServicesUiModelBuilder_Factory.create());
            this.mtpDetailsTrainServicesBuilderProvider = DoubleCheck.provider(MtpDetailsTrainServicesBuilder_Factory.create(mtpDetailsTransitServicesUiModelBuilderProvider));
            // Wraps the general price info builder and also takes the search params holder.
            this.mtpDetailsTrainPriceAdditionalInfoBuilderProvider = DoubleCheck.provider(MtpDetailsTrainPriceAdditionalInfoBuilder_Factory.create(mtpDetailsPriceAdditionalInfoBuilderProvider, getSearchParamsHolderProvider));
            // Unlike the avia and bus builders, the train segment builder is not handed the search
            // params holder directly. It reaches it only through the train price info builder.
            this.mtpDetailsTrainSegmentBuilderProvider = DoubleCheck.provider(MtpDetailsTrainSegmentBuilder_Factory.create(getThreeLetterMonthDateFormatterProvider, mtpDetailsTimeFormatterProvider, mtpDetailsRatingBuilderProvider, getPriceFormatterProvider, mtpDetailsDurationFormatterProvider, mtpDetailsTrainTransportInfoFormatterProvider, mtpDetailsTrainSeatInfoBuilderProvider, mtpDetailsTrainServicesBuilderProvider, mtpDetailsTrainPriceAdditionalInfoBuilderProvider, mtpDetailsSelectButtonBuilderProvider));
            this.getDistanceFormatterProvider = new GetDistanceFormatterProvider(mtpDetailsScreenDependenciesParam);
            // The transfer builder combines the shared duration formatter, the distance formatter
            // adapter and an unwrapped transfer badges factory. It is the only consumer of the
            // distance formatter.
            this.mtpDetailsTransferBuilderProvider = DoubleCheck.provider(MtpDetailsTransferBuilder_Factory.create(mtpDetailsDurationFormatterProvider, getDistanceFormatterProvider, MtpDetailsTransferBadgesBuilder_Factory.create()));
            // Must come after all four builders it combines, since their providers are captured
            // here by reference.
            this.mtpDetailsRouteBlocksBuilderProvider = DoubleCheck.provider(MtpDetailsRouteBlocksBuilder_Factory.create(mtpDetailsAviaSegmentBuilderProvider, mtpDetailsBusSegmentBuilderProvider, mtpDetailsTrainSegmentBuilderProvider, mtpDetailsTransferBuilderProvider));
            // The last provider in the chain. It is the single view state builder that every view
            // model from this component shares.
            this.mtpDetailsViewStateBuilderProvider = DoubleCheck.provider(MtpDetailsViewStateBuilder_Factory.create(mtpDetailsDurationFormatterProvider, mtpDetailsRouteBlocksBuilderProvider));
        }

        @Override
        public MtpDetailsViewModel getViewModel() {
            return new MtpDetailsViewModel(Preconditions.checkNotNullFromComponent(mtpDetailsScreenDependencies.getSolutionOutputHandler()), mtpDetailsViewStateBuilderProvider.get(), Preconditions.checkNotNullFromComponent(mtpDetailsScreenDependencies.getDispatchersProvider()), mtpDetailsStoreFactory());
        }

        /**
         * Adapts the dependencies' date formatter getter to a Provider. Each get() forwards and
         * null-checks again, so when a memoized consumer first builds, it uses the value returned
         * at that moment.
         */
        private static final class GetThreeLetterMonthDateFormatterProvider implements Provider<ThreeLetterMonthDateFormatter> {
            private final MtpDetailsScreenDependencies mtpDetailsScreenDependencies;

            GetThreeLetterMonthDateFormatterProvider(MtpDetailsScreenDependencies mtpDetailsScreenDependencies) {
                this.mtpDetailsScreenDependencies = mtpDetailsScreenDependencies;
            }

            @Override
            public ThreeLetterMonthDateFormatter get() {
                // A null from the dependencies throws a NullPointerException from within the
                // component, not a null passed on to the segment builders.
                return Preconditions.checkNotNullFromComponent(mtpDetailsScreenDependencies.getThreeLetterMonthDateFormatter());
            }
        }

        /**
         * Used only by the time formatter provider, which is memoized. So this adapter matters
         * only for the formatter's first construction.
         */
        private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
            private final MtpDetailsScreenDependencies mtpDetailsScreenDependencies;

            GetLocaleProviderProvider(MtpDetailsScreenDependencies mtpDetailsScreenDependencies) {
                this.mtpDetailsScreenDependencies = mtpDetailsScreenDependencies;
            }

            @Override
            public LocaleProvider get() {
                // Same null-check rule as the other adapters: a missing locale provider fails on
                // first use, not when the component is built.
                return Preconditions.checkNotNullFromComponent(mtpDetailsScreenDependencies.getLocaleProvider());
            }
        }

        /**
         * Feeds the option switcher and the avia, bus and train segment builders, which all read
         * the price formatter from the same dependencies getter.
         */
        private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
            private final MtpDetailsScreenDependencies mtpDetailsScreenDependencies;

            GetPriceFormatterProvider(MtpDetailsScreenDependencies mtpDetailsScreenDependencies) {
                this.mtpDetailsScreenDependencies = mtpDetailsScreenDependencies;
            }

            @Override
            public PriceFormatter get() {
                // Forwards on every call, without caching. Identity across consumers is therefore
                // whatever the dependencies' getter returns.
                return Preconditions.checkNotNullFromComponent(mtpDetailsScreenDependencies.getPriceFormatter());
            }
        }

        /**
         * Feeds more builders than any other adapter: the avia price info, option switcher, avia
         * segment, bus segment and train price info builders.
         */
        private static final class GetSearchParamsHolderProvider implements Provider<FeedSearchParamsHolder> {
            private final MtpDetailsScreenDependencies mtpDetailsScreenDependencies;

            GetSearchParamsHolderProvider(MtpDetailsScreenDependencies mtpDetailsScreenDependencies) {
                this.mtpDetailsScreenDependencies = mtpDetailsScreenDependencies;
            }

            @Override
            public FeedSearchParamsHolder get() {
                // Throws if the dependencies return no holder, so a null never reaches the
                // builders that read search parameters.
                return Preconditions.checkNotNullFromComponent(mtpDetailsScreenDependencies.getSearchParamsHolder());
            }
        }

        /**
         * Feeds only the transfer builder. Its output is used in the transfer blocks between
         * segments.
         */
        private static final class GetDistanceFormatterProvider implements Provider<DistanceFormatter> {
            private final MtpDetailsScreenDependencies mtpDetailsScreenDependencies;

            GetDistanceFormatterProvider(MtpDetailsScreenDependencies mtpDetailsScreenDependencies) {
                this.mtpDetailsScreenDependencies = mtpDetailsScreenDependencies;
            }

            @Override
            public DistanceFormatter get() {
                // Like the other adapters, it null-checks each result and forwards directly,
                // holding no state beyond the dependencies reference.
                return Preconditions.checkNotNullFromComponent(mtpDetailsScreenDependencies.getDistanceFormatter());
            }
        }
    }
}
