/*
 * Models the actions a server-driven UI payload can carry, as a sealed hierarchy decoded with
 * kotlinx.serialization. Each variant's SerialName is the discriminator value that selects which
 * subclass is built, and UUID fields are read through BduiUuidSerializer.
 */
package ru.torbetra.bdui.data.api.models.action

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.BduiUuidSerializer
import ru.torbetra.bdui.data.api.models.HeadersResponse
import ru.torbetra.bdui.data.api.models.UrlResponse

/**
 * The discriminator in incoming JSON must match one of the SerialName values below, so renaming
 * one breaks payloads already in use.
 */
@Serializable
sealed class ActionResponse {

    @SerialName("externalLink")
    @Serializable
    data class ExternalLink(
        val link: UrlResponse,
    ) : ActionResponse()

    @SerialName("internalLink")
    @Serializable
    data class InternalLink(
        val link: UrlResponse,
    ) : ActionResponse()

    @SerialName("updateArea")
    @Serializable
    object UpdateArea : ActionResponse()

    @SerialName("scroll")
    @Serializable
    data class ScrollToElement(
        @Serializable(with = BduiUuidSerializer::class)
        val uuid: UUID,
    ) : ActionResponse()

    @SerialName("updateSection")
    @Serializable
    data class UpdateSection(
        @Serializable(with = BduiUuidSerializer::class)
        val uuid: UUID,
    ) : ActionResponse()

    @SerialName("copyToBuffer")
    @Serializable
    data class CopyToBuffer(
        val text: String,
        val message: String
    ) : ActionResponse()

    @SerialName("system")
    @Serializable
    data class System(
        val category: Category,
    ) : ActionResponse() {

        @Serializable
        enum class Category {
            @SerialName("push")
            PUSH,
            @SerialName("location")
            LOCATION,
            @SerialName("camera")
            CAMERA
        }
    }

    @SerialName("bdui")
    @Serializable
    data class OpenArea(
        val name: String,
        val target: Target,
        val headers: HeadersResponse? = null
    ) : ActionResponse() {

        @Serializable
        enum class Target {
            @SerialName("self")
            SELF,
            @SerialName("blank")
            BLANK;
        }
    }
}
