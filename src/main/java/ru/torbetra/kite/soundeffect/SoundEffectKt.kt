/*
 * Exposes a SoundEffect composition local whose default is computed from other composition locals
 * when no value is provided.
 */
package ru.torbetra.kite.soundeffect

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalView

/**
 * To get [SoundEffect] from current composition locals
 */
public val LocalSoundEffect: ProvidableCompositionLocal<SoundEffect> = compositionLocalWithComputedDefaultOf {
    // Reads LocalView when accessed, so each composition gets an implementation bound to its own
    // view.
    DefaultSoundEffectImpl(
        LocalView.currentValue,
    )
}
