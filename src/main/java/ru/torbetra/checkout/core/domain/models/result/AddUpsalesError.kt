/*
 * Adding upsales failed: a general error, or no cart in the cache.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

sealed interface AddUpsalesError {
    @JvmInline
    value class General(val value: GeneralError) : AddUpsalesError

    data object CartNotExist : AddUpsalesError

    @JvmInline
    value class Specific(val errorMessage: String?) : AddUpsalesError
}
