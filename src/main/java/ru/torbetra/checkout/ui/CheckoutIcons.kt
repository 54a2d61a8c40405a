/*
 * Holds checkout payment-method icons, each built from its drawable once, on first access, then
 * reused.
 */
package ru.torbetra.checkout.ui

import ru.torbetra.checkout.solution.R
import ru.torbetra.icon.Icon

internal object CheckoutIcons {
    val sbp_logo by lazy { Icon(R.drawable.cosn_ic_payment_method_sbp) }
    val sbp_logo_small by lazy { Icon(R.drawable.cosn_ic_payment_method_sbp_small) }
    val tutu_logo by lazy { Icon(R.drawable.cosn_ic_payment_method_tutu) }
}
