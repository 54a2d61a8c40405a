/*
 * Keeps a WalletFlow in a flat form that can be parcelled and serialized. The sealed flow is split
 * into an enum tag and a payment-id string, and the flow getter rebuilds the flow from the two on
 * each read. The constructor is private, so the companion invoke is the only way to build a
 * config, and the tag and the id always come from one WalletFlow.
 */
package ru.torbetra.checkout.payment.di.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.torbetra.checkout.core.domain.models.payment.WalletPaymentId
import ru.torbetra.checkout.payment.domain.base.WalletFlow
import ru.torbetra.foundation.models.getNonEmpty

@Parcelize
@Serializable
internal data class WalletScreenConfig private constructor(
    private val _flow: EncodedWalletFlow,
    // Empty for the promo flow, the payment id for the top-up flow
    private val _paymentId: String,
) : Parcelable {
    val flow: WalletFlow
        get() = when (_flow) {
            EncodedWalletFlow.PROMO -> WalletFlow.Promo
            EncodedWalletFlow.TOP_UP -> WalletFlow.TopUp(
                paymentId = WalletPaymentId(value = _paymentId.getNonEmpty()),
            )
        }

    /**
     * The enum is private, so callers only ever see WalletFlow. The constant names are part of the
     * stored form, so renaming one changes what gets written out.
     */
    private enum class EncodedWalletFlow {
        PROMO,
        TOP_UP,
    }

    companion object {
        operator fun invoke(flow: WalletFlow): WalletScreenConfig = when (flow) {
            WalletFlow.Promo -> WalletScreenConfig(
                _flow = EncodedWalletFlow.PROMO,
                _paymentId = "",
            )
            is WalletFlow.TopUp -> WalletScreenConfig(
                _flow = EncodedWalletFlow.TOP_UP,
                _paymentId = flow.paymentId.value.value,
            )
        }
    }
}
