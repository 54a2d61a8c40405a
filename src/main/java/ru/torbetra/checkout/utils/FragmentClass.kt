/*
 * Gathers the Java classes of the checkout screens and bottom sheets into named constants, so
 * callers can refer to a fragment class without importing it. Bottom sheets and full screens are
 * split into two nested objects.
 */
package ru.torbetra.checkout.utils

import androidx.fragment.app.DialogFragment
import ru.torbetra.checkout.ui.cart.CartFragment
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerBottomSheetDialogFragment
import ru.torbetra.checkout.ui.confirm.ConfirmFragment
import ru.torbetra.checkout.ui.detailed_info.DetailedInfoBottomSheetDialogFragment
import ru.torbetra.checkout.ui.info_details.InfoDetailsBottomSheetDialogFragment
import ru.torbetra.checkout.ui.payment.PaymentFragment
import ru.torbetra.checkout.ui.payment_fail.PaymentFailFragment
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessFragment
import ru.torbetra.checkout.ui.price_details.PriceDetailsBottomSheetDialogFragment
import ru.torbetra.checkout.ui.selection.SelectionBottomSheetDialogFragment
import ru.torbetra.checkout.ui.voyagers.VoyagersFragment

object FragmentClass {

    /**
     * Most entries are typed as Class<*>, so callers get no type bound on them and must cast
     * before using one as a specific fragment type.
     */
    object BottomSheetDialog {
        /**
         * PaymentFragment is listed among the bottom sheets, and its Class<out DialogFragment>
         * type only compiles if it extends DialogFragment.
         */
        val PAYMENT: Class<out DialogFragment> = PaymentFragment::class.java

        val INFO_DETAILS: Class<*> = InfoDetailsBottomSheetDialogFragment::class.java
        val PRICE_DETAILS: Class<*> = PriceDetailsBottomSheetDialogFragment::class.java
        val DETAILED_INFO: Class<out DialogFragment> = DetailedInfoBottomSheetDialogFragment::class.java
        val CHECK_IN_TIME_PICKER: Class<*> = CheckInTimePickerBottomSheetDialogFragment::class.java

        val SELECTION: Class<*> = SelectionBottomSheetDialogFragment::class.java
    }

    /**
     * Full-screen checkout destinations, all typed as Class<*>.
     */
    object Screen {
        val CART: Class<*> = CartFragment::class.java
        val VOYAGERS: Class<*> = VoyagersFragment::class.java
        val CONFIRM: Class<*> = ConfirmFragment::class.java
        val PAYMENT_FAIL: Class<*> = PaymentFailFragment::class.java
        val PAYMENT_SUCCESS: Class<*> = PaymentSuccessFragment::class.java
    }
}
