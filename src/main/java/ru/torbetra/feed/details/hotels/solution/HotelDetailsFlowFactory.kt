/*
 * Creates the fragments that open the hotel details screens, passing each fragment its
 * dependencies straight through the constructor. The details and map functions return container
 * fragments that host their own flows. The other functions return single screens, two of which are
 * bottom sheets.
 */
package ru.torbetra.feed.details.hotels.solution

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.info.label.ui.OfferLabelInfoBottomSheetFragment
import ru.torbetra.feed.details.hotels.presentation.partner.HotelPartnerDetailsScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.partner.ui.HotelPartnerDetailsBottomSheetFragment
import ru.torbetra.feed.details.hotels.presentation.partner.ui.HotelPartnerDetailsFragment
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowContainerFragment
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowDependencies
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowConfig
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowContainerFragment
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowDependencies

object HotelDetailsFlowFactory {

    /**
     * This only constructs the container. The caller must still set its arguments from
     * HotelDetailsFlowContainerFragment.createInitialArgs, because the container reads its config
     * from them when it is created and fails without it.
     */
    fun makeHotelDetailsFlow(
        dependencies: HotelDetailsFlowDependencies
    ): Fragment {
        return HotelDetailsFlowContainerFragment(dependencies)
    }

    fun makeMapFlow(
        dependencies: HotelDetailsMapFlowDependencies,
        config: HotelDetailsMapFlowConfig
    ): Fragment {
        return HotelDetailsMapFlowContainerFragment(dependencies, config)
    }

    /**
     * The returned object is a bottom sheet fragment, even though the signature exposes it only as
     * Fragment.
     */
    fun makeOfferLabelInfoFlow(
        dependencies: OfferLabelInfoScreenDependencies
    ): Fragment {
        return OfferLabelInfoBottomSheetFragment(dependencies)
    }

    fun makePartnerDetailsFlow(
        dependencies: HotelPartnerDetailsScreenDependencies
    ): Fragment {
        return HotelPartnerDetailsFragment(dependencies)
    }

    fun makePartnerDetailsBottomSheetFlow(
        dependencies: HotelPartnerDetailsScreenDependencies
    ): BottomSheetDialogFragment {
        return HotelPartnerDetailsBottomSheetFragment(dependencies)
    }
}
