/*
 * Emits a SPECIAL event describing the conditions the main curtain is shown under: font size and
 * screen scale, whether each is the base value, element size, share of useful space, and product.
 * Unlike the events that use the deprecated map call, each value is wrapped with analyticsParam
 * before it is handed to addParametersMap.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.foundation.solution.analytics.analyticsParam

class MainCurtainAvailable(
    fontSize: String,
    isFontBase: Boolean,
    screenScale: Float,
    isScreenScaleBase: Boolean,
    elementSize: Int,
    usefulSpaceShare: Float,
    product: String
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.SPECIAL
) {

    private companion object {

        const val EventName = "main_curtain_available"

        const val FontSize = "font_size"

        const val IsFontBase = "is_font_base"

        const val ScreenScale = "screen_scale"

        const val IsScreenScaleBase = "is_screen_scale_base"

        const val ElementSize = "element_size"

        const val UsefulSpaceShare = "useful_space_percentage"

        const val Product = "product"
    }

    init {
        // Product is lowercased first, so "Train" and "train" report the same value; the useful
        // space share is sent under the useful_space_percentage key.
        addParametersMap(
            mapOf(
                FontSize to fontSize.analyticsParam,
                IsFontBase to isFontBase.analyticsParam,
                ScreenScale to screenScale.analyticsParam,
                IsScreenScaleBase to isScreenScaleBase.analyticsParam,
                ElementSize to elementSize.analyticsParam,
                UsefulSpaceShare to usefulSpaceShare.analyticsParam,
                Product to product.lowercase().analyticsParam
            )
        )
    }
}
