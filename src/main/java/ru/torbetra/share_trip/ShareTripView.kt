/*
 * Block of the payment result screen that offers to share the trip: a title, a description and a
 * share button; the whole block is the button.
 */
package ru.torbetra.share_trip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class ShareTripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_share_trip, this, true)
    }

    fun setShareButtonClickListener(listener: () -> Unit) {
        findViewById<View>(R.id.content).setOnClickListener { listener() }
    }
}
