/*
 * View helpers of the feed screens: sizes, inflaters, lists, text fields, animation durations
 * and view-backed properties.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.ext.RuntimeEnvironment
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).roundToInt()

fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

@JvmName("layoutInflaterFrom")
fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

val View.layoutInflater: LayoutInflater
    @JvmName("layoutInflaterOf")
    get() = LayoutInflater.from(context)

/**
 * Collects while the owner is at least started, and stops when it stops.
 */
fun <T> Flow<T>.collectWhenStarted(lifecycleOwner: LifecycleOwner, action: (T) -> Unit): Job =
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { action(it) }
        }
    }

/**
 * The adapter position of a child view, or null while it has none.
 */
fun RecyclerView.getItemPosition(view: View): Int? =
    getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }

/**
 * The view type of the item after the given child, or null for the last item.
 */
fun RecyclerView.getNextChildViewType(view: View): Int? {
    val position = getItemPosition(view) ?: return null
    val adapter = adapter ?: return null
    return (position + 1).takeIf { it < adapter.itemCount }?.let(adapter::getItemViewType)
}

/**
 * The view type of the item before the given position, or null for the first item.
 */
fun RecyclerView.getPreviousItemViewType(itemPosition: Int): Int? {
    val adapter = adapter ?: return null
    return (itemPosition - 1).takeIf { it in 0 until adapter.itemCount }?.let(adapter::getItemViewType)
}

fun EditText.getTextStr(): String? = text?.toString()

fun EditText.setTextStr(value: String?) {
    setText(value)
}

fun TextView.setDrawableStart(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

fun String.toTextUiModel(): TextUiModel = PlainText(this)

/**
 * UI tests run without animations: there every duration is zero.
 */
fun Long.testAwareAnimationDuration(): Long = if (RuntimeEnvironment.isRunningUiTest) 0L else this

@JvmName("testAwareAnimationDurationOf")
fun testAwareAnimationDuration(durationMs: Long): Long = durationMs.testAwareAnimationDuration()

/**
 * A text property that reads and writes the text of the view that [textView] gives.
 */
fun textViewText(textView: () -> TextView): ReadWriteProperty<Any?, CharSequence> =
    object : ReadWriteProperty<Any?, CharSequence> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence = textView().text

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: CharSequence) {
            textView().text = value
        }
    }

/**
 * A visibility property over the view that [view] gives: invisible views are gone.
 */
fun viewVisibility(view: () -> View): ReadWriteProperty<Any?, Boolean> =
    object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = view().visibility == View.VISIBLE

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            view().visibility = if (value) View.VISIBLE else View.GONE
        }
    }
