/*
 * Caches a LabelValueStyleToken for each style and type pair in a lazily built map keyed by
 * style.value, with one EnumMap for each style, and getToken fills a missing entry on its first
 * request.
 */
package ru.torbetra.kite.cell

import androidx.collection.MutableIntObjectMap
import java.util.EnumMap

internal object LabelValueStyleTokens {

    private val cache: MutableIntObjectMap<EnumMap<LabelValueType, LabelValueStyleToken>> by lazy(LazyThreadSafetyMode.NONE) {
        val size = LabelValueStyle.values.size
        MutableIntObjectMap<EnumMap<LabelValueType, LabelValueStyleToken>>(size).also { map ->
            repeat(size) { map[it] = EnumMap(LabelValueType::class.java) }
        }
    }

    fun getToken(style: LabelValueStyle, type: LabelValueType): LabelValueStyleToken {
        // Throws when style.value lies outside 0 until LabelValueStyle.values.size, the only keys
        // created.
        val styleMap = cache[style.value]!!
        return (styleMap[type] ?: LabelValueStyleToken(style = style, type = type) .also {
            cache[style.value]!![type] = it
        })
    }
}
