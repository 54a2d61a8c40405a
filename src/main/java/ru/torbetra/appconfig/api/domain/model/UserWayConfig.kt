/*
 * Holds immutable settings for the active flag, batch size, wait time, retry delay and try limit,
 * and the private constructor leaves default and create as the only sources.
 */
package ru.torbetra.appconfig.api.domain.model

class UserWayConfig private constructor(
    val isActive: Boolean,
    val batchSize: Int,
    val waitTime: Long,
    val retryTimeMillis: Long,
    val tryLimit: Int,
) {

    companion object {
        val default: UserWayConfig = UserWayConfig(
            isActive = true,
            batchSize = 5,
            waitTime = 0,
            retryTimeMillis = 10_000,
            tryLimit = 2
        )

        fun create(
            batchSize: Int?,
            waitTime: Long?,
            tryLimit: Int?,
            isActive: Boolean?,
            retryTimeMillis: Long?
        ): UserWayConfig {
            // Each null argument takes the matching default field and values are not
            // range-checked, so create(null, 0, null, false, null) gives batch 5, wait 0, tries 2,
            // inactive, retry 10000 ms.
            return UserWayConfig(
                waitTime = waitTime ?: default.waitTime,
                batchSize = batchSize ?: default.batchSize,
                tryLimit = tryLimit ?: default.tryLimit,
                isActive = isActive ?: default.isActive,
                retryTimeMillis = retryTimeMillis ?: default.retryTimeMillis
            )
        }
    }

}
