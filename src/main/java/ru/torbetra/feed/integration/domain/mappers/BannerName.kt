/*
 * Names three banners, each carrying its snake_case identifier in value.
 */
package ru.torbetra.feed.integration.domain.mappers

enum class BannerName(
    val value: String,
) {
    BUY_FIRST_TICKET_CONTINUE("buy_first_ticket_continue"),
    DETAILS_OR_SECOND_TICKET("details_or_second_ticket"),
    ALL_TICKETS_PAID("all_tickets_paid"),
}
