/*
 * Navigation contract for the seats screen: bound with attach, released with detach, used to close
 * or open checkout.
 */
package ru.torbetra.train.seats.presentation

import androidx.fragment.app.FragmentActivity

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

interface TrainSeatsRouter {

    fun attach(activity: FragmentActivity)

    fun detach()

    fun close()

    fun openCheckout(
        offerPackId: String,
        userWaySearchRequest: UserWaySearchRequest,
    )
}
