/*
 * Sending the voyagers failed: a general error, or no cart in the cache.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

sealed interface VoyagersUpdatingError {
    @JvmInline
    value class General(val value: GeneralError) : VoyagersUpdatingError

    data object CartNotExist : VoyagersUpdatingError
}
