/*
 * Models transfer rules as a sealed choice: either NoData, or Avia with three boolean transfer
 * flags.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

data class Transfer(
    val rules: Rule,
) {
    sealed class Rule {
        data object NoData : Rule()

        data class Avia(
            val isHub: Boolean,
            val needCheckIn: Boolean,
            val needTakeLuggage: Boolean,
        ) : Rule()
    }
}
