/*
 * Supplies the default slider size and the colour sets for each tone, chosen by the ambient colour
 * scheme. Each public getter is @Composable because it reads localColorScheme.current. It returns
 * the light set only for ColorScheme.Light and the dark set for any other value. Every set is
 * built lazily on first use through a nullable backing field and then reused, so repeated reads
 * return the same instance. In each set the knob and the active track share one ARGB colour, and
 * the border is that RGB with a lower alpha: 0x26 in light sets and 0x33 in dark sets.
 */
package ru.torbetra.kite.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

public object SliderDefaults {

    /**
     * The only SliderSize available, because SliderSize's constructor is private and _500 is its
     * only instance.
     */
    public val size: SliderSize = SliderSize._500

    public val colors: SliderColors
        /**
         * The when has one Light branch and an else branch, so any scheme other than Light,
         * including ones added later, falls back to the dark set.
         */
        @Composable get() = when (LocalColorScheme.current) {
            ColorScheme.Light -> defaultLight
            else -> defaultDark
        }

    public val positiveColors: SliderColors
        /**
         * This and the following tone getters repeat the Light-or-else choice above, each pairing
         * one lazily built light set with one dark set.
         */
        @Composable get() = when (LocalColorScheme.current) {
            ColorScheme.Light -> positiveLight
            else -> positiveDark
        }

    public val positiveLowColors: SliderColors
        @Composable get() = when (LocalColorScheme.current) {
            ColorScheme.Light -> positiveLowLight
            else -> positiveLowDark
        }

    public val negativeColors: SliderColors
        @Composable get() = when (LocalColorScheme.current) {
            ColorScheme.Light -> negativeLight
            else -> negativeDark
        }

    public val negativeLowColors: SliderColors
        @Composable get() = when (LocalColorScheme.current) {
            ColorScheme.Light -> negativeLowLight
            else -> negativeLowDark
        }

    public val warningColors: SliderColors
        @Composable get() = when (LocalColorScheme.current) {
            ColorScheme.Light -> warningLight
            else -> warningDark
        }

    /**
     * Stays null until defaultDark is first read; the getter then fills it and every later read
     * returns that same object.
     */
    private var _defaultDark: SliderColors? = null
    private val defaultDark: SliderColors
        get() {
            if (_defaultDark == null) {
                _defaultDark = SliderColors(
                    knob = Color(0xFFB6B6FC),
                    knobBorder = Color(0x33B6B6FC),
                    activeTrack = Color(0xFFB6B6FC)
                )
            }
            // The non-null assertion relies on the assignment just above. The field is private, so
            // only this getter ever sets it.
            return _defaultDark!!
        }

    private var _defaultLight: SliderColors? = null
    private val defaultLight: SliderColors
        get() {
            if (_defaultLight == null) {
                // Light sets use alpha 0x26 for the border, against 0x33 in the dark sets, so the
                // border is a little more see-through on light backgrounds.
                _defaultLight = SliderColors(
                    knob = Color(0xFF7D71FF),
                    knobBorder = Color(0x267D71FF),
                    activeTrack = Color(0xFF7D71FF)
                )
            }
            return _defaultLight!!
        }



    /**
     * The positive, negative and warning sets below follow the same lazy pattern as the default
     * sets, one backing field per scheme and tone.
     */
    private var _positiveDark: SliderColors? = null
    private val positiveDark: SliderColors
        get() {
            if (_positiveDark == null) {
                _positiveDark = SliderColors(
                    knob = Color(0xFF16A511),
                    knobBorder = Color(0x3316A511),
                    activeTrack = Color(0xFF16A511)
                )
            }
            return _positiveDark!!
        }

    private var _positiveLight: SliderColors? = null
    private val positiveLight: SliderColors
        get() {
            if (_positiveLight == null) {
                _positiveLight = SliderColors(
                    knob = Color(0xFF4CC121),
                    knobBorder = Color(0x264CC121),
                    activeTrack = Color(0xFF4CC121)
                )
            }
            return _positiveLight!!
        }

    /**
     * The positive "Low" sets use a different base colour from plain positive, keeping the same
     * layout of knob, border alpha and track.
     */
    private var _positiveLowDark: SliderColors? = null
    private val positiveLowDark: SliderColors
        get() {
            if (_positiveLowDark == null) {
                _positiveLowDark = SliderColors(
                    knob = Color(0xFF63CF1C),
                    knobBorder = Color(0x3363CF1C),
                    activeTrack = Color(0xFF63CF1C)
                )
            }
            return _positiveLowDark!!
        }

    private var _positiveLowLight: SliderColors? = null
    private val positiveLowLight: SliderColors
        get() {
            if (_positiveLowLight == null) {
                _positiveLowLight = SliderColors(
                    knob = Color(0xFF78E236),
                    knobBorder = Color(0x2678E236),
                    activeTrack = Color(0xFF78E236)
                )
            }
            return _positiveLowLight!!
        }



    /**
     * The negative sets are built on first use like the others; nothing here resets them once
     * created.
     */
    private var _negativeDark: SliderColors? = null
    private val negativeDark: SliderColors
        get() {
            if (_negativeDark == null) {
                _negativeDark = SliderColors(
                    knob = Color(0xFFBD3808),
                    knobBorder = Color(0x33BD3808),
                    activeTrack = Color(0xFFBD3808)
                )
            }
            return _negativeDark!!
        }

    private var _negativeLight: SliderColors? = null
    private val negativeLight: SliderColors
        get() {
            if (_negativeLight == null) {
                _negativeLight = SliderColors(
                    knob = Color(0xFFD94311),
                    knobBorder = Color(0x26D94311),
                    activeTrack = Color(0xFFD94311)
                )
            }
            return _negativeLight!!
        }

    private var _negativeLowDark: SliderColors? = null
    private val negativeLowDark: SliderColors
        get() {
            if (_negativeLowDark == null) {
                _negativeLowDark = SliderColors(
                    knob = Color(0xFFF05824),
                    knobBorder = Color(0x33F05824),
                    activeTrack = Color(0xFFF05824)
                )
            }
            return _negativeLowDark!!
        }

    private var _negativeLowLight: SliderColors? = null
    private val negativeLowLight: SliderColors
        get() {
            if (_negativeLowLight == null) {
                _negativeLowLight = SliderColors(
                    knob = Color(0xFFFD7344),
                    knobBorder = Color(0x26FD7344),
                    activeTrack = Color(0xFFFD7344)
                )
            }
            return _negativeLowLight!!
        }



    /**
     * Unlike positive and negative, warning has no "Low" variant, so only warningColors reads
     * these two.
     */
    private var _warningDark: SliderColors? = null
    private val warningDark: SliderColors
        get() {
            if (_warningDark == null) {
                _warningDark = SliderColors(
                    knob = Color(0xFFFAA200),
                    knobBorder = Color(0x33FAA200),
                    activeTrack = Color(0xFFFAA200)
                )
            }
            return _warningDark!!
        }

    private var _warningLight: SliderColors? = null
    private val warningLight: SliderColors
        get() {
            if (_warningLight == null) {
                _warningLight = SliderColors(
                    knob = Color(0xFFFDBB21),
                    knobBorder = Color(0x26FDBB21),
                    activeTrack = Color(0xFFFDBB21)
                )
            }
            // Returns the cached light warning set, which was created on the first call.
            return _warningLight!!
        }

}
