/*
 * Builds string-keyed link payload maps from the Payload keys: one for the BDUI area and block
 * identifiers, and one for a trust flag.
 */
package ru.torbetra.links.payloads

import java.util.UUID

fun createBduiPayloadParams(
    bduiAreaName: String,
    bduiAreaUuid: UUID,
    blockElementUuid: UUID,
    product: String? = null
): Map<String, String> {
    return buildMap {
        put(Payload.BDUI_AREA_NAME, bduiAreaName)
        put(Payload.BDUI_AREA_UUID, bduiAreaUuid.toString())
        put(Payload.BDUI_BLOCK_ELEMENT_UUID, blockElementUuid.toString())
        // Product is added only when it is non-null, so the map has three or four entries.
        product?.let {
            put(Payload.BDUI_JUICY_OFFERS_PRODUCT, product)
        }
    }
}

/**
 * The flag is stored as the text true or false.
 */
fun createTrustLinkPayloadParams(isTrusted: Boolean): Map<String, String> =
    mapOf(Payload.IS_TRUSTED_LINK to isTrusted.toString())
