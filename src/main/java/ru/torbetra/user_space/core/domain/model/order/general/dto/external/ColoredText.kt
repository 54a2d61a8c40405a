/*
 * Pairs display text with a SUCCESS or ALARM type.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

data class ColoredText(
    val text: String,
    val type: Type,
) {
    enum class Type {
        SUCCESS,
        ALARM,
    }
}
