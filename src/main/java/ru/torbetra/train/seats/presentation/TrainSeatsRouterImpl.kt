/*
 * Implements seat-screen navigation by holding the current activity and a checkout result launcher
 * between attach and detach. openCheckout launches checkout for a train offer pack. The checkout
 * result decides whether the activity just finishes or first sets a result telling its caller to
 * show order details or start a new search. Any call made while detached does nothing.
 */
package ru.torbetra.train.seats.presentation

import android.app.Activity

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.checkout.integration.contract.CheckoutSolutionActivityResultContract
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig
import ru.torbetra.checkout.integration.contract.CheckoutSolutionResult
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.train.seats.contract.TrainSeatsActivityResult
import ru.torbetra.train.seats.contract.TrainSeatsActivityResultContract
import ru.torbetra.train.seats.di.TrainSeatsActivityScope

/**
 * One instance per activity component, so the activity and the view model share the same router.
 */
@TrainSeatsActivityScope
class TrainSeatsRouterImpl @Inject constructor() : TrainSeatsRouter {

    private var activity: FragmentActivity? = null
    private var checkoutLauncher: ActivityResultLauncher<CheckoutSolutionConfig>? = null

    override fun attach(activity: FragmentActivity) {
        this.activity = activity
        // registerForActivityResult must run before the activity is started, which is why attach
        // is called from onCreate.
        checkoutLauncher = activity?.registerForActivityResult(
            CheckoutSolutionActivityResultContract,
            ::handleCheckoutResult
        )
    }

    override fun detach() {
        activity = null
        checkoutLauncher = null
    }

    override fun close() {
        activity?.finish()
    }

    /**
     * The search id is taken from the search request; the last config argument is always null.
     */
    override fun openCheckout(offerPackId: String, userWaySearchRequest: UserWaySearchRequest) {
        checkoutLauncher?.launch(
            CheckoutSolutionConfig(
                offerPackId,
                Product.Transport.Train,
                userWaySearchRequest.search_id,
                null
            )
        )
    }

    private fun handleCheckoutResult(result: CheckoutSolutionResult?) {
        // Results arriving while detached are dropped, and any result not matched below is
        // ignored.
        activity?.apply {
            when {
                // Returning to feed offers finishes without setting a result.
                result == CheckoutSolutionResult.ShowFeedOffers -> finish()
                result is CheckoutSolutionResult.ShowTransportOrderDetails -> {
                    // If nonEmptyOrNull yields null, no result is set and the activity stays open.
                    val orderHash = result.orderHash.nonEmptyOrNull
                    if (orderHash != null) {
                        setResult(
                            Activity.RESULT_OK,
                            TrainSeatsActivityResultContract.createResultIntent(
                                TrainSeatsActivityResult.ToTrainOrderDetails(orderHash)
                            )
                        )
                        finish()
                    }
                }

                result == CheckoutSolutionResult.StartNewSearch -> {
                    setResult(
                        Activity.RESULT_OK,
                        TrainSeatsActivityResultContract.createResultIntent(
                            TrainSeatsActivityResult.ToNewSearch
                        )
                    )
                    finish()
                }
            }
        }
    }
}
