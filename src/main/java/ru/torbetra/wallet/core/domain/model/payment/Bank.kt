/*
 * A bank, keyed by a wrapped non-empty Id, with its title and icon.
 */
package ru.torbetra.wallet.core.domain.model.payment

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.wallet.core.domain.model.base.TextWithIcon

data class Bank internal constructor(
    val id: Id,
    val titleAndIcon: TextWithIcon
) {
    /**
     * Private constructor keeps outside code from building ids directly.
     */
    @JvmInline
    value class Id internal constructor(
        val value: NonEmptyString
    )
}
