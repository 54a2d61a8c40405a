/*
 * Navigation requests the informers feature emits, either to open a deeplink or to open a URL,
 * each wrapping a non-empty string.
 */
package ru.torbetra.foundation.feature.informers

import ru.torbetra.foundation.models.NonEmptyString

sealed interface InformersFeatureOutput {

    @JvmInline
    value class OpenDeeplink(
        val value: NonEmptyString,
    ) : InformersFeatureOutput

    @JvmInline
    value class OpenUrl(
        val value: NonEmptyString,
    ) : InformersFeatureOutput
}
