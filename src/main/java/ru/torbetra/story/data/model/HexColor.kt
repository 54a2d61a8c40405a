/*
 * Wraps a color string, which HexColorSerializer encodes and decodes instead of the default
 * serializer.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable(with = HexColorSerializer::class)
value class HexColor(val value: String)
