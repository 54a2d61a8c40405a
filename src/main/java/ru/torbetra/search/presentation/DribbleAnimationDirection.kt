/*
 * Gives each dribble direction a sign factor: -1 for left, 1 for right.
 */
package ru.torbetra.search.presentation

enum class DribbleAnimationDirection(val factor: Int) {
    LEFT(-1),
    RIGHT(1)
}
