/*
 * Holds one search id per instance, taken from the given value or freshly generated.
 */
package ru.torbetra.checkout.integration.domain

import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.models.getNonEmptyOrNull

class SearchIdProviderImpl(
    userWaySearchIdValue: String,
) : SearchIdProvider {

    /**
     * The id is resolved once at construction, so repeated searchId reads return the same id.
     * SearchId.new() is used when getNonEmptyOrNull yields null.
     */
    override val searchId = userWaySearchIdValue.getNonEmptyOrNull()?.let { SearchId(it) } ?: SearchId.new()
}
