/*
 * Declares the navigation the checkout screen hands off to: attach binds a host activity and a
 * launcher for the voyagers screen, and detach releases them. Every other call opens a link, app,
 * sheet or screen, or ends checkout. In the implementation shown, calls made while nothing is
 * attached do nothing.
 */
package ru.torbetra.checkout.integration.presentation.checkout

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.integration.contract.CheckoutSolutionResult
import ru.torbetra.checkout.integration.contract.voyagers.CheckoutVoyagersConfig
import ru.torbetra.checkout.solution.CheckoutSolutionOutput

internal interface CheckoutSolutionRouter {

    fun attach(
        activity: FragmentActivity,
        voyagersLauncher: ActivityResultLauncher<CheckoutVoyagersConfig>,
    )

    fun detach()

    fun openUrl(url: String)

    fun openExternalLink(url: String)

    fun openInternalLink(url: String, bduiDeepLinkParams: BduiDeepLinkParams)

    fun openBankLink(deeplink: String)

    fun openIxreNia(campaign: String)

    fun callPhone(phoneNumber: String)

    fun shareTrip(output: CheckoutSolutionOutput.OnShareTrip)

    fun openPromos(output: CheckoutSolutionOutput.OnOpenPromos)

    fun showHotelOnMap(output: CheckoutSolutionOutput.OnShowHotelOnMap)

    fun openTransportOrder(order: Order.Transport)

    fun openHotelsOrder(order: Order.Hotel)

    fun openVoyagers(config: CheckoutVoyagersConfig)

    fun openTutuId()

    /**
     * Passing null finishes checkout without setting any activity result.
     */
    fun closeCheckout(result: CheckoutSolutionResult? = null)
}
