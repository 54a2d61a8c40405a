/*
 * Handles the share chooser's callback and reports the label of the picked app to
 * ShareTripAnalytics, together with the product and upsale flag sent by shareTrip.
 */
package ru.torbetra.share_trip

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.core.ext.product
import ru.torbetra.share_trip.analytics.ShareTripAnalytics

import timber.log.Timber

class ShareTripReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        // The product is read back by ordinal from the extra set in shareTrip, so sender and
        // receiver must share one enum order. If the extra is absent, the ordinal of the product
        // derived from the context is used.
        val product = AnalyticProduct.values()[
                intent.getIntExtra(
                    "product",
                    AnalyticProduct.fromName(context.product()).ordinal
                )
        ]
        val withBookingUpsale = intent.getBooleanExtra("with_booking_upsale", false)
        // A missing chosen component gives an empty target name. A package that can't be resolved
        // makes getApplicationInfo throw NameNotFoundException; the share is then still tracked,
        // with an empty name.
        try {
            val packageName =
                intent.getParcelableExtra<ComponentName?>(Intent.EXTRA_CHOSEN_COMPONENT)?.packageName
            ShareTripAnalytics.trackShared(
                product = product,
                sharedTo = packageName?.let {
                    context.packageManager.getApplicationLabel(
                        context.packageManager.getApplicationInfo(it, 0)
                    ).toString()
                } ?: "",
                withBookingUpsale = withBookingUpsale
            )
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e("ShareTripReceiver::onReceive error: ${e.message}")
            ShareTripAnalytics.trackShared(product, "", withBookingUpsale)
        }
    }
}
