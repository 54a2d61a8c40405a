/*
 * String keys for link payload maps; the block element key's stored text is
 * BDUI_PARENT_ELEMENT_UUID.
 */
package ru.torbetra.links.payloads

object Payload {
    const val BDUI_AREA_UUID = "BDUI_AREA_UUID"
    const val BDUI_AREA_NAME = "BDUI_AREA_NAME"
    const val BDUI_BLOCK_ELEMENT_UUID = "BDUI_PARENT_ELEMENT_UUID"
    const val BDUI_JUICY_OFFERS_PRODUCT = "BDUI_JUICY_OFFERS_PRODUCT"
    const val IS_TRUSTED_LINK = "IS_TRUSTED_LINK"
}
