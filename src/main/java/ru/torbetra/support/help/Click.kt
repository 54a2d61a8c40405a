/*
 * Names each support entry on the help screen that a user can click.
 */
package ru.torbetra.support.help

enum class Click {
    TELEGRAM,
    VK,
    WHATSAPP,
    FAQ,
    PHONE,
    GO_TO_ORDERS,
    FAQ_AVIA,
    FAQ_TRAIN,
    FAQ_BUS,
    FAQ_HOTELS,
    CHAT,
    MESSENGERS,
    EMAIL
}
