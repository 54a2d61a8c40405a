/*
 * Content view for a Material snackbar that inflates a message, a close icon and a progress bar
 * into itself and exposes them for callers to fill. It implements ContentViewCallback with no-op
 * animations, so the snackbar's own show and hide transitions run without extra content animation.
 */
package ru.torbetra.design.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.ContentViewCallback
import ru.torbetra.design.core.databinding.ViewSnackbarWithCrossBinding
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

/**
 * Кастомный view для показа снекбара
 * Просто устанавливает конкретные вьюхи через [ContentViewCallback] так, как нужно нам.
 */
class SnackbarWithCrossView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defaultStyle), ContentViewCallback {

    /**
     * attachToRoot is true, so the inflated views become children of this ConstraintLayout.
     */
    private val binding = ViewSnackbarWithCrossBinding.inflate(LayoutInflater.from(context), this, true)
    val ivClose = binding.ivClose
    val tvText = binding.tvMessage
    val pbLoading = binding.pbLoading

    init {
        ivClose.setIcon(Icons.cross_outline)
        ivClose.setColorFilter(ContextCompat.getColor(context, ru.torbetra.design.R.color.tutu_light_halva))
    }

    /**
     * Both callbacks do nothing, so the message and icons appear and disappear together with the
     * snackbar container.
     */
    override fun animateContentIn(delay: Int, duration: Int) = Unit

    override fun animateContentOut(delay: Int, duration: Int) = Unit
}
