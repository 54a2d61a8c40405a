/*
 * A map pin whose background drawables can react to a custom viewed state. Setting isViewed stores
 * the flag and calls refreshDrawableState. That call rebuilds the state through
 * onCreateDrawableState, which appends state_viewed while the flag is true.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnViewMapPinBinding

internal class FeedMapPinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    /**
     * Writes go through the setter so the drawable state is refreshed; changing the flag alone
     * would not restyle the pin.
     */
    var isViewed: Boolean
        get() {
            return _isViewed
        }
        set(value) {
            _isViewed = value
            refreshDrawableState()
        }
    
    private var _isViewed: Boolean = false
    
    private val viewBinding: FdsnViewMapPinBinding = FdsnViewMapPinBinding.inflate(LayoutInflater.from(context), this)
    private val tvText = viewBinding.tvText
    
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One slot more than requested is reserved so mergeDrawableStates has room to write
        // state_viewed.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (_isViewed) {
            mergeDrawableStates(drawableState, STATE_VIEWED)
        }
        return drawableState
    }
    
    fun setText(text: CharSequence) {
        tvText.text = text
    }
    
    companion object {
        private val STATE_VIEWED = intArrayOf(R.attr.state_viewed)
    }
}
