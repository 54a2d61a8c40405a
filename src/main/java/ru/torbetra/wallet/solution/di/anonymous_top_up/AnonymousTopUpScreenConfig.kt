/*
 * Screen configuration for anonymous top-up that carries a single payment id.
 */
package ru.torbetra.wallet.solution.di.anonymous_top_up

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.wallet.core.domain.model.payment.PaymentId

// Keeps the payment id as a plain string so the config stays serializable and parcelable.
@Serializable
@Parcelize
class AnonymousTopUpScreenConfig private constructor(private val paymentIdRawValue: String) : Parcelable {

    /**
     * A new PaymentId is built from the stored string each time this is read.
     */
    val paymentId: PaymentId
        get() = PaymentId(paymentIdRawValue.nonEmpty)

    companion object {

        // Because the constructor is private, this is the only public way to create a config in
        // code. It unwraps the raw string from an existing PaymentId.
        operator fun invoke(paymentId: PaymentId): AnonymousTopUpScreenConfig =
            AnonymousTopUpScreenConfig(paymentId.value.value)
    }
}
