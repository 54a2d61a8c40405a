/*
 * Wraps a color string; as an inline value class it serializes as the bare string.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class HexColorResponse(val value: String)
