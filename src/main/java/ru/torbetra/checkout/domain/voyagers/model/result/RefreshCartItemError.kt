/*
 * Why the cart item could not be refreshed with the voyagers' data.
 */
package ru.torbetra.checkout.domain.voyagers.model.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

sealed interface RefreshCartItemError {

    data object CartIsEmpty : RefreshCartItemError

    data object CartNotExist : RefreshCartItemError

    @JvmInline
    value class General(val error: GeneralError) : RefreshCartItemError
}
