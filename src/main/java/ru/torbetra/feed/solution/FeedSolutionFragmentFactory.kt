/*
 * Creates the feed's fragments with their dependencies passed through their constructors. It does
 * this by matching the class name the FragmentManager asks for against a fixed set of screen
 * classes. Android calls instantiate both when a fragment is first added and when it is recreated
 * from saved state, so constructor-injected screens must be built here every time. Most
 * dependencies arrive as dagger.Lazy, so a screen's dependency object is only resolved the first
 * time that screen is requested. Some names are served through HotelDetailsFlowFactory instead of
 * a direct constructor call. Names not listed fall through to the default FragmentFactory
 * behaviour.
 */
package ru.torbetra.feed.solution

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.info.label.ui.OfferLabelInfoBottomSheetFragment
import ru.torbetra.feed.details.hotels.presentation.partner.HotelPartnerDetailsScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.partner.ui.HotelPartnerDetailsBottomSheetFragment
import ru.torbetra.feed.details.hotels.presentation.partner.ui.HotelPartnerDetailsFragment
import ru.torbetra.feed.details.hotels.solution.HotelDetailsFlowFactory
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowContainerFragment
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowDependencies
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenDependencies
import ru.torbetra.feed.filters.hotels.all.presentation.ui.HotelFiltersBottomSheetDialogFragment
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenDependencies
import ru.torbetra.feed.filters.hotels.group.presentation.ui.HotelFiltersGroupBottomSheetDialogFragment
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenDependencies
import ru.torbetra.feed.filters.transport.all.presentation.ui.TransportFiltersBottomSheetDialogFragment
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenDependencies
import ru.torbetra.feed.filters.transport.group.presentation.ui.TransportFiltersGroupBottomSheetDialogFragment
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenDependencies
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerDependencies
import ru.torbetra.feed.hotel_reviews.presentation.sortings.ui.HotelReviewsSortingPickerBottomSheet
import ru.torbetra.feed.hotel_reviews.presentation.ui.HotelReviewsFragment
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsScreenDependencies
import ru.torbetra.feed.mtp_details.presentation.details.ui.MtpDetailsFragment
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenDependencies
import ru.torbetra.feed.mtp_details.presentation.info_badges.ui.MtpDetailsInfoBadgesBottomSheetDialogFragment
import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenDependencies
import ru.torbetra.feed.mtp_details.presentation.info_common.ui.MtpDetailsInfoCommonBottomSheetDialogFragment
import ru.torbetra.feed.ratings.contract.RatingsScreenDependencies
import ru.torbetra.feed.ratings.presentation.ui.RatingsBottomSheetFragment
import ru.torbetra.feed.solution.di.feed.FeedScreenDependencies
import ru.torbetra.feed.solution.presentation.feed.ui.FeedFragment
import ru.torbetra.feed.solution.presentation.info.ui.TransportOfferV2InfoBottomSheetFragment
import ru.torbetra.feed.solution.presentation.option.ui.TransportOfferV2OptionInfoBottomSheetFragment
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenDependencies
import ru.torbetra.feed.solution.presentation.tickets.subscription.ui.TicketsSubscriptionBottomSheetFragment
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenDependencies
import ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.TrainTicketsHopeFragment
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.TrainTicketsPreorderScreenDependencies
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.ui.TrainTicketsPreorderFragment
import ru.torbetra.feed.sortings.OffersSortingPickerScreenDependencies
import ru.torbetra.feed.sortings.presentation.ui.OffersSortingPickerBottomSheetDialogFragment
import ru.torbetra.foundation.solution.SolutionScope

/**
 * Dagger keeps one factory per SolutionScope component. Each dagger.Lazy field memoizes its value,
 * so repeated requests for the same screen inside that scope reuse one dependency instance rather
 * than building a new one.
 */
@SolutionScope
internal class FeedSolutionFragmentFactory @Inject constructor(
    private val feedScreenDependencies: FeedScreenDependencies,
    private val ratingsScreenDependencies: dagger.Lazy<RatingsScreenDependencies>,
    private val hotelReviewsScreenDependencies: dagger.Lazy<HotelReviewsScreenDependencies>,
    private val hotelReviewsSortingPickerDependencies: dagger.Lazy<HotelReviewsSortingPickerDependencies>,
    private val hotelDetailsFlowDependencies: dagger.Lazy<HotelDetailsFlowDependencies>,
    private val trainTicketsHopeDependencies: dagger.Lazy<TrainTicketsHopeScreenDependencies>,
    private val trainTicketsPreorderDependencies: dagger.Lazy<TrainTicketsPreorderScreenDependencies>,
    private val offersSortingPickerDependencies: dagger.Lazy<OffersSortingPickerScreenDependencies>,
    private val ticketsSubscriptionDependencies: dagger.Lazy<TicketsSubscriptionScreenDependencies>,
    private val hotelFiltersDependencies: dagger.Lazy<HotelFiltersScreenDependencies>,
    private val hotelPartnerDetailsDependencies: dagger.Lazy<HotelPartnerDetailsScreenDependencies>,
    private val transportFiltersScreenDependencies: dagger.Lazy<TransportFiltersScreenDependencies>,
    private val hotelFiltersGroupScreenDependencies: dagger.Lazy<HotelFiltersGroupScreenDependencies>,
    private val transportFiltersGroupScreenDependencies: dagger.Lazy<TransportFiltersGroupScreenDependencies>,
    private val offerLabelInfoScreenDependencies: dagger.Lazy<OfferLabelInfoScreenDependencies>,
    private val mtpDetailsScreenDependencies: dagger.Lazy<MtpDetailsScreenDependencies>,
    private val mtpDetailsInfoBadgesScreenDependencies: dagger.Lazy<MtpDetailsInfoBadgesScreenDependencies>,
    private val mtpDetailsInfoCommonDependencies: dagger.Lazy<MtpDetailsInfoCommonScreenDependencies>,
) : FragmentFactory() {

    // Each supported screen needs its own branch, which is why the branch count is suppressed. The
    // match keys on Class.getName, the fully qualified binary name the FragmentManager passes in.
    // A renamed or moved fragment class still matches because the key comes from the class
    // reference. Any other name, including a blank one, goes to super.instantiate, which uses
    // classLoader to load the class and call its public no-argument constructor.
    @Suppress("CyclomaticComplexMethod")
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
        // This is the only dependency the constructor receives eagerly. The feed graph is
        // therefore resolved when the factory itself is created, not when the feed fragment is
        // first requested.
        FeedFragment::class.java.name -> FeedFragment(feedScreenDependencies)
        // get() is called only inside the matching branch. Opening the feed never resolves the
        // subscription screen's dependencies unless that sheet is actually shown.
        TicketsSubscriptionBottomSheetFragment::class.java.name -> TicketsSubscriptionBottomSheetFragment(ticketsSubscriptionDependencies.get())
        RatingsBottomSheetFragment::class.java.name -> RatingsBottomSheetFragment(ratingsScreenDependencies.get())
        OffersSortingPickerBottomSheetDialogFragment::class.java.name -> OffersSortingPickerBottomSheetDialogFragment(offersSortingPickerDependencies.get())
        TrainTicketsHopeFragment::class.java.name -> TrainTicketsHopeFragment(dependencies = trainTicketsHopeDependencies.get())
        TrainTicketsPreorderFragment::class.java.name -> TrainTicketsPreorderFragment(dependencies = trainTicketsPreorderDependencies.get())
        HotelFiltersBottomSheetDialogFragment::class.java.name -> HotelFiltersBottomSheetDialogFragment(hotelFiltersDependencies.get())
        HotelFiltersGroupBottomSheetDialogFragment::class.java.name -> HotelFiltersGroupBottomSheetDialogFragment(hotelFiltersGroupScreenDependencies.get())
        TransportFiltersGroupBottomSheetDialogFragment::class.java.name -> TransportFiltersGroupBottomSheetDialogFragment(transportFiltersGroupScreenDependencies.get())
        TransportFiltersBottomSheetDialogFragment::class.java.name -> TransportFiltersBottomSheetDialogFragment(transportFiltersScreenDependencies.get())
        // The incoming name is the bottom sheet's class, but the instance comes from
        // HotelDetailsFlowFactory. Whatever that function builds around the sheet is applied on
        // first creation and on restore alike.
        OfferLabelInfoBottomSheetFragment::class.java.name -> HotelDetailsFlowFactory.makeOfferLabelInfoFlow(dependencies = offerLabelInfoScreenDependencies.get())
        // The hotel details container is built by the flow factory rather than its constructor.
        // Its dependency object is resolved on the first request for this name only.
        HotelDetailsFlowContainerFragment::class.java.name -> HotelDetailsFlowFactory.makeHotelDetailsFlow(dependencies = hotelDetailsFlowDependencies.get())
        HotelReviewsFragment::class.java.name -> HotelReviewsFragment(dependencies = hotelReviewsScreenDependencies.get())
        HotelReviewsSortingPickerBottomSheet::class.java.name -> HotelReviewsSortingPickerBottomSheet(hotelReviewsSortingPickerDependencies.get())
        // This branch shares one Lazy with the full-screen partner details branch below. Both
        // presentations therefore receive the same memoized dependency instance within the scope.
        HotelPartnerDetailsBottomSheetFragment::class.java.name -> HotelDetailsFlowFactory.makePartnerDetailsBottomSheetFlow(hotelPartnerDetailsDependencies.get())
        // Resolving hotelPartnerDetailsDependencies here satisfies the bottom sheet variant too. A
        // later request for either partner screen reuses the value already held by the Lazy.
        HotelPartnerDetailsFragment::class.java.name -> HotelDetailsFlowFactory.makePartnerDetailsFlow(hotelPartnerDetailsDependencies.get())
        // It is built with no arguments and reads no injected dependency. Listing it here still
        // keeps its construction inside this factory rather than in the reflective fallback.
        TransportOfferV2InfoBottomSheetFragment::class.java.name -> TransportOfferV2InfoBottomSheetFragment()
        // The badges and common info sheets each have their own Lazy. Opening one does not resolve
        // the other's dependencies.
        MtpDetailsInfoBadgesBottomSheetDialogFragment::class.java.name -> MtpDetailsInfoBadgesBottomSheetDialogFragment(mtpDetailsInfoBadgesScreenDependencies.get())
        MtpDetailsInfoCommonBottomSheetDialogFragment::class.java.name -> MtpDetailsInfoCommonBottomSheetDialogFragment(mtpDetailsInfoCommonDependencies.get())
        // Like the transport offer info sheet, it is constructed with no arguments and touches no
        // Lazy.
        TransportOfferV2OptionInfoBottomSheetFragment::class.java.name -> TransportOfferV2OptionInfoBottomSheetFragment()
        // The MTP details screen and its two info sheets resolve separate dependency objects.
        // Showing a sheet over the details screen therefore triggers one more get() on a different
        // Lazy.
        MtpDetailsFragment::class.java.name -> MtpDetailsFragment(mtpDetailsScreenDependencies.get())
        else -> super.instantiate(classLoader, className)
    }
}
