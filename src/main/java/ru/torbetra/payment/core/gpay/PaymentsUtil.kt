/*
 * Google Pay requests of the app: the client, the check whether the user can pay with Google Pay,
 * and the payment data request for an order total (card payments in roubles, tokenized for the
 * payment gateway).
 */
package ru.torbetra.payment.core.gpay

import android.content.Context
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object PaymentsUtil {

    private const val GATEWAY = "example"
    private const val GATEWAY_MERCHANT_ID = "exampleGatewayMerchantId"
    private const val CURRENCY_CODE = "RUB"
    private const val COUNTRY_CODE = "RU"
    private val ALLOWED_CARD_NETWORKS = listOf("MASTERCARD", "VISA")
    private val ALLOWED_AUTH_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    fun createPaymentsClient(context: Context): PaymentsClient = Wallet.getPaymentsClient(
        context,
        Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()
    )

    /**
     * Answers false when the request fails, as well as when Google Pay is not ready.
     */
    fun isGooglePayReady(context: Context, onResult: (Boolean) -> Unit) {
        val request = IsReadyToPayRequest.fromJson(baseRequest().put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod())).toString())
        createPaymentsClient(context).isReadyToPay(request)
            .addOnCompleteListener { task -> onResult(task.isSuccessful && task.result == true) }
    }

    /**
     * Null when the request cannot be built.
     */
    fun getPaymentDataRequest(totalPrice: String): JSONObject? = try {
        baseRequest()
            .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
            .put(
                "transactionInfo",
                JSONObject()
                    .put("totalPrice", totalPrice)
                    .put("totalPriceStatus", "FINAL")
                    .put("countryCode", COUNTRY_CODE)
                    .put("currencyCode", CURRENCY_CODE)
            )
    } catch (e: JSONException) {
        null
    }

    private fun baseRequest(): JSONObject = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)

    private fun baseCardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put(
            "parameters",
            JSONObject()
                .put("allowedAuthMethods", JSONArray(ALLOWED_AUTH_METHODS))
                .put("allowedCardNetworks", JSONArray(ALLOWED_CARD_NETWORKS))
        )

    private fun cardPaymentMethod(): JSONObject = baseCardPaymentMethod()
        .put(
            "tokenizationSpecification",
            JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put(
                    "parameters",
                    JSONObject()
                        .put("gateway", GATEWAY)
                        .put("gatewayMerchantId", GATEWAY_MERCHANT_ID)
                )
        )
}
