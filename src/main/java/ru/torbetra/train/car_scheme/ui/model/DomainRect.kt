/*
 * Integer rectangle edges copied from an Android Rect, with a center helper.
 */
package ru.torbetra.train.car_scheme.ui.model

data class DomainRect(
    val left: Int,
    val right: Int,
    val top: Int,
    val bottom: Int
) {
    /**
     * Infix shr binds looser than plus, so this is (left + right) shr 1; left 3, right 8 gives 5.
     */
    fun centerX() = left + right shr 1
}
