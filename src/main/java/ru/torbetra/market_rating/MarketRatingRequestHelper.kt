/*
 * Starts the Google Play in-app review flow for an Activity, either at once or two seconds later
 * on the main thread. The review manager depends on the build type, and the review flow is
 * requested first. The review is launched only after that request succeeds, and launch failures
 * are logged.
 */
package ru.torbetra.market_rating

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager

import kotlin.jvm.JvmStatic

import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug

import timber.log.Timber

object MarketRatingRequestHelper {

    private const val DELAY_MILLIS = 2_000L

    @JvmStatic
    fun Activity.requestRatingFlow() {
        // The delayed call runs on the main looper whatever thread calls this, and it holds the
        // Activity until it fires.
        Handler(Looper.getMainLooper()).postDelayed(
            { launchReviewFlow() },
            DELAY_MILLIS
        )
    }

    @JvmStatic
    fun Activity.launchReviewFlow() {
        val activity = this
        // Debug builds use FakeReviewManager, which does not show the real Play review dialog.
        val manager: ReviewManager = if (BUILD_TYPE.isDebug)
            FakeReviewManager(activity)
        else
            ReviewManagerFactory.create(activity)

        val request = manager.requestReviewFlow()
        // Only success is handled here, so a failed request is not logged.
        request.addOnSuccessListener { reviewInfo ->
            val flow = manager.launchReviewFlow(activity, reviewInfo)
            flow.addOnFailureListener {
                Timber.e("Request in-app review error: %s", it.message)
            }
        }
    }
}
