/*
 * Holds a guaranteed non-empty list of upsales that each have a real selected service option, and
 * the companion factory is the only way to build one.
 */
package ru.torbetra.checkout.domain.payment_success.models

import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

@JvmInline
value class OrderedUpsales
/**
 * Being private forces every instance through create's filter, so value never holds an upsale
 * without a valid selection.
 */
private constructor(
    val value: NonEmptyList<Upsale>
) {

    companion object {

        // Keeps only upsales whose selected option is a non-empty service option
        fun create(upsales: List<Upsale>): OrderedUpsales? = upsales
            .filter { upsale ->
                val selectedOptionAlias = upsale.selectedOptionAlias
                // For example, an alias that marks the empty option, or one not found among
                // serviceOptions, drops that upsale; if every upsale drops, create returns null.
                selectedOptionAlias != null &&
                    !selectedOptionAlias.isForEmptyOption() &&
                    upsale.serviceOptions.any { it.alias == selectedOptionAlias }
            }
            .toNonEmptyListOrNull()
            ?.let(::OrderedUpsales)
    }
}
