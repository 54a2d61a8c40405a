/*
 * The upsales found for a cart item, with the cached selections applied.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.upsale.Upsale

@JvmInline
value class SearchUpsalesSuccess(val upsales: List<Upsale>)
