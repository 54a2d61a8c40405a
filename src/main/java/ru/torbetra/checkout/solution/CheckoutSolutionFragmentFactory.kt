/*
 * Builds the checkout screens and dialogs from their class names so that each fragment gets its
 * screen dependencies through its constructor, including when the FragmentManager re-creates
 * fragments by name after a state restore. A FragmentManager uses this factory only once it is set
 * as that manager's fragmentFactory. Cart dependencies are injected directly and so are created
 * with the factory. Every other screen's dependencies sit behind Dagger Lazy and are built only
 * when that screen is first instantiated. Class names not listed here fall through to the default
 * reflective FragmentFactory.
 */
package ru.torbetra.checkout.solution

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.avia.seat.selection.di.avia_seat_selection.AviaSeatSelectionScreenDependencies
import ru.torbetra.avia.seat.selection.presentation.AviaSeatSelectionBottomSheetFragment
import ru.torbetra.checkout.di.avia_seat_occupied.AviaSeatOccupiedDependencies
import ru.torbetra.checkout.di.cart.CartScreenDependencies
import ru.torbetra.checkout.di.check_in_time_picker.CheckInTimePickerScreenDependencies
import ru.torbetra.checkout.di.confirm.ConfirmScreenDependencies
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenDependencies
import ru.torbetra.checkout.di.info_details.InfoDetailsScreenDependencies
import ru.torbetra.checkout.di.mpt_notification.MtpNotificationScreenDependencies
import ru.torbetra.checkout.di.payment.PaymentScreenDependencies
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenDependencies
import ru.torbetra.checkout.di.payment_success.PaymentSuccessScreenDependencies
import ru.torbetra.checkout.di.price_details.PriceDetailsScreenDependencies
import ru.torbetra.checkout.di.selection.SelectionScreenDependencies
import ru.torbetra.checkout.di.voyagers.VoyagersScreenDependencies
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedDialogFragment
import ru.torbetra.checkout.ui.cart.CartFragment
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerBottomSheetDialogFragment
import ru.torbetra.checkout.ui.confirm.ConfirmFragment
import ru.torbetra.checkout.ui.detailed_info.DetailedInfoBottomSheetDialogFragment
import ru.torbetra.checkout.ui.info_details.InfoDetailsBottomSheetDialogFragment
import ru.torbetra.checkout.ui.mtp_notification.view.MtpNotificationBottomSheetFragment
import ru.torbetra.checkout.ui.payment.PaymentFragment
import ru.torbetra.checkout.ui.payment_fail.PaymentFailFragment
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessFragment
import ru.torbetra.checkout.ui.price_details.PriceDetailsBottomSheetDialogFragment
import ru.torbetra.checkout.ui.selection.SelectionBottomSheetDialogFragment
import ru.torbetra.checkout.ui.voyagers.VoyagersFragment
import ru.torbetra.foundation.solution.SolutionScope

/**
 * The scope keeps one factory per SolutionScope component, so every fragment it builds shares the
 * same Lazy holders and therefore the same dependency objects.
 */
@SolutionScope
internal class CheckoutSolutionFragmentFactory @Inject constructor(
    private val cartScreenDependencies: CartScreenDependencies,
    private val voyagersScreenDependencies: Lazy<VoyagersScreenDependencies>,
    private val priceDetailsScreenDependencies: Lazy<PriceDetailsScreenDependencies>,
    private val infoDetailsScreenDependencies: Lazy<InfoDetailsScreenDependencies>,
    private val checkInTimePickerScreenDependencies: Lazy<CheckInTimePickerScreenDependencies>,
    private val paymentScreenDependencies: Lazy<PaymentScreenDependencies>,
    private val paymentSuccessScreenDependencies: Lazy<PaymentSuccessScreenDependencies>,
    private val paymentFailScreenDependencies: Lazy<PaymentFailScreenDependencies>,
    private val selectionScreenDependencies: Lazy<SelectionScreenDependencies>,
    private val confirmScreenDependencies: Lazy<ConfirmScreenDependencies>,
    private val detailedInfoScreenDependencies: Lazy<DetailedInfoScreenDependencies>,
    private val mtpNotificationScreenDependencies: Lazy<MtpNotificationScreenDependencies>,
    private val aviaSeatSelectionScreenDependencies: Lazy<AviaSeatSelectionScreenDependencies>,
    private val aviaSeatOccupiedDependencies: Lazy<AviaSeatOccupiedDependencies>,
) : FragmentFactory() {

    /**
     * A branch matches only the exact runtime class name taken from ::class.java.name, so a
     * subclass of a listed fragment falls to the else branch. Adding a screen with a dependency
     * constructor needs both a constructor parameter and a branch here, or the screen cannot be
     * re-created by name.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            // Cart dependencies are passed as they are, not through Lazy, because they are already
            // resolved when the factory is constructed.
            CartFragment::class.java.name -> {
                CartFragment(
                    cartScreenDependencies,
                )
            }

            // Dagger's Lazy.get() creates the value on its first call and returns that same
            // instance afterwards, so a VoyagersFragment re-created later in this scope receives
            // the same dependencies object.
            VoyagersFragment::class.java.name -> {
                VoyagersFragment(
                    voyagersScreenDependencies.get(),
                )
            }

            PriceDetailsBottomSheetDialogFragment::class.java.name -> {
                PriceDetailsBottomSheetDialogFragment(
                    priceDetailsScreenDependencies.get(),
                )
            }

            InfoDetailsBottomSheetDialogFragment::class.java.name -> {
                InfoDetailsBottomSheetDialogFragment(
                    infoDetailsScreenDependencies.get(),
                )
            }

            CheckInTimePickerBottomSheetDialogFragment::class.java.name -> {
                CheckInTimePickerBottomSheetDialogFragment(
                    checkInTimePickerScreenDependencies.get(),
                )
            }

            PaymentFragment::class.java.name -> {
                PaymentFragment(
                    paymentScreenDependencies.get(),
                )
            }

            PaymentSuccessFragment::class.java.name -> {
                PaymentSuccessFragment(
                    paymentSuccessScreenDependencies.get(),
                )
            }

            PaymentFailFragment::class.java.name -> {
                PaymentFailFragment(
                    paymentFailScreenDependencies.get(),
                )
            }

            SelectionBottomSheetDialogFragment::class.java.name -> {
                SelectionBottomSheetDialogFragment(
                    selectionScreenDependencies.get()
                )
            }

            ConfirmFragment::class.java.name -> {
                ConfirmFragment(
                    confirmScreenDependencies.get(),
                )
            }

            DetailedInfoBottomSheetDialogFragment::class.java.name -> {
                DetailedInfoBottomSheetDialogFragment(
                    detailedInfoScreenDependencies.get(),
                )
            }

            MtpNotificationBottomSheetFragment::class.java.name -> {
                MtpNotificationBottomSheetFragment(
                    mtpNotificationScreenDependencies.get(),
                )
            }

            // The seat selection screen comes from the avia module, but it is still built here so
            // that it gets its dependencies inside the checkout flow.
            AviaSeatSelectionBottomSheetFragment::class.java.name -> {
                AviaSeatSelectionBottomSheetFragment(
                    aviaSeatSelectionScreenDependencies.get(),
                )
            }

            // Dialog fragments are re-created by the FragmentManager like any other fragment, so
            // they need a branch here too.
            AviaSeatOccupiedDialogFragment::class.java.name -> {
                AviaSeatOccupiedDialogFragment(
                    aviaSeatOccupiedDependencies.get(),
                )
            }

            else -> {
                // The default instantiate uses reflection and needs a public no-argument
                // constructor; a class without one fails with Fragment.InstantiationException.
                super.instantiate(classLoader, className)
            }
        }
    }
}
