/*
 * Holds a request retry count, four request timeouts and an initialization timeout as one
 * immutable value. Instances come only from the companion object, because the constructor is
 * private. The object either hands out a single shared default or builds a checked instance
 * through create. When create gets every input, it enforces two rules: the retry count is never
 * negative, and no request timeout is longer than initializationTimeout.
 */
package ru.torbetra.appconfig.api.domain.model

import org.threeten.bp.Duration

class AbCampaingsConfig private constructor(
    val requestRetryCount: Int,
    val requestCallTimeout: Duration,
    val requestWriteTimeout: Duration,
    val requestReadTimeout: Duration,
    val requestConnectTimeout: Duration,
    val initializationTimeout: Duration
) {

    companion object {

        /**
         * Every duration in the default uses four seconds, and the default allows zero retries.
         */
        private val defaultDuration = Duration.ofSeconds(4)
        private val defaultConfig = AbCampaingsConfig(
            requestRetryCount = 0,
            requestCallTimeout = defaultDuration,
            requestWriteTimeout = defaultDuration,
            requestReadTimeout = defaultDuration,
            requestConnectTimeout = defaultDuration,
            initializationTimeout = defaultDuration
        )

        /**
         * Returns the same shared instance on every call, so callers may compare it by identity.
         */
        fun getDefault(): AbCampaingsConfig = defaultConfig

        fun create(
            requestRetryCount: Int?,
            requestCallTimeout: Duration?,
            requestWriteTimeout: Duration?,
            requestReadTimeout: Duration?,
            requestConnectTimeout: Duration?,
            initializationTimeout: Duration?
        ): AbCampaingsConfig {

            // The check is all-or-nothing: if only initializationTimeout is null, the other
            // supplied values are discarded and the whole default is returned.
            return if (requestRetryCount == null ||
                requestCallTimeout == null ||
                requestWriteTimeout == null ||
                requestConnectTimeout == null ||
                requestReadTimeout == null ||
                initializationTimeout == null
            ) getDefault()
            else {
                // A negative count such as -2 becomes 0, and 3 stays 3.
                val adjustedRequestRetryCount = requestRetryCount.coerceAtLeast(0)
                // The cap keeps a request timeout within initializationTimeout. With
                // initializationTimeout at 5 s, a 10 s call timeout becomes 5 s and a 3 s one
                // stays 3 s.
                val adjustedCallTimeout = requestCallTimeout.coerceAtMost(initializationTimeout)
                val adjustedWriteTimeout = requestWriteTimeout.coerceAtMost(initializationTimeout)
                val adjustedReadTimeout = requestReadTimeout.coerceAtMost(initializationTimeout)
                val adjustedConnectTimeout = requestConnectTimeout.coerceAtMost(initializationTimeout)

                AbCampaingsConfig(
                    requestRetryCount = adjustedRequestRetryCount,
                    requestCallTimeout = adjustedCallTimeout,
                    requestWriteTimeout = adjustedWriteTimeout,
                    requestReadTimeout = adjustedReadTimeout,
                    requestConnectTimeout = adjustedConnectTimeout,
                    initializationTimeout = initializationTimeout
                )
            }
        }
    }
}
