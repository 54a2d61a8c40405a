/*
 * Builds icons from drawable resource ids and turns them into drawing objects for both Compose and
 * Views. A single id becomes a SimpleResIcon, while a small and medium pair is kept in an
 * IconSizeContainer inside a MultiSizeResIcon. rememberPainter and Context.resolve branch on the
 * same two cases and map each stored id through painterResource or getDrawableCompat.
 */
package ru.torbetra.icon

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import ru.torbetra.design.getDrawableCompat

/**
 * An icon of the design system: one drawable id, or one per [IconSize].
 */
public sealed interface Icon

/**
 * Основная функция создания простой, адаптивной иконки
 * @param small - ссылка на изображение для иконки
 * @param medium - ссылка на изображение для иконки
 */
public fun Icon(small: Int, medium: Int): Icon =
    MultiSizeResIcon(IconSizeContainer(small, medium))

/**
 * Основная функция создания простой, неадаптивной иконки
 * @param id - ссылка на изображение для иконки
 */
public fun Icon(id: Int): Icon = SimpleResIcon(id)

/**
 * Основная компоуз-функция для получения иконки
 */
@Composable
public fun rememberPainter(icon: Icon): Painter = when (icon) {
    is SimpleResIcon -> painterResource(icon.id)
    is MultiSizeResIcon -> {
        // painterResource is composable, so the ids are mapped here on each composition, outside
        // the non-composable remember block.
        val painterContainer = icon.ids.transformValues { painterResource(it) }
        // Keyed on the painters, the MultiSizeIconPainter is reused on later recompositions until
        // the icon's painters change.
        remember(painterContainer) {
            MultiSizeIconPainter(painterContainer)
        }
    }
}

/**
 * The same painter as rememberPainter(icon), called on the icon itself.
 */
@Composable
@JvmName("rememberPainterOf")
public fun Icon.rememberPainter(): Painter = rememberPainter(this)

/**
 * Функция для получения иконки в ВьюСистеме
 */
public fun Context.resolve(icon: Icon): Drawable =
    when (icon) {
        is SimpleResIcon -> getDrawableCompat(icon.id)!!
        is MultiSizeResIcon -> MultiSizeIconDrawable(
            drawables = icon.ids.transformValues { getDrawableCompat(it)!! },
            density = Density(this)
        )
    }

/**
 * Функция для сеттинга иконок в ImageView
 */
public fun ImageView.setIcon(icon: Icon?) {
    // A null icon resolves to a null drawable, and passing null to setImageDrawable clears the
    // ImageView.
    val drawable = icon?.let { context.resolve(it) }
    setImageDrawable(drawable)
}
