/*
 * Models the reply to a pay request: data.action, matched against the Action constants, names the
 * next step, and redirectUrl, banksInfo or walletInfo carry what that step needs. meta is the
 * shared Meta block.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName
import ru.torbetra.checkout.core.data.api.models.BankInfoApiModel

class PayResponse(
    @SerializedName("data") val data: Data,
    @SerializedName("meta") val meta: Meta,
) {

    class Data(
        @SerializedName("redirectUrl") val redirectUrl: String?,
        @SerializedName("banksInfo") val banksInfo: List<BankInfoApiModel>?,
        @SerializedName("action") val action: String?,
        @SerializedName("walletInfo") val walletInfo: WalletInfo?,
    ) {

        class WalletInfo(
            @SerializedName("walletPaymentId") val walletPaymentId: String?,
        )

        /**
         * action is a plain nullable String, so an absent or unlisted value reaches callers
         * unchanged.
         */
        object Action {
            const val WAIT_PAYMENT = "PAY_ACTION_WAIT_PAYMENT"
            const val OPEN_SBP = "PAY_ACTION_OPEN_SBP"
            const val OPEN_WALLET = "PAY_ACTION_OPEN_WALLET"
            const val REDIRECT = "PAY_ACTION_REDIRECT"
        }
    }
}
