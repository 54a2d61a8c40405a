/*
 * Three constants with no data or behavior, compared only by identity.
 */
package ru.torbetra.user_space.presentation.order.bus.model

enum class BusSupportContactScreenPlace {

    HELP,

    BUBBLE,

    REFUND_INFO,
}
