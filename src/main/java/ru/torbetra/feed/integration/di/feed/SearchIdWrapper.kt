/*
 * Carries a search identifier as its own type, distinct from the other SearchId bindings.
 */
package ru.torbetra.feed.integration.di.feed

import ru.torbetra.foundation.models.SearchId

class SearchIdWrapper(val searchId: SearchId)
