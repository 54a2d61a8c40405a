/*
 * Intent extra key names for passing order and back-navigation data.
 */
package ru.torbetra.bus.wizard.utils

object Constants {
    const val EXTRA_ORDER_HASH = "EXTRA_ORDER_HASH"
    const val EXTRA_ORDER_EXTERNAL_ID = "EXTRA_ORDER_EXTERNAL_ID"
    const val EXTRA_EMPTY_BACK = "EXTRA_EMPTY_BACK"
}
