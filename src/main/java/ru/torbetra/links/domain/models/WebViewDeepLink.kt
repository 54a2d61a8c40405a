/*
 * Deep link opening a non-empty URL; title defaults to null when omitted.
 */
package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

public data class WebViewDeepLink(
    public val url: NonEmptyString,
    val title: String? = null,
) : DeepLink
