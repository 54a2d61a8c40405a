/*
 * Decodes a screen-content response with kotlinx.serialization into a status, header text,
 * instructions and a phone, plus an optional info block; the nested classes model the JSON
 * sub-objects.
 */
package ru.torbetra.wallet.core.data.api.response.screen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.wallet.core.data.api.response.screen.base.InfoBlockApiModel

/**
 * A missing info_block decodes to null, but every other field must be present.
 */
@Serializable
class TopUpPushScreenContentResponse(
    val status: Status,
    @SerialName("header_text")
    val headerText: String,
    val instructions: List<Instruction>,
    val phone: Phone,
    @SerialName("info_block")
    val infoBlock: InfoBlockApiModel? = null,
) {

    @Serializable
    class Status(
        @SerialName("header_text")
        val headerText: String,
        val text: String
    )

    @Serializable
    class Instruction(
        val text: String,
    )

    @Serializable
    class Phone(
        val number: String,
        val text: String
    )
}
