/*
 * Maps the fragment that has just come to the top of the back stack to one user-way analytics
 * event for the train purchase flow. Callers pass the fragment manager after a back-stack change,
 * together with the search request, and optionally the booking result and the MTP config holder.
 * The shorter overload forwards to the full one with no booking result. Nothing is sent when the
 * stack is empty, the top entry has no name, or there is no search request.
 */
package ru.torbetra.train.wizard.util

import androidx.fragment.app.FragmentManager
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.PurchaseType
import ru.torbetra.train.core.utils.sendUserWayTrainPassengersEvent
import ru.torbetra.train.core.utils.sendUserWayTrainSeatsEvent
import ru.torbetra.train.core.utils.sendUserWayTrainTariffEvent
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.mvp.main.order.confirmation.getPassengerCount
import ru.torbetra.train.wizard.mvp.main.order.confirmation.getPurchaseAmount
import ru.torbetra.train.wizard.mvp.main.order.confirmation.sendUserWayTrainFinalEvent
import ru.torbetra.train.wizard.mvp.main.order.insurance.sendUserWayTrainServicesEvent

/**
 * Passes a null booking result, so a confirmation event reports zero amount and zero passengers,
 * and the upsale case sends nothing.
 */
fun onBackStackChanged(
    fragmentManager: FragmentManager,
    userWaySearchRequest: UserWaySearchRequest?,
    paymentType: String = "none",
    mtpConfigHolder: MtpConfigHolder?
) = onBackStackChanged(fragmentManager, userWaySearchRequest, paymentType, null, mtpConfigHolder)

fun onBackStackChanged(
    fragmentManager: FragmentManager,
    userWaySearchRequest: UserWaySearchRequest?,
    paymentType: String = "none",
    bookingResult: BookingResult?,
    mtpConfigHolder: MtpConfigHolder?
) {
    // Guards the index below: with zero entries it would be -1, which getBackStackEntryAt cannot
    // take.
    if (fragmentManager.backStackEntryCount == 0) {
        return
    }

    // The entry at count - 1 is the one added most recently, which is the screen now shown.
    val backStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
    val fragmentName = backStackEntry.name ?: return

    // Every branch sends through the search request, so without one there is nothing to report.
    userWaySearchRequest ?: return

    when (fragmentName) {
        "confirmation_screen" -> {
            // A null booking result makes this false rather than failing, because the safe call
            // yields null and null is not BOOKING.
            val isBooking = bookingResult?.purchaseType === PurchaseType.BOOKING
            // With no booking result the final event carries 0.0 and 0, e.g. a purchase of 3
            // tickets still reports 0 passengers if called through the shorter overload.
            val purchaseAmount = if (bookingResult != null) bookingResult.getPurchaseAmount() else 0.0
            val passengerCount = if (bookingResult != null) bookingResult.getPassengerCount() else 0

            sendUserWayTrainFinalEvent(userWaySearchRequest,
                isBooking,
                purchaseAmount,
                passengerCount,
                mtpConfigHolder?.mtpConfig?.extraAnalyticsParams
            )
        }

        "passengers_data_screen",
        "new_wizard_passengers" -> {
            sendUserWayTrainPassengersEvent(userWaySearchRequest)
        }

        "seats_selection_parameters_screen" -> {
            // The check below reads the entry under the top one, which exists only when there are
            // at least two entries.
            if (fragmentManager.backStackEntryCount <= 1) return

            val prevBackStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 2)
            // The car_scheme_seats_screen case sends the same seats event itself, so this skip
            // keeps that path from reporting seats twice.
            if (prevBackStackEntry.name == "car_scheme_seats_screen") return

            sendUserWayTrainSeatsEvent(userWaySearchRequest,
                mtpConfigHolder?.mtpConfig?.extraAnalyticsParams
            )
        }

        "car_scheme_seats_screen" -> {
            sendUserWayTrainSeatsEvent(userWaySearchRequest,
                mtpConfigHolder?.mtpConfig?.extraAnalyticsParams
            )
        }

        "upsale_screen" -> {
            // The services event needs the booking result, so without one this screen sends
            // nothing.
            bookingResult ?: return

            val extraAnalyticsParams = mtpConfigHolder?.mtpConfig?.extraAnalyticsParams

            sendUserWayTrainServicesEvent(userWaySearchRequest,
                bookingResult,
                extraAnalyticsParams
            )
        }

        "refundable_screen" -> {
            // Names not listed in this when, including unnamed screens, match no branch and send
            // nothing, since the when has no else.
            sendUserWayTrainTariffEvent(userWaySearchRequest)
        }

        // No event is sent for the payment result screens
        "book_payment_result_screen",
        "payment_result_screen" -> Unit
    }
}
