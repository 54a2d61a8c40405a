/*
 * Builds brand-coloured backgrounds from a given Shape: a plain fill, a half-transparent fill for
 * disabled use, and a ripple around a state list that switches between the two by enabled state.
 */
package ru.torbetra.design.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.Shape
import android.util.StateSet
import kotlin.math.roundToInt
import ru.torbetra.design.R
import ru.torbetra.design.getColorCompat
import ru.torbetra.design.getColorStateListCompat

object TutuBrandDrawable {
    fun regular(
        context: Context,
        shape: Shape = RectShape()
    ): ShapeDrawable {
        return ShapeDrawable(shape).apply {
            paint.color = context.getColorCompat(R.color.tutu_curacao)
        }
    }

    fun disabled(
        context: Context,
        shape: Shape = RectShape()
    ): ShapeDrawable {
        return regular(
            context = context,
            shape = shape
        ).apply {
            // 255 / 2 = 127.5, which rounds to 128, about half opacity.
            alpha = (255f / 2f).roundToInt()
        }
    }

    fun clickable(
        context: Context,
        shape: Shape = RectShape()
    ): Drawable {
        // The !! throws if no colour state list comes back for this resource.
        val clickableColorStateList = context.getColorStateListCompat(R.color.tutu_dark_curacao)!!

        // The ripple takes the dark colour list, draws this state list as its content, and uses a
        // plain ShapeDrawable of the same shape as its mask to keep the ripple inside the outline.
        return StateListDrawable().apply {
            // StateListDrawable uses the first entry that matches, so the disabled entry must come
            // before the wildcard, which matches every state.
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                disabled(
                    context = context,
                    shape = shape
                )
            )
            addState(
                StateSet.WILD_CARD,
                regular(
                    context = context,
                    shape = shape
                )
            )
        }.let { stateListDrawable ->
            RippleDrawable(
                clickableColorStateList,
                stateListDrawable,
                ShapeDrawable(shape)
            )
        }
    }
}
