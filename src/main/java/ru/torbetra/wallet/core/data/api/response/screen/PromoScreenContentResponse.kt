/*
 * Holds promo screen content decoded from snake_case JSON keys, including a nested list of icon
 * and text benefits.
 */
package ru.torbetra.wallet.core.data.api.response.screen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.wallet.core.data.api.response.screen.base.InfoBlockApiModel

/**
 * agreement_text and info_block may be absent and then default to null; every other key is
 * required.
 */
@Serializable
class PromoScreenContentResponse(
    @SerialName("header_text") val headerText: String,
    val benefits: List<Benefit>,
    @SerialName("agreement_text") val agreementText: String? = null,
    @SerialName("button_text") val buttonText: String,
    @SerialName("info_block") val infoBlock: InfoBlockApiModel? = null,
) {
    @Serializable
    class Benefit(
        val icon: String,
        val text: String,
    )
}
