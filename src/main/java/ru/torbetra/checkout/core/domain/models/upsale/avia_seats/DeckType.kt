/*
 * Lists the aircraft deck levels and parses one from text.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

enum class DeckType {
    MAIN_DECK, UPPER_DECK, LOWER_DECK;

    companion object {

        // Case-insensitive lookup by constant name
        @Throws(IllegalArgumentException::class)
        fun fromString(value: String): DeckType {
            // Both sides are lowercased, so "Upper_Deck" matches UPPER_DECK, but " main_deck" with
            // a space throws.
            return entries.firstOrNull { it.name.lowercase() == value.lowercase() }
                ?: throw IllegalArgumentException("Unknown deck type $value")
        }
    }
}
