/*
 * Supplies the id of the search the checkout was started from; the host app implements it.
 */
package ru.torbetra.checkout.core.domain.provider

import ru.torbetra.foundation.models.SearchId

interface SearchIdProvider {
    val searchId: SearchId
}
