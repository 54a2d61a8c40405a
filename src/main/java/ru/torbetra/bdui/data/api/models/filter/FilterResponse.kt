/*
 * Holds one filter item decoded with kotlinx.serialization, where both identifiers are read
 * through BduiUuidSerializer rather than the default UUID handling.
 */
package ru.torbetra.bdui.data.api.models.filter

import java.util.UUID
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.BduiUuidSerializer
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.data.api.models.ThemeColorResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.bdui.data.api.models.action.ActionResponse

/**
 * Text, icon and action may be missing from the input and become null, and selected becomes false;
 * fillColor and borderColor have no default, so decoding fails without them.
 */
@Serializable
data class FilterResponse(
    @Serializable(BduiUuidSerializer::class)
    val uuid: UUID,
    @Serializable(BduiUuidSerializer::class)
    val uuidElement: UUID,
    val text: ColoredTextResponse? = null,
    val icon: ThemeUrlResponse? = null,
    val fillColor: ThemeColorResponse,
    val borderColor: ThemeColorResponse,
    val selected: Boolean = false,
    val action: ActionResponse? = null,
)
