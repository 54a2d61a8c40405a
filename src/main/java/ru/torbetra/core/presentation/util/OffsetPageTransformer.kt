/*
 * Page transformer of a ViewPager2 that lets the neighbouring pages peek in: every page is shifted
 * towards the current one by twice the offset plus the margin between pages, so each side shows
 * the offset's width of the next page.
 */
package ru.torbetra.core.presentation.util

import android.view.View
import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

class OffsetPageTransformer(
    @DimenRes private val elevationRes: Int,
    @DimenRes private val offsetRes: Int,
    @DimenRes private val pageMarginRes: Int,
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val resources = page.resources
        val offset = resources.getDimensionPixelOffset(offsetRes)
        val pageMargin = resources.getDimensionPixelOffset(pageMarginRes)
        val shift = -position * (2 * offset + pageMargin)
        val viewPager = page.parent?.parent as? ViewPager2
        if (viewPager?.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            page.translationY = shift
        } else {
            page.translationX = if (ViewCompat.getLayoutDirection(page) == ViewCompat.LAYOUT_DIRECTION_RTL) -shift else shift
        }
        if (elevationRes != 0) {
            ViewCompat.setElevation(page, -kotlin.math.abs(position) * resources.getDimension(elevationRes))
        }
    }
}
