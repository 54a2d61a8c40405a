/*
 * File-private enum pairing each element name with its lowercase string value.
 */
package ru.torbetra.feed.integration.domain.mappers

internal enum class ElementName(val value: String) {
    RETURN_DETAILS("return_details"),
    BUY_TICKET("buy_ticket"),
    CONTINUE("continue"),
}
