/*
 * Sets ImageView content from an icon or a remote URL, and hides the view when there is nothing to
 * show. The Icon and resource overloads resolve their stub to a Drawable, and all of them call the
 * Drawable overload, which loads with Glide.
 */
package ru.torbetra.checkout.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import ru.torbetra.design.R
import ru.torbetra.icon.Icon
import ru.torbetra.icon.resolve

fun ImageView.setIconAndVisibility(icon: Icon?) {
    val img = if (icon != null) {
        context.resolve(icon)
    } else null
    // A null icon, or one that resolves to null, hides the view and clears its image.
    isVisible = img != null
    setImageDrawable(img)
}

fun ImageView.loadFromUrl(
    url: String?, stub: Icon?,
    options: RequestOptions? = null
) {
    val drawable = stub?.let { context.resolve(it) }
    loadFromUrl(url, drawable, options)
}

fun ImageView.loadFromUrl(
    url: String?, @DrawableRes stub: Int,
    options: RequestOptions? = null
) {
    val drawable = ContextCompat.getDrawable(context, stub)
    loadFromUrl(url, drawable, options)
}

fun ImageView.loadFromUrl(
    url: String?, stub: Drawable?,
    options: RequestOptions? = null
) {
    when {
        // During UI tests the stub drawable is shown instead of loading the URL. Outside tests the
        // stub is unused, and a null or empty URL hides the view.
        !url.isNullOrEmpty() && RuntimeEnvironment.isRunningUiTest -> {
            setImageDrawable(stub)
            isVisible = true
        }

        !url.isNullOrEmpty() -> {
            Glide.with(context)
                .load(url)
                .applyOptions(options)
                .placeholder(R.color.tutu_light_halva)
                .into(this)
            isVisible = true
        }

        else -> isVisible = false
    }
}

private fun <T> RequestBuilder<T>.applyOptions(options: RequestOptions?): RequestBuilder<T> {
    // Null options leave the builder unchanged.
    return options?.let(this::apply) ?: this
}
