/*
 * Maps cart replies to the domain: a cart reply to the Cart, and a validation reply to the
 * notifications it carries.
 */
package ru.torbetra.checkout.core.data.mappers.response

import ru.torbetra.checkout.core.data.api.response.CartResponse
import ru.torbetra.checkout.core.data.api.response.ValidateUserInputResponse
import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.checkout.core.domain.models.result.CartValidationData

interface CartResponseMapper {

    fun map(response: CartResponse): Cart

    fun map(response: ValidateUserInputResponse): CartValidationData
}
