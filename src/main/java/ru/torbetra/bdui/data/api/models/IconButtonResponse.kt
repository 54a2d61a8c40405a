/*
 * Decodes an icon button, reading uuidElement into a UUID through BduiUuidSerializer; icon is
 * required.
 */
package ru.torbetra.bdui.data.api.models

import java.util.UUID

import kotlinx.serialization.Serializable

import ru.torbetra.bdui.data.api.BduiUuidSerializer
import ru.torbetra.bdui.data.api.models.action.ActionResponse

@Serializable
data class IconButtonResponse(
    @Serializable(with = BduiUuidSerializer::class) val uuidElement: UUID,
    val icon: ThemeUrlResponse,
    val action: ActionResponse? = null,
)
