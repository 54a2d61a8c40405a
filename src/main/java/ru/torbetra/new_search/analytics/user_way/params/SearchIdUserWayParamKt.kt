/*
 * Extension that wraps a SearchId for use as a user-way parameter.
 */
@file:JvmName("SearchIdUserWayParamKt")

package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.foundation.models.SearchId

fun SearchId.asUserWaySearchId(): SearchIdUserWayParam = SearchIdUserWayParam(this)
