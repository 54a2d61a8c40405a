/*
 * Holds a titled notice block typed as either a warning or plain information.
 */
package ru.torbetra.wallet.core.domain.model.screen

import ru.torbetra.foundation.models.NonEmptyString

data class WalletInfoBlock(
    val title: NonEmptyString,
    val description: NonEmptyString,
    val type: Type,
) {
    enum class Type {
        WARNING,
        INFO
    }
}
