/*
 * Plays the system's feedback sounds for kite's indications. The default plays them through the
 * composition's view, so they follow the user's touch sound setting.
 */
package ru.torbetra.kite.soundeffect

import android.os.Build
import android.view.SoundEffectConstants
import android.view.View

/**
 * Being a fun interface, it can be replaced by any lambda that takes a SoundEffectType.
 */
fun interface SoundEffect {
    fun playSoundEffect(type: SoundEffectType)
}

internal class DefaultSoundEffectImpl(private val view: View) : SoundEffect {
    override fun playSoundEffect(type: SoundEffectType) {
        // The five basic types map straight to SoundEffectConstants. The repeat constants exist
        // only from API 31, and below that the early return plays nothing.
        val constant = when (type) {
            SoundEffectType.Click -> SoundEffectConstants.CLICK
            SoundEffectType.NavigationLeft -> SoundEffectConstants.NAVIGATION_LEFT
            SoundEffectType.NavigationUp -> SoundEffectConstants.NAVIGATION_UP
            SoundEffectType.NavigationRight -> SoundEffectConstants.NAVIGATION_RIGHT
            SoundEffectType.NavigationDown -> SoundEffectConstants.NAVIGATION_DOWN
            else -> if (Build.VERSION.SDK_INT >= 31) repeatConstant(type) else return
        }
        view.playSoundEffect(constant)
    }

    @androidx.annotation.RequiresApi(31)
    private fun repeatConstant(type: SoundEffectType): Int = when (type) {
        SoundEffectType.NavigationRepeatLeft -> SoundEffectConstants.NAVIGATION_REPEAT_LEFT
        SoundEffectType.NavigationRepeatUp -> SoundEffectConstants.NAVIGATION_REPEAT_UP
        SoundEffectType.NavigationRepeatRight -> SoundEffectConstants.NAVIGATION_REPEAT_RIGHT
        else -> SoundEffectConstants.NAVIGATION_REPEAT_DOWN
    }
}
