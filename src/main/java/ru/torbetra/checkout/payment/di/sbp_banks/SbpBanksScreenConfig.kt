/*
 * Parcelable and serializable screen argument that stores only the raw SBP payment id string and
 * wraps it back into an SbpPaymentId on every read.
 */
package ru.torbetra.checkout.payment.di.sbp_banks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.torbetra.checkout.core.domain.models.payment.SbpPaymentId

@Parcelize
@Serializable
data class SbpBanksScreenConfig private constructor(private val _sbpPaymentIdValue: String) : Parcelable {

	val sbpPaymentId: SbpPaymentId
		get() = SbpPaymentId(_sbpPaymentIdValue)

	companion object {
		// Lets callers write SbpBanksScreenConfig(id) with a typed id, since the primary
		// constructor is private.
		operator fun invoke(sbpPaymentId: SbpPaymentId): SbpBanksScreenConfig {
			return SbpBanksScreenConfig(sbpPaymentId.value)
		}
	}
}
