/*
 * Deep link model whose only data is an optional non-empty filter.
 */
package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

@JvmInline
public value class PromocodeDeepLink(public val filter: NonEmptyString?) : DeepLink
