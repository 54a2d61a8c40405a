/*
 * Extension helpers that read an IconSizeContainer entry, either the default one or one chosen by
 * container size in pixels.
 */
@file:JvmName("IconSizeContainerKt")

package ru.torbetra.icon

import androidx.compose.ui.unit.Dp

public fun <V : Any> IconSizeContainer<V>.getDefault(): V = this[IconSize.default]

/**
 * Picks the [IconSize.SMALL] value when the container fits into its boundary, otherwise the default one.
 */
public inline fun <V : Any> IconSizeContainer<V>.select(
  containerSizePx: Float,
  toPx: (Dp) -> Float,
): V = when {
  // Equality counts as fitting, so a size exactly on the boundary picks SMALL.
  containerSizePx <= toPx(IconSize.SMALL.boundary) -> this[IconSize.SMALL]
  else -> getDefault()
}
