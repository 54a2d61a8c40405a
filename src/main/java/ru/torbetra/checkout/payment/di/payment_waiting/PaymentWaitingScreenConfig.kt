/*
 * Parcelable choice between the SBP-payment and wallet-top-up variants of the waiting screen.
 */
package ru.torbetra.checkout.payment.di.payment_waiting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PaymentWaitingScreenConfig : Parcelable {
	SBP_PAYMENT,
	WALLET_TOP_UP;
}
