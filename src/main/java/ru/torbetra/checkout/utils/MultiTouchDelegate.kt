/*
 * A view can hold one TouchDelegate only; this one holds several and hands each touch event to
 * them in the order they were added, until one of them takes it.
 */
package ru.torbetra.checkout.utils

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

class MultiTouchDelegate(view: View) : TouchDelegate(Rect(), view) {

    private val delegates = mutableListOf<TouchDelegate>()

    fun addDelegate(delegate: TouchDelegate) {
        delegates.add(delegate)
    }

    fun removeDelegate(delegate: TouchDelegate) {
        delegates.remove(delegate)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var isHandled = false
        for (delegate in delegates) {
            // Each delegate checks its own bounds; the event is offset back after every try.
            val x = event.x
            val y = event.y
            isHandled = delegate.onTouchEvent(event) || isHandled
            event.setLocation(x, y)
            if (isHandled) break
        }
        return isHandled
    }
}
