/*
 * Holds one decoded area from the API: its identifiers, name, sections, placement and background
 * colour, read from JSON by kotlinx.serialization.
 */
package ru.torbetra.bdui.data.api.models.area

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.BduiUuidSerializer
import ru.torbetra.bdui.data.api.models.ThemeColorResponse
import ru.torbetra.bdui.data.api.models.section.SectionResponse

/**
 * The JSON keys "position" and "positionIdx" map to positionType and positionIndex; an absent
 * "positionIdx" decodes as null.
 */
@Serializable
internal data class AreaResponse(
    @Serializable(with = BduiUuidSerializer::class)
    val uuid: UUID,
    @Serializable(with = BduiUuidSerializer::class)
    val uuidElement: UUID,
    val name: String,
    val sections: List<SectionResponse>,
    @SerialName("position") val positionType: String,
    @SerialName("positionIdx") val positionIndex: Int? = null,
    val backgroundColor: ThemeColorResponse,
)
