@file:JvmName("DomainRectKt")

package ru.torbetra.train.car_scheme.ui.model

import android.graphics.Rect

fun Rect.toDomainRect() = DomainRect(
    left = left,
    right = right,
    top = top,
    bottom = bottom,
)
