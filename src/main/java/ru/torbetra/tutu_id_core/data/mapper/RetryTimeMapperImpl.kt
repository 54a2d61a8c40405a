/*
 * Counts the retry time from the device clock.
 */
package ru.torbetra.tutu_id_core.data.mapper

import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class RetryTimeMapperImpl @Inject constructor() : RetryTimeMapper {

    override fun map(retryAfterSeconds: Long?): Long? =
        retryAfterSeconds?.let { System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(it) }
}
