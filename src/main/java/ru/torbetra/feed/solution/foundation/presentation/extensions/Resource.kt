/*
 * Renders image and text UI models into Android views and drawables. Present images, icons or
 * drawable resources, become drawables at once through Context.resolve. Loadable images go through
 * a loader function, by default one built on Coil. setImageAndVisibility wraps setImage and shows
 * or hides the view to match. joinToCompositeText builds one CompositeText from a collection.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolveAsColorStateList
import ru.torbetra.icon.resolve

fun ViewBinding.resolve(image: Image.Present): Drawable {
    return root.context.resolve(image)
}

fun View.resolve(image: Image.Present): Drawable {
    return context.resolve(image)
}

fun ImageView.setImageAndVisibility(
    image: Image?,
    imageLoader: (ImageView, Image.Loadable) -> Unit = coilImageLoader(),
) {
    // A null image only hides the view; its previous drawable and tint stay set.
    if (image != null) setImage(image, imageLoader)
    isVisible = image != null
}

fun ImageView.setImage(
    image: Image,
    imageLoader: (ImageView, Image.Loadable) -> Unit = coilImageLoader(),
) {
    when (image) {
        is Image.Present -> setImageDrawable(context.resolve(image))
        is Image.Loadable -> imageLoader(this@setImage, image)
    }
    // A null tint keeps the view's current tint list instead of clearing it.
    imageTintList = image.tint?.resolveAsColorStateList(this) ?: imageTintList
}

/**
 * Returns a loader function rather than loading anything. Placeholder and fallback resources are
 * turned into drawables by the caller's functions, and transformation can add request options
 * before build. Hardware bitmaps are turned off for every request.
 */
fun coilImageLoader(
    placeHolderDrawable: (ImageView, Image.Resource) -> Drawable = { iV, image -> iV.resolve(image) },
    errorDrawable: (ImageView, Image.Resource) -> Drawable = { iV, image -> iV.resolve(image) },
    transformation: (ImageRequest.Builder, ImageView) -> ImageRequest.Builder = { builder, _ -> builder }
): (ImageView, Image.Loadable) -> Unit = { imageView, loadable ->
    val request = ImageRequest.Builder(imageView.context)
        .data(loadable.source)
        .placeholder(loadable.placeholder?.let { placeHolderDrawable(imageView, it) })
        .error(loadable.fallback?.let { errorDrawable(imageView, it) })
        .target(imageView)
        .allowHardware(false)
        .run { transformation(this, imageView) }
        .build()

    val imageLoader = Coil.imageLoader(imageView.context)
    imageLoader.enqueue(request)
}

/**
 * Icon models go through the icon module's resolve, and Resource models load by drawable id.
 */
fun Context.resolve(image: Image.Present): Drawable = when (image) {
    is Image.Icon -> resolve(image.icon)
    is Image.Resource -> getDrawableCompat(image.imageResId)
}

@JvmName("resolveImage")
fun resolve(context: Context, image: Image.Present): Drawable = context.resolve(image)

fun Image.Present.resolve(context: Context): Drawable = context.resolve(this)

/**
 * The !! turns a null result from AppCompatResources into a NullPointerException.
 */
fun Context.getDrawableCompat(@DrawableRes drawableRes: Int) =
    AppCompatResources.getDrawable(this, drawableRes)!!

fun Context.getColorCompat(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun <T> Collection<T>.joinToCompositeText(
    separator: String = ",",
    transform: (T) -> TextUiModel
): TextUiModel {
    // One PlainText instance is reused for every separator slot.
    val plainSeparator = PlainText(separator)
    val composites = mutableListOf<TextUiModel>()
    val iterator = iterator()
    // A separator is added only when another element follows, so [a, b, c] gives a , b , c, which
    // is five parts. An empty collection gives a CompositeText with no parts.
    while (iterator.hasNext()) {
        composites.add(transform(iterator.next()))
        if (iterator.hasNext()) composites.add(plainSeparator)
    }
    return CompositeText(*composites.toTypedArray())
}
