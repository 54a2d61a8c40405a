/*
 * Ids of tracked actions.
 */
package ru.torbetra.analytics.impl.userway.utils.generator

import java.util.UUID

internal object UuidGenerator {
    fun generateActionUuid(): String = UUID.randomUUID().toString()
}
