/*
 * Sends one A/B variant choice to the server as a background WorkManager job. The campaign id,
 * versioned variant id and send time arrive in the work input data under the companion keys.
 * doWork builds a request with a single variant, posts it through abApi for the cached user UUID,
 * and turns the outcome into a WorkManager result. Thrown exceptions and ERROR responses both go
 * through retrySeveralTimes, which asks for a retry until the attempt limit is reached, then logs
 * the failure and reports it to analytics.
 */
package ru.torbetra.ab.impl.data.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import javax.inject.Inject

import ru.torbetra.ab.impl.AbCampaignsApiFactory
import ru.torbetra.ab.impl.analytics.AbAnalytics
import ru.torbetra.ab.impl.data.api.AbApi
import ru.torbetra.ab.impl.data.api.ResponseStatus
import ru.torbetra.ab.impl.data.api.SaveVariantsRequest
import ru.torbetra.ab.impl.data.api.SaveVariantsResponse
import ru.torbetra.ab.impl.data.api.SavedVariant
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService

import timber.log.Timber

internal class SaveVariantWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    @Inject lateinit var abApi: AbApi
    @Inject lateinit var authService: AuthService
    @Inject lateinit var userUuidCache: UserUuidCache
    /**
     * These fields are copied from the input data in doWork so that retrySeveralTimes can report
     * which campaign and variant failed.
     */
    private var abCampaignId: String? = null
    private var variantVersionedId: String? = null

    init {
        // Injection runs in the constructor, so the lateinit fields are filled before WorkManager
        // can call doWork.
        AbCampaignsApiFactory.get().inject(this)
    }

    override suspend fun doWork(): Result {
        val userUuid = userUuidCache.getUserUuid().getOrEmpty()
        abCampaignId = inputData.getString(KEY_AB_CAMPAIGN_ID)
        variantVersionedId = inputData.getString(KEY_VARIANT_VERSIONED_ID)

        // A missing versioned id fails at once, with no retries and no analytics, because no
        // request can be built without it.
        if (variantVersionedId == null) {
            Timber.e(Exception("Null versioned id"))
            return Result.failure()
        }

        // Falls back to the current time when the enqueuer supplied no send time.
        val sendTime = inputData.getLong(KEY_SEND_TIME, System.currentTimeMillis())

        val response: SaveVariantsResponse = try {
            // createTimeStamp keeps the same input value on every retry, while applyTimeStamp is
            // taken fresh on each run.
            val data = SaveVariantsRequest(
                createTimeStamp = sendTime,
                variants = listOf(
                    SavedVariant(
                        variantVersionedId = variantVersionedId!!,
                        applyTimeStamp = System.currentTimeMillis()
                    )
                )
            )
            abApi.saveVariants(userUuid, data)
        } catch (ex: Exception) {
            return retrySeveralTimes(ex)
        }
        return when (response.status) {
            ResponseStatus.SUCCESS -> Result.success()
            ResponseStatus.ERROR -> {
                retrySeveralTimes(Exception("Save variant error. Variant versioned id: $variantVersionedId"))
            }
        }
    }

    private fun retrySeveralTimes(exception: Exception): Result {
        // runAttemptCount starts at 0, so with RETRY_TIMES 5 the runs with counts 0 to 4 return
        // retry and the run with count 5 fails. The error is tracked only when both ids were read.
        return if (runAttemptCount < RETRY_TIMES) {
            Result.retry()
        } else {
            Timber.v(exception)
            val versionedId = variantVersionedId
            val campaignId = abCampaignId
            if (versionedId != null && campaignId != null) {
                AbAnalytics.trackSendAbError(versionedId, campaignId)
            }
            Result.failure()
        }
    }

    companion object {
        const val KEY_AB_CAMPAIGN_ID = "ab_campaign_id"
        const val KEY_VARIANT_VERSIONED_ID = "versioned_id"
        const val KEY_SEND_TIME = "send_time"

        private const val RETRY_TIMES = 5
    }
}
