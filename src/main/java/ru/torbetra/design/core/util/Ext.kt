/*
 * Holds view helpers for the UI kit. Every snackbar variant funnels into View.showCustomSnackbar,
 * which styles the standard Material snackbar text view and attaches an optional action. The
 * Fragment and Activity overloads first find a host view: the fragment's root or the activity's
 * content frame. The file also includes touch-area expansion, image loading by URL through
 * Picasso, non-attaching inflation, and a lookup that swaps a carrier logo URL for a bundled
 * asset.
 */
package ru.torbetra.design.core.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import ru.torbetra.design.core.R
import java.io.IOException

private const val SNACKBAR_TEXT_SIZE = 13f

fun View.showCustomSnackbar(
    message: String,
    duration: Int,
    background: Int? = null,
    textColor: Int? = null,
    textSize: Float? = null,
    textTypeface: Typeface? = null,
    maxLinesCount: Int? = null,
    actionText: String? = null,
    action: View.OnClickListener? = null
) {
    val snackbar = Snackbar.make(this, message, duration)
    if (background != null) {
        snackbar.view.setBackgroundColor(background)
    }
    // The text view is looked up by the Material library's id. If it is not found, all text
    // styling is skipped silently.
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { textView ->
        textColor?.let { textView.setTextColor(it) }
        textSize?.let { textView.textSize = it }
        textSize?.let { textView.setTextSize(it) }
        textTypeface?.let { textView.typeface = it }
        maxLinesCount?.let { textView.maxLines = it }
    }
    // The action is attached only when both text and listener are given. Either one alone is
    // ignored.
    if (actionText != null && action != null) {
        snackbar.setAction(actionText, action)
    }

    snackbar.show()
}

fun Fragment.showSnackbarError(@StringRes messageResId: Int) {
    this.showSnackbar(messageResId, R.color.snackbar_red)
}

fun View.showSnackbar(@StringRes messageResId: Int, @ColorRes background: Int) {
    showCustomSnackbar(
        message = context.getString(messageResId),
        duration = Snackbar.LENGTH_LONG,
        background = ContextCompat.getColor(context, background),
        textColor = Color.WHITE,
        textSize = SNACKBAR_TEXT_SIZE,
        textTypeface = Typeface.SANS_SERIF
    )
}

fun Fragment.showSnackbar(@StringRes messageResId: Int, @ColorRes background: Int) {
    // This does nothing when the fragment has no view yet or no longer has one.
    view?.showSnackbar(messageResId, background)
}

fun Activity.showSnackbar(@StringRes messageResId: Int, @ColorRes background: Int) {
    findViewById<View>(android.R.id.content).showSnackbar(messageResId, background)
}

fun Activity.showCustomSnackbar(
    message: String,
    duration: Int,
    background: Int? = null,
    textColor: Int? = null,
    textSize: Float? = null,
    textTypeface: Typeface? = null,
    maxLinesCount: Int? = null,
    actionText: String? = null,
    action: View.OnClickListener? = null
) {
    val view = findViewById<View>(android.R.id.content)
    view.showCustomSnackbar(
        message = message,
        duration = duration,
        background = background,
        textColor = textColor,
        textSize = textSize,
        textTypeface = textTypeface,
        maxLinesCount = maxLinesCount,
        actionText = actionText,
        action = action
    )
}

fun View.expandTouchArea(top: Int, bottom: Int, left: Int, right: Int) {
    // The cast throws if the view is not attached to a View parent.
    val parent = parent as View
    // Posting defers the work until after layout, so getHitRect returns real bounds. The delegate
    // replaces any touch delegate already on the parent, so only one child per parent can be
    // expanded this way.
    parent.post {
        val rect = Rect()
        getHitRect(rect)
        // Each edge moves outward by its own amount. For example, top = 10 moves a rect top of 50
        // up to 40.
        rect.top -= top
        rect.bottom += bottom
        rect.right += right
        rect.left -= left
        parent.touchDelegate = TouchDelegate(rect, this)
    }
}

fun ImageView.setImageUrl(url: String) {
    Picasso.get()
        .load(url)
        .into(this)
}

//Inflate
fun ViewGroup.inflate(@LayoutRes layoutId: Int): View {
    // The view is not attached to this group, but the group's layout params are used to inflate
    // it.
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}

@Throws(IOException::class)
fun Context.resolve(carrierUrl: String): String {
    // The alias is the second-to-last path segment plus ".png", so "a/b/su/logo" gives "su.png". A
    // string with no "/" throws, because substring receives an end index of -1.
    val carrierAlias = carrierUrl.substring(0, carrierUrl.lastIndexOf("/")).run { substring(lastIndexOf("/") + 1) } + ".png"
    // Listing the preload_images asset folder may throw IOException. A missing folder or a missing
    // file falls back to the original URL.
    return if (assets.list("preload_images")?.contains(carrierAlias) == true) {
        "file:///android_asset/preload_images/$carrierAlias"
    } else {
        carrierUrl
    }
}
