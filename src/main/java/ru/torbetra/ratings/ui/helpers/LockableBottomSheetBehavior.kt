/*
 * A bottom sheet behaviour that ignores the user's drags and flings while it is locked, so a
 * closing sheet can't be pulled back up.
 */
package ru.torbetra.ratings.ui.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    /**
     * While this is true, the three overrides below return false without calling
     * BottomSheetBehavior, so no drag, fling or nested scroll reaches it.
     */
    private var locked = false

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /**
     * The && short-circuits, so while locked the parent behaviour never starts tracking the
     * gesture.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !locked && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !locked && super.onTouchEvent(parent, child, event)

    /**
     * Refusing the nested scroll stops a scrolling child of the sheet from moving the sheet while
     * it is locked.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean = !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)

    companion object {

        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): LockableBottomSheetBehavior<V> {
            // A view outside a CoordinatorLayout, or one with any other behaviour, fails require
            // with IllegalArgumentException.
            val behavior = (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
            require(behavior is LockableBottomSheetBehavior<*>) {
                "The view is not associated with LockableBottomSheetBehavior"
            }
            // Only the class is checked, because V is erased at run time, so V is simply the
            // caller's view type.
            return behavior as LockableBottomSheetBehavior<V>
        }
    }
}
