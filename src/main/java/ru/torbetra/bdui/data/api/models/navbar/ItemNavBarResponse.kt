/*
 * Models one navigation bar item decoded with kotlinx.serialization; the JSON key "title" fills
 * coloredTitle.
 */
package ru.torbetra.bdui.data.api.models.navbar

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.BduiUuidSerializer
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.bdui.data.api.models.action.ActionResponse

/**
 * Only the two UUIDs, read through BduiUuidSerializer, are required; missing title, icon or action
 * decode as null and missing isNew as false.
 */
@Serializable
data class ItemNavBarResponse(
    @Serializable(with = BduiUuidSerializer::class)
    val uuid: UUID,
    @Serializable(with = BduiUuidSerializer::class)
    val uuidElement: UUID,
    @SerialName("title")
    val coloredTitle: ColoredTextResponse? = null,
    val icon: ThemeUrlResponse? = null,
    val action: ActionResponse? = null,
    val isNew: Boolean = false,
)
