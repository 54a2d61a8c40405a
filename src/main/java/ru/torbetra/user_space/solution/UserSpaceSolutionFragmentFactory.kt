/*
 * Creates the user-space order screens and dialogs together with their constructor dependencies,
 * so the fragment manager can build and rebuild them even though they have no no-argument
 * constructors. Each dependency is held as a dagger.Lazy. instantiate matches the requested class
 * name to a fragment and calls get only in the matching branch, so a screen's dependencies are
 * built only when that screen is first created. Names with no branch fall back to the default
 * FragmentFactory behaviour.
 */
package ru.torbetra.user_space.solution

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.presentation.order.avia.AviaOrderFragment
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenDependencies
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoFragment
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoScreenDependencies
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderFragment
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderScreenDependencies
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationFragment
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationScreenDependencies
import ru.torbetra.user_space.presentation.order.bus.BusOrderFragment
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenDependencies
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderFragment
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenDependencies
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsFragment
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsScreenDependencies
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ReportingDocumentsBottomSheetFragment
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ReportingDocumentsDialogDependencies
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoBottomSheetFragment
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoDialogDependencies
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpBottomSheetFragment
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpDialogDependencies
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionDialogDependencies
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionDialogFragment
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderFragment
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderScreenDependencies

/**
 * The factory is solution-scoped, so one component shares a single factory and its Lazy holders. A
 * dagger.Lazy returns the same value after its first get, so every later instance of the same
 * screen within that component receives the same dependencies object.
 */
@SolutionScope
class UserSpaceSolutionFragmentFactory @Inject constructor(
    private val hotelOrderScreenDependencies: dagger.Lazy<HotelOrderScreenDependencies>,
    // order/hotel
    private val documentsScreenDependencies: dagger.Lazy<ReportingDocumentsDialogDependencies>,
    private val helpScreenDependencies: dagger.Lazy<HelpDialogDependencies>,
    private val generalInfoScreenDependencies: dagger.Lazy<GeneralInfoDialogDependencies>,
    private val permissionDescriptionScreenDependencies: dagger.Lazy<FilePermissionDescriptionDialogDependencies>,
    private val hotelManageOrderScreenDependencies: dagger.Lazy<HotelManageOrderScreenDependencies>,
    private val hotelCancellationReasonsScreenDependencies: dagger.Lazy<HotelCancellationReasonsScreenDependencies>,
    // order/avia
    private val aviaOrderScreenDependencies: dagger.Lazy<AviaOrderScreenDependencies>,
    private val aviaManageOrderScreenDependencies: dagger.Lazy<AviaManageOrderScreenDependencies>,
    private val aviaOnlineRegistrationScreenDependencies: dagger.Lazy<AviaOnlineRegistrationScreenDependencies>,
    private val aviaFlightInfoScreenDependencies: dagger.Lazy<AviaFlightInfoScreenDependencies>,
    // order/bus
    private val busOrderScreenDependencies: dagger.Lazy<BusOrderScreenDependencies>,
) : FragmentFactory() {

    /**
     * Matches on the fully qualified class name the fragment manager passes. For example, the name
     * of HotelManageOrderFragment selects the branch that calls
     * hotelManageOrderScreenDependencies.get() and passes the result to its constructor. Any other
     * name goes to super.instantiate, which builds the class through its no-argument constructor.
     * A new screen that takes dependencies therefore needs its own branch here, or it fails when
     * it is created.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            // The class loader argument is not used in these branches; only the default branch
            // passes it on.
            HotelOrderFragment::class.java.name ->
                HotelOrderFragment(hotelOrderScreenDependencies.get())

            ReportingDocumentsBottomSheetFragment::class.java.name ->
                ReportingDocumentsBottomSheetFragment(documentsScreenDependencies.get())

            HelpBottomSheetFragment::class.java.name -> HelpBottomSheetFragment(helpScreenDependencies.get())

            GeneralInfoBottomSheetFragment::class.java.name ->
                GeneralInfoBottomSheetFragment(generalInfoScreenDependencies.get())

            FilePermissionDescriptionDialogFragment::class.java.name ->
                FilePermissionDescriptionDialogFragment(permissionDescriptionScreenDependencies.get())

            // Adding a screen means adding both a constructor parameter and a branch here. A
            // parameter without a branch is never read.
            HotelManageOrderFragment::class.java.name ->
                HotelManageOrderFragment(hotelManageOrderScreenDependencies.get())

            HotelCancellationReasonsFragment::class.java.name ->
                HotelCancellationReasonsFragment(hotelCancellationReasonsScreenDependencies.get())

            // order/avia
            AviaOrderFragment::class.java.name -> AviaOrderFragment(aviaOrderScreenDependencies.get())
            AviaManageOrderFragment::class.java.name ->
                AviaManageOrderFragment(aviaManageOrderScreenDependencies.get())

            AviaOnlineRegistrationFragment::class.java.name ->
                AviaOnlineRegistrationFragment(aviaOnlineRegistrationScreenDependencies.get())

            // Each branch reads only its own Lazy, so opening an avia screen never builds hotel or
            // bus dependencies.
            AviaFlightInfoFragment::class.java.name ->
                AviaFlightInfoFragment(aviaFlightInfoScreenDependencies.get())

            // order/bus
            BusOrderFragment::class.java.name -> BusOrderFragment(busOrderScreenDependencies.get())
            else -> super.instantiate(classLoader, className)
        }
    }
}
