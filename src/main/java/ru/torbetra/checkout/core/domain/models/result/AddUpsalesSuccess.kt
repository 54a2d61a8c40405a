/*
 * The selected upsales were added to the cart item.
 */
package ru.torbetra.checkout.core.domain.models.result

data object AddUpsalesSuccess
