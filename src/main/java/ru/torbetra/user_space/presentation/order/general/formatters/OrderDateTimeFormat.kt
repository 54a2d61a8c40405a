/*
 * Lists the DateTimeFormatter patterns that the order formatters apply in the current locale. EE
 * gives an abbreviated weekday name.
 */
package ru.torbetra.user_space.presentation.order.general.formatters

enum class OrderDateTimeFormat(val pattern: String) {

    STATUS_DATE_TIME("d MMMM yyyy, H:mm"),

    RANGE_DATE_TIME("d MMM yyyy, H:mm"),
    RANGE_DATE_TIME_WITHOUT_YEAR("d MMMM, H:mm"),

    DATE_WITHOUT_YEAR_TIME("d MMM, H:mm"),
    CHECK_DATE("d MMM, EE"),

    SIMPLE_DATE("d MMMM yyyy"),
    SIMPLE_DATE_WITHOUT_YEAR("d MMMM"),
    SIMPLE_TIME("H:mm"),

}
