/*
 * Adds a header to every outgoing request that names, comma-separated, the checkout features
 * currently switched on. The value is computed once, when the interceptor is built. It comes from
 * a map of feature names to checks: some checks ask the injected provider, others always return
 * true.
 */
package ru.torbetra.checkout.core.data.api.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider

internal class FeatureFlagsHeaderInterceptor @Inject constructor(
    featureFlagProvider: CheckoutSolutionFeatureFlagProvider
) : Interceptor {

    private val headerName = "tutu-eco-feature-flags"
    private val alwaysOn = { true }

    // Feature flag name sent in the header -> whether the flag is currently on
    private val featureFlags: Map<String, () -> Boolean> = mapOf(
        "sbp_payment_method" to featureFlagProvider::isSbpPaymentEnabled,
        "upsales_restrictions_coupon" to featureFlagProvider::isGuaranteedRefundEnabled,
        "avia_reconfiguration" to featureFlagProvider::isVoyagersReconfigurationEnabled,
        "upsales_per_voyager" to alwaysOn,
        "payment_methods_sorting" to alwaysOn,
        "wallet_payment_method" to featureFlagProvider::isWalletPaymentEnabled,
        "agreement_groups" to alwaysOn,
        "payment_methods_tooltip" to alwaysOn,
        "tutu_points" to featureFlagProvider::isTutuPointsEnabled,
        "upsales_avia_guaranteed_refund_dynamic_price" to alwaysOn,
        "upsales_avia_seats_narrow_fuselage" to alwaysOn,
    )

    /**
     * Because this runs only at construction, a provider flag that changes later is not sent until
     * a new interceptor is created. With every provider flag off, the value is the seven alwaysOn
     * names in map order, starting "upsales_per_voyager, payment_methods_sorting".
     */
    private val headerValue = featureFlags
        .filter { (_, isFeatureOn) -> isFeatureOn() }
        .keys
        .joinToString(separator = ", ")

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is kept alongside.
        val request = chain.request().newBuilder()
            .addHeader(headerName, headerValue)
            .build()

        return chain.proceed(request)
    }

}
