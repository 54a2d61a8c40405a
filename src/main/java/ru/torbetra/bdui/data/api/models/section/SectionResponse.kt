/*
 * Describes the server's section payload: its identifiers, colored title and subtitle, status,
 * blocks, icons, optional action and flags. kotlinx.serialization decodes it, using
 * BduiUuidSerializer for both UUIDs and the Status serial names, which reuse the companion's key
 * constants.
 */
package ru.torbetra.bdui.data.api.models.section

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.BduiUuidSerializer
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.data.api.models.IconButtonResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.bdui.data.api.models.UrlResponse
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.data.api.models.block.BlockResponse

/**
 * Fields with defaults may be missing from the input, and title, subtitle, sticky and enableUXF
 * come from JSON keys that differ from the property names.
 */
@Serializable
data class SectionResponse(

    @Serializable(with = BduiUuidSerializer::class)
    val uuid: UUID,

    @Serializable(with = BduiUuidSerializer::class)
    val uuidElement: UUID,

    val name: String,

    @SerialName("title")
    val coloredTitle: ColoredTextResponse? = null,

    @SerialName("subtitle")
    val coloredSubtitle: ColoredTextResponse? = null,

    val updatedAt: Int,
    val resourcePath: UrlResponse,

    val status: Status,
    val icons: List<IconButtonResponse>? = null,
    val blocks: List<BlockResponse>,
    val action: ActionResponse? = null,

    val titleIcon: ThemeUrlResponse? = null,

    @SerialName("sticky")
    val isSticky: Boolean? = null,

    @SerialName("enableUXF")
    val isUXFEnabled: Boolean? = null
) {

    /**
     * These are const so they can be annotation arguments in Status below.
     */
    companion object {
        const val NORMAL_KEY = "normal"
        const val FAIL_KEY = "fail"
        const val STUB_KEY = "stub"
    }

    /**
     * A status string other than these three keys makes decoding throw.
     */
    @Serializable
    enum class Status {
        @SerialName(NORMAL_KEY)
        NORMAL,

        @SerialName(FAIL_KEY)
        FAIL,

        @SerialName(STUB_KEY)
        STUB
    }
}
