/*
 * Groups shared string constants: three messenger identifiers and four key names, all compile-time
 * constants inlined where they are used.
 */
package ru.torbetra.support.core

object AnalyticHelper {

    const val WHATSAPP = "whatsapp"
    const val VK = "vkontakte"
    const val TELEGRAM = "telegram"
    const val PHONE_NUMBER_NAME = "number"
    const val MESSENGER_NAME = "messenger"
    const val FAQ_FIELD_PRODUCT = "fieldProduct"
    const val FAQ_FIELD_NAME = "fieldName"

}
