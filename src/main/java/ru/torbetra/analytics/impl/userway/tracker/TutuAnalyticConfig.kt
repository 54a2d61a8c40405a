/*
 * Immutable tracker settings whose constructor is private, so every instance comes from create.
 * That factory always sets bufferSize to 1 and applications to an empty list, and it replaces
 * non-positive package size, try limit and retry time with fixed defaults.
 */
package ru.torbetra.analytics.impl.userway.tracker

/**
 * @property applicationVersion - is a version name
 * @property applicationType - is an application type
 * @property sessionId - is a session id
 * @property bufferSize - is a buffer size
 * @property packageSize - is a package size, 5 when a non-positive value is given
 * @property uploadPeriodicTime - is an upload period
 * @property tryLimit - is a try limit, 2 when a non-positive value is given
 * @property applications - is always empty
 * @property retryTime - is a waiting time before retrying, 120000 ms when a non-positive value is given
 * @property platformName - is a platform name
 */
class TutuAnalyticConfig private constructor(
    val applicationVersion: String,
    val applicationType: String,
    val sessionId: String,
    val bufferSize: Int,
    val packageSize: Int,
    val uploadPeriodicTime: Long,
    val tryLimit: Int,
    val applications: List<String>,
    val retryTime: Long,
    val platformName: String
) {

    companion object {

        /**
         * Example: packageSize 0, tryLimit -3 and retryTime 0 give 5, 2 and 120000, and
         * packageSize 10 stays 10. uploadPeriodicTime and the strings are passed through unchanged
         * and are not checked.
         */
        fun create(
            applicationVersion: String,
            applicationType: String,
            sessionId: String,
            packageSize: Int,
            uploadPeriodicTime: Long,
            tryLimit: Int,
            retryTime: Long,
            platformName: String
        ) = TutuAnalyticConfig(
            applicationVersion = applicationVersion,
            applicationType = applicationType,
            sessionId = sessionId,
            bufferSize = 1,
            packageSize = if (packageSize <= 0) 5 else packageSize,
            uploadPeriodicTime = uploadPeriodicTime,
            tryLimit = if (tryLimit <= 0) 2 else tryLimit,
            applications = emptyList(),
            retryTime = if (retryTime > 0) retryTime else 120_000L,
            platformName = platformName
        )
    }
}
