/*
 * Plane geometry for placing a tooltip's tip: where two segments cross.
 */
@file:JvmName("IntersectionKt")

package ru.torbetra.kite.geometry

import androidx.compose.ui.geometry.Offset

/**
 * The point where segment [a1]–[a2] crosses segment [b1]–[b2], ends included, or
 * [Offset.Unspecified] when they do not cross (parallel segments never cross here).
 */
fun findIntersection(a1: Offset, a2: Offset, b1: Offset, b2: Offset): Offset {
    val d = (a2.x - a1.x) * (b2.y - b1.y) - (a2.y - a1.y) * (b2.x - b1.x)
    if (d == 0f) return Offset.Unspecified
    val t = ((b1.x - a1.x) * (b2.y - b1.y) - (b1.y - a1.y) * (b2.x - b1.x)) / d
    val u = ((b1.x - a1.x) * (a2.y - a1.y) - (b1.y - a1.y) * (a2.x - a1.x)) / d
    if (t < 0f || t > 1f || u < 0f || u > 1f) return Offset.Unspecified
    return Offset(a1.x + t * (a2.x - a1.x), a1.y + t * (a2.y - a1.y))
}
