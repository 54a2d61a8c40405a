/*
 * The common error for a failed fetch.
 */
package ru.torbetra.feed.solution.foundation.data.fetcher

import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapperImpl
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

fun commonErrorHandler(error: Throwable): CommonError = CommonErrorMapperImpl().map(error)
