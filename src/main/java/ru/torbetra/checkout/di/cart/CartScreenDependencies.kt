/*
 * Bundle of cart-screen collaborators built by @Inject from the enclosing graph: telemetry, a
 * dispatchers provider, A/B campaigns, the cart and upsale repositories, and the screen's
 * input/output channel.
 */
package ru.torbetra.checkout.di.cart

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.ui.cart.CartScreenInput
import ru.torbetra.checkout.ui.cart.CartScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class CartScreenDependencies @Inject constructor(
    val telemetryTracker: TelemetryTracker,
    val dispatchersProvider: DispatchersProvider,
    val abCampaignsManager: SolutionAbCampaignsManager,
    val cartRepo: CartRepo,
    val upsalesRepo: UpsalesRepo,
    val inputOutput: SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>
)
