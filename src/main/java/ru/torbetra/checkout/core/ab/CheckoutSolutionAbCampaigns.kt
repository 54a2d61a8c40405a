/*
 * Declares the checkout A/B campaigns as objects of a sealed interface. Each object is built from
 * a campaign name and its on and off variant names, and the companion collects them all into one
 * set.
 */
package ru.torbetra.checkout.core.ab

import ru.torbetra.foundation.ext.sealedObjects
import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaign

sealed interface CheckoutSolutionAbCampaigns {

    object BusVoyagersSuggestEnabled : PlainSolutionAbCampaign(
        "bus_checkout_voyager_suggester_3_android",
        "bus_checkout_voyager_suggester_3_android_on",
        "bus_checkout_voyager_suggester_3_android_off",
    ), CheckoutSolutionAbCampaigns

    object TransportHotelsPromoEnabled : PlainSolutionAbCampaign(
        "eco_trans_hotels_promo_an",
        "eco_trans_hotels_promo_an_on",
        "eco_trans_hotels_promo_an_off",
    ), CheckoutSolutionAbCampaigns

    companion object {
        // Every campaign object declared in this sealed hierarchy
        val all: Set<SolutionAbCampaign<*>> by lazy {
            // Built once, on first access, from the sealed objects. The cast assumes every object
            // also extends SolutionAbCampaign, so an object added here that does not would throw
            // at runtime.
            CheckoutSolutionAbCampaigns::class.sealedObjects()
                .mapTo(mutableSetOf()) { it as SolutionAbCampaign<*> }
        }
    }
}
