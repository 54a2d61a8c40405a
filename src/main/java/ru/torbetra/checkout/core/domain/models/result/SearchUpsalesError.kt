/*
 * Searching upsales failed: a general error, or no cart in the cache.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

sealed interface SearchUpsalesError {
    @JvmInline
    value class General(val value: GeneralError) : SearchUpsalesError

    data object CartNotExist : SearchUpsalesError
}
