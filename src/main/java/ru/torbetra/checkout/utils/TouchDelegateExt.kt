/*
 * Enlarges a view's tappable area by building a TouchDelegate from its hit rectangle grown by
 * dimension resources and installing it on the parent after layout.
 */
package ru.torbetra.checkout.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import androidx.annotation.DimenRes
import ru.torbetra.checkout.solution.R

fun View.buildTouchDelegate(
    @DimenRes extraTopResId: Int? = null,
    @DimenRes extraBottomResId: Int? = null,
    @DimenRes extraLeftResId: Int? = null,
    @DimenRes extraRightResId: Int? = null,
): TouchDelegate {
    val top = extraTopResId?.let(resources::getDimensionPixelSize)
    val bottom = extraBottomResId?.let(resources::getDimensionPixelSize)
    val left = extraLeftResId?.let(resources::getDimensionPixelSize)
    val right = extraRightResId?.let(resources::getDimensionPixelSize)

    // The hit rect is in parent coordinates; e.g. rect (10,20,110,60) with 8 px on every side
    // becomes (2,12,118,68), and null sides stay unchanged.
    return Rect()
        .also(::getHitRect)
        .apply {
            top?.let { this.top -= it }
            bottom?.let { this.bottom += it }
            left?.let { this.left -= it }
            right?.let { this.right += it }
        }
        .run { TouchDelegate(this, this@buildTouchDelegate) }
}

fun View.buildTouchDelegate(@DimenRes extraSpaceResId: Int): TouchDelegate {
    return buildTouchDelegate(
        extraSpaceResId,
        extraSpaceResId,
        extraSpaceResId,
        extraSpaceResId,
    )
}

/**
 * Метод устанавливает дополнительную кликабельную зону для
 * отрисовываемой вью (чаще чем нет - [setDefaultExtraTouchArea]).
 */
fun View.setExtraTouchArea(@DimenRes extraSpaceResId: Int) {
    this.parent.let { it as? View }?.let { parent ->
        parent.post {
            parent.touchDelegate = buildTouchDelegate(extraSpaceResId)
        }
    }
}

fun View.setDefaultExtraTouchArea() {
    setExtraTouchArea(R.dimen.cosn_base_extra_touch_area)
}
