/*
 * Animates a change of alignment by animating its horizontal and vertical bias separately, each
 * through animateFloatAsState. On every recomposition it builds a new BiasAlignment from the
 * current bias values and returns it as a single State.
 */
package ru.torbetra.kite.animation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

@Composable
fun animateAlignmentAsState(targetAlignment: Alignment): State<Alignment> {
    // Only BiasAlignment can be animated; other alignments fail the cast
    val biasAlignment = targetAlignment as BiasAlignment

    val horizontalBiasAnimation = animateFloatAsState(biasAlignment.horizontalBias)
    val verticalBiasAnimation = animateFloatAsState(biasAlignment.verticalBias)

    // rememberUpdatedState keeps one State instance across recompositions and updates its value
    // each frame.
    return rememberUpdatedState(
        BiasAlignment(
            horizontalBiasAnimation.value,
            verticalBiasAnimation.value
        )
    )
}
