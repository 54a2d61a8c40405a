/*
 * Opens the system share chooser for a trip's text and records two things: the tap, at once, and
 * the chosen target app, through a broadcast to ShareTripReceiver. The product's ordinal and the
 * upsale flag travel as extras so the receiver can report the same context.
 */
package ru.torbetra.share_trip

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent

import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.share_trip.analytics.ShareTripAnalytics

private const val SHARE_TRIP_WITH_BOOKING_UPSALE = "with_booking_upsale"
private const val SHARE_TRIP_EXTRA_PRODUCT = "product"
private const val EMPTY_SHARE_APP_INFO = ""
private const val SHARE_TRIP_REQ_CODE = 32_020

fun shareTrip(activity: Activity, product: AnalyticProduct, text: String, withBookingUpsale: Boolean = false) {
    ShareTripAnalytics.trackTap(product, withBookingUpsale)

    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
    shareIntent.type = "text/plain"
    val shareIntentReceiver = Intent(activity, ShareTripReceiver::class.java).apply {
        putExtra(SHARE_TRIP_EXTRA_PRODUCT, product.ordinal)
        putExtra(SHARE_TRIP_WITH_BOOKING_UPSALE, withBookingUpsale)
    }

    // The chooser fires the IntentSender only after the user picks a target. The fixed request
    // code with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and overwrite its
    // extras with the latest product and flag.
    activity.startActivity(
        Intent.createChooser(
            shareIntent,
            null,
            PendingIntent.getBroadcast(
                activity,
                SHARE_TRIP_REQ_CODE,
                shareIntentReceiver,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            ).intentSender
        )
    )
}

@JvmName("shareTripFrom")
fun Activity.shareTrip(product: AnalyticProduct, text: String, withBookingUpsale: Boolean = false) =
    shareTrip(this, product, text, withBookingUpsale)
