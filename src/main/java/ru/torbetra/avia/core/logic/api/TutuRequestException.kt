package ru.torbetra.avia.core.logic.api

import ru.torbetra.avia.core.logic.api.model.TutuResponse

/** A response of the avia API that came back with errors in its meta */
class TutuRequestException(
    val errors: List<TutuResponse.Meta.Error>,
) : RuntimeException(errors.joinToString { it.errorType?.valueName ?: it.message.orEmpty() })
