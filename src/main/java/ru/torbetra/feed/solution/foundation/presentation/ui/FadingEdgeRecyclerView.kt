/*
 * A horizontal list whose content fades out at the edges where more of it is scrolled away.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FadingEdgeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isHorizontalFadingEdgeEnabled = true
    }

    override fun getLeftFadingEdgeStrength(): Float = if (canScrollHorizontally(-1)) 1f else 0f

    override fun getRightFadingEdgeStrength(): Float = if (canScrollHorizontally(1)) 1f else 0f
}
