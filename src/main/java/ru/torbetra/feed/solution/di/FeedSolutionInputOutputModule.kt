/*
 * Creates one pair of buffered channels for each screen or widget contract in the feed solution,
 * keyed by its generic Input and Output types. Because every provider is @SolutionScope, a screen
 * and its coordinator delegate that inject the same SolutionScreenInputOutput type receive the
 * same instance, so what one side sends the other reads. All providers go through one private
 * factory, and three bindings carry @Named qualifiers that consumers must repeat to obtain them.
 */
package ru.torbetra.feed.solution.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.Unit

import kotlinx.coroutines.channels.Channel

import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetInput
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetOutput
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenInput
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenOutput
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenInput
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenOutput
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenInput
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenOutput
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenInput
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenOutput
import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenInput
import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenOutput
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenInput
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenOutput
import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenInput
import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenOutput
import ru.torbetra.feed.solution.contract.FeedScreenInput
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenInput
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenOutput
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenInput
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenOutput
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenInput
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.sortings.OffersSortingPickerScreenInput
import ru.torbetra.feed.sortings.OffersSortingPickerScreenOutput
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput
import ru.torbetra.foundation.solution.SolutionScope

@Module
internal class FeedSolutionInputOutputModule {

    /**
     * Dagger tells these providers apart by the full parameterized type, so each distinct
     * Input/Output pair is its own binding; two unqualified providers for the same pair would
     * clash at compile time.
     */
    @Provides
    @SolutionScope
    fun provideFeedScreenInputOutput(): SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideMtpDetailsScreenInputOutput(): SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideMtpDetailsInfoBadgesScreenInputOutput(): SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideMtpDetailsInfoCommonScreenInputOutput(): SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideOffersSortingScreenInputOutput(): SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideTicketsSubscriptionScreenInputOutput(): SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideTrainTicketsHopeScreenInputOutput(): SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideTrainTicketsPreorderScreenInputOutput(): SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideHotelFiltersScreenInputOutput(): SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideHotelFiltersGroupScreenInputOutput(): SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    @Named("HotelReviewsScreenIO")
    fun provideHotelReviewsScreenInputOutput(): SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideTransportFiltersScreenInputOutput(): SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput> {
        return createInputOutput()
    }

    /**
     * This unqualified pair is the one TransportFiltersGroupScreenCoordinatorDelegate receives in
     * its constructor.
     */
    @Provides
    @SolutionScope
    fun provideTransportFiltersGroupScreenInputOutput(): SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput> {
        return createInputOutput()
    }

    /**
     * Qualified like the reviews pair above, so HotelReviewsSortingScreenIO must also appear at
     * the injection site.
     */
    @Provides
    @SolutionScope
    @Named("HotelReviewsSortingScreenIO")
    fun provideHotelReviewsSortingPickerScreenInputOutput(): SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput> {
        return createInputOutput()
    }

    /**
     * The input type is Unit, so the input channel carries no data; FeedSolutionCommonModule wires
     * this pair's output channel into the informers UI dependencies.
     */
    @Provides
    @SolutionScope
    fun provideInformersInputOutput(): SolutionScreenInputOutput<Unit, InformersFeatureOutput> {
        return createInputOutput()
    }

    /**
     * The widget pair likewise needs the FavouritesWidgetIO qualifier wherever it is injected.
     */
    @Provides
    @SolutionScope
    @Named("FavouritesWidgetIO")
    fun provideHotelFavouritesWidgetInputOutput(): SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> {
        return createInputOutput()
    }

    private fun <I, O> createInputOutput(): SolutionScreenInputOutput<I, O> {
        // Channel.BUFFERED gives each channel the library's default buffer size: send suspends
        // only once that many items wait unread, and trySend fails instead of suspending at that
        // point. The two channels are independent, so a full output buffer does not block inputs.
        return SolutionScreenInputOutput(
            inputChannel = Channel(Channel.BUFFERED),
            outputChannel = Channel(Channel.BUFFERED)
        )
    }
}
