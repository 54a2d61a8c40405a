/*
 * Serializable deep link payload holding a URL and an optional title.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.Serializable

@Serializable
internal class WebViewDeepLinkData(
    val url: String,
    val title: String? = null
)
