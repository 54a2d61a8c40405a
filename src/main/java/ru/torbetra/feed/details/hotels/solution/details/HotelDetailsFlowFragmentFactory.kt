/*
 * Builds the hotel details flow's fragments by class name, so that each screen receives its
 * dependencies through its constructor instead of the empty constructor that Android's default
 * reflection needs. The FragmentManager calls instantiate both on first creation and when it
 * recreates fragments after state restore. Each dependency set sits behind a dagger Lazy, so it is
 * built only when a fragment of that kind is first requested. Names this factory does not know go
 * to the map flow's factory and then to the framework default.
 */
package ru.torbetra.feed.details.hotels.solution.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.feed.details.hotels.presentation.description.HotelDescriptionScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.description.ui.HotelDescriptionFragment
import ru.torbetra.feed.details.hotels.presentation.gallery.GalleryScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.gallery.ui.GalleryFragment
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.HotelDetailsFragment
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.info.label.ui.OfferLabelInfoBottomSheetFragment
import ru.torbetra.feed.details.hotels.presentation.info.room.RoomAmenitiesBottomSheetFragment
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsFragment
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.tax.TaxesScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.tax.ui.TaxesBottomSheetFragment
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowFragmentFactory
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenDependencies
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerDependencies
import ru.torbetra.feed.hotel_reviews.presentation.sortings.ui.HotelReviewsSortingPickerBottomSheet
import ru.torbetra.feed.hotel_reviews.presentation.ui.HotelReviewsFragment
import ru.torbetra.feed.review_tags.presentation.all_tags.HotelReviewAllTagsDependencies
import ru.torbetra.feed.review_tags.presentation.all_tags.ui.HotelReviewAllTagsBottomSheetFragment
import ru.torbetra.foundation.solution.SolutionScope

/**
 * One instance per SolutionScope, so every fragment of the flow draws on the same set of lazily
 * built dependency objects.
 */
@SolutionScope
class HotelDetailsFlowFragmentFactory @Inject constructor(
    private val hotelDetailsScreenDependencies: Lazy<HotelDetailsScreenDependencies>,
    private val hotelDescriptionScreenDependencies: Lazy<HotelDescriptionScreenDependencies>,
    private val hotelReviewsScreenDependencies: Lazy<HotelReviewsScreenDependencies>,
    private val taxesScreenDependencies: Lazy<TaxesScreenDependencies>,
    private val galleryScreenDependencies: Lazy<GalleryScreenDependencies>,
    private val offerLabelInfoScreenDependencies: Lazy<OfferLabelInfoScreenDependencies>,
    private val hotelRoomsScreenDependencies: Lazy<RoomsScreenDependencies>,
    private val hotelReviewsSortingPickerDependencies: Lazy<HotelReviewsSortingPickerDependencies>,
    private val hotelReviewAllTagsDependencies: Lazy<HotelReviewAllTagsDependencies>,
    private val mapFlowFragmentFactory: HotelDetailsMapFlowFragmentFactory
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Matching is on the fully qualified JVM class name, which is the form the FragmentManager
        // passes in. Because the name comes from ::class.java.name, moving or renaming a fragment
        // class keeps its branch matching.
        return when (className) {
            HotelDetailsFragment::class.java.name -> {
                // Dagger's Lazy builds its value on the first get() and returns that same value
                // afterwards. A fragment that is recreated within this factory's lifetime
                // therefore receives the same dependencies object as before.
                HotelDetailsFragment(hotelDetailsScreenDependencies.get())
            }

            HotelDescriptionFragment::class.java.name -> {
                HotelDescriptionFragment(hotelDescriptionScreenDependencies.get())
            }

            HotelReviewsFragment::class.java.name -> {
                HotelReviewsFragment(hotelReviewsScreenDependencies.get())
            }

            HotelReviewsSortingPickerBottomSheet::class.java.name -> {
                HotelReviewsSortingPickerBottomSheet(hotelReviewsSortingPickerDependencies.get())
            }

            TaxesBottomSheetFragment::class.java.name -> {
                TaxesBottomSheetFragment(taxesScreenDependencies.get())
            }

            OfferLabelInfoBottomSheetFragment::class.java.name -> {
                OfferLabelInfoBottomSheetFragment(offerLabelInfoScreenDependencies.get())
            }

            GalleryFragment::class.java.name -> {
                GalleryFragment(galleryScreenDependencies.get())
            }

            RoomsFragment::class.java.name -> {
                RoomsFragment(hotelRoomsScreenDependencies.get())
            }

            RoomAmenitiesBottomSheetFragment::class.java.name -> {
                // This fragment needs no dependencies, so it is built directly with its
                // no-argument constructor.
                RoomAmenitiesBottomSheetFragment()
            }

            HotelReviewAllTagsBottomSheetFragment::class.java.name -> {
                HotelReviewAllTagsBottomSheetFragment(hotelReviewAllTagsDependencies.get())
            }

            else -> {
                // The map flow's factory is checked before falling back. This lets map fragments
                // opened inside this flow still get their constructor dependencies and avoid
                // default reflection.
                if (mapFlowFragmentFactory.canInstantiate(className)) {
                    mapFlowFragmentFactory.instantiate(classLoader, className)
                } else {
                    // The default FragmentFactory creates the fragment through reflection with a
                    // public no-argument constructor. A fragment that has only a dependency
                    // constructor and no branch above fails here with
                    // Fragment.InstantiationException.
                    super.instantiate(classLoader, className)
                }
            }
        }
    }
}
