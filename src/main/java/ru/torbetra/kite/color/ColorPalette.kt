/*
 * Holds the design-system colour table as one Kotlin object whose every member is an opaque sRGB
 * colour built from red, green, blue and alpha integers in the 0–255 range. Members fall into
 * three families: ramps with no prefix, ramps prefixed light and ramps prefixed dark, each named
 * as a hue followed by a step number. Nothing is stored or shared: every property is a getter that
 * builds its Color from literals on each read, so the values are independent and no initialisation
 * order matters. Callers pick a colour only by member name, from Kotlin as a property or from Java
 * as a static getter.
 */
package ru.torbetra.kite.color

import androidx.compose.ui.graphics.Color

/**
 * The suppressed rule names stop static analysis from requiring documentation on this public
 * object and its public properties. Without it, each of the several hundred members would be
 * flagged. The annotation has no effect at runtime.
 */
@Suppress("UndocumentedPublicProperty", "UndocumentedPublicClass")
object ColorPalette {
    @JvmStatic val strawberry100: Color get() = Color(255, 238, 232, 255)
    @JvmStatic val strawberry200: Color get() = Color(255, 228, 219, 255)
    @JvmStatic val strawberry300: Color get() = Color(255, 187, 163, 255)
    @JvmStatic val strawberry350: Color get() = Color(255, 162, 130, 255)
    @JvmStatic val strawberry400: Color get() = Color(255, 139, 99, 255)
    @JvmStatic val strawberry450: Color get() = Color(253, 115, 68, 255)
    /**
     * In an unprefixed ramp the steps darken as the number rises: 100 is the lightest tint and 900
     * the deepest shade, with 500 as the mid colour, here 240,88,36 (0xFFF05824). Half-steps sit
     * between their neighbours. For example, 450 (253,115,68) lies between 400 (255,139,99) and
     * 500.
     */
    @JvmStatic val strawberry500: Color get() = Color(240, 88, 36, 255)
    @JvmStatic val strawberry550: Color get() = Color(217, 67, 17, 255)
    @JvmStatic val strawberry600: Color get() = Color(189, 56, 8, 255)
    @JvmStatic val strawberry650: Color get() = Color(170, 51, 11, 255)
    @JvmStatic val strawberry700: Color get() = Color(132, 39, 8, 255)
    @JvmStatic val strawberry800: Color get() = Color(95, 28, 5, 255)
    @JvmStatic val strawberry900: Color get() = Color(57, 17, 3, 255)
    /**
     * The 950 step is pure black (0,0,0) here and in every other unprefixed hue ramp. Asking any
     * of those hues for its 950 therefore returns the same colour.
     */
    @JvmStatic val strawberry950: Color get() = Color(0, 0, 0, 255)

    /**
     * This ramp uses the same fourteen steps as the one above: 100, 200, 300, 350, then every 50
     * up to 700, followed by 800, 900 and 950. Because the step sets match, any hue name combined
     * with one of these steps names an existing member.
     */
    @JvmStatic val banana100: Color get() = Color(255, 248, 219, 255)
    @JvmStatic val banana200: Color get() = Color(255, 241, 189, 255)
    @JvmStatic val banana300: Color get() = Color(255, 232, 158, 255)
    @JvmStatic val banana350: Color get() = Color(255, 223, 128, 255)
    @JvmStatic val banana400: Color get() = Color(255, 213, 97, 255)
    @JvmStatic val banana450: Color get() = Color(255, 202, 66, 255)
    @JvmStatic val banana500: Color get() = Color(253, 187, 33, 255)
    /**
     * Green and blue fall faster than red along this ramp. From 500 (253,187,33) to 550
     * (250,162,0), blue reaches 0 while red barely moves, so the deeper steps turn from yellow
     * toward brown instead of only darkening.
     */
    @JvmStatic val banana550: Color get() = Color(250, 162, 0, 255)
    @JvmStatic val banana600: Color get() = Color(219, 121, 9, 255)
    @JvmStatic val banana650: Color get() = Color(183, 75, 4, 255)
    @JvmStatic val banana700: Color get() = Color(142, 47, 0, 255)
    @JvmStatic val banana800: Color get() = Color(105, 35, 5, 255)
    @JvmStatic val banana900: Color get() = Color(68, 21, 4, 255)
    @JvmStatic val banana950: Color get() = Color(0, 0, 0, 255)

    /**
     * Red stays well below green through the whole ramp. The 600 step, 22,165,17 (0xFF16A511), is
     * where green dominates most sharply before 800 and 900 fall to low values in all channels.
     */
    @JvmStatic val kiwi100: Color get() = Color(227, 255, 210, 255)
    @JvmStatic val kiwi200: Color get() = Color(203, 252, 172, 255)
    @JvmStatic val kiwi300: Color get() = Color(180, 240, 142, 255)
    @JvmStatic val kiwi350: Color get() = Color(159, 236, 111, 255)
    @JvmStatic val kiwi400: Color get() = Color(138, 232, 79, 255)
    @JvmStatic val kiwi450: Color get() = Color(120, 226, 54, 255)
    @JvmStatic val kiwi500: Color get() = Color(99, 207, 28, 255)
    @JvmStatic val kiwi550: Color get() = Color(76, 193, 33, 255)
    @JvmStatic val kiwi600: Color get() = Color(22, 165, 17, 255)
    @JvmStatic val kiwi650: Color get() = Color(12, 135, 39, 255)
    @JvmStatic val kiwi700: Color get() = Color(4, 103, 45, 255)
    @JvmStatic val kiwi800: Color get() = Color(4, 70, 38, 255)
    @JvmStatic val kiwi900: Color get() = Color(4, 52, 44, 255)
    @JvmStatic val kiwi950: Color get() = Color(0, 0, 0, 255)

    /**
     * This ramp has a 930 step, placed between 900 and 950, that the earlier unprefixed ramps
     * lack. A step name that exists here is therefore not a member of every hue.
     */
    @JvmStatic val curacao100: Color get() = Color(219, 237, 255, 255)
    @JvmStatic val curacao200: Color get() = Color(194, 222, 255, 255)
    @JvmStatic val curacao300: Color get() = Color(168, 207, 255, 255)
    @JvmStatic val curacao350: Color get() = Color(143, 191, 255, 255)
    @JvmStatic val curacao400: Color get() = Color(117, 175, 255, 255)
    @JvmStatic val curacao450: Color get() = Color(92, 157, 255, 255)
    @JvmStatic val curacao500: Color get() = Color(62, 139, 255, 255)
    @JvmStatic val curacao550: Color get() = Color(20, 106, 255, 255)
    @JvmStatic val curacao600: Color get() = Color(4, 83, 232, 255)
    @JvmStatic val curacao650: Color get() = Color(9, 68, 189, 255)
    @JvmStatic val curacao700: Color get() = Color(28, 51, 170, 255)
    @JvmStatic val curacao800: Color get() = Color(24, 30, 147, 255)
    @JvmStatic val curacao900: Color get() = Color(13, 11, 104, 255)
    /**
     * The 930 value 19,18,58 has more red and green than 900 (13,11,104) but much less blue. It is
     * a distinct tone, not just a darker copy of 900.
     */
    @JvmStatic val curacao930: Color get() = Color(19, 18, 58, 255)
    @JvmStatic val curacao950: Color get() = Color(0, 0, 0, 255)

    /**
     * Blue stays at or near the top of the range from 100 to 550 (252–255) while red and green
     * fall. Only from 600 (95,83,212) does blue drop too, which is where this ramp starts to
     * darken overall.
     */
    @JvmStatic val aubergine100: Color get() = Color(239, 240, 255, 255)
    @JvmStatic val aubergine200: Color get() = Color(222, 224, 252, 255)
    @JvmStatic val aubergine300: Color get() = Color(202, 204, 252, 255)
    @JvmStatic val aubergine350: Color get() = Color(182, 182, 252, 255)
    @JvmStatic val aubergine400: Color get() = Color(164, 161, 252, 255)
    @JvmStatic val aubergine450: Color get() = Color(147, 139, 253, 255)
    @JvmStatic val aubergine500: Color get() = Color(125, 113, 255, 255)
    @JvmStatic val aubergine550: Color get() = Color(107, 88, 252, 255)
    @JvmStatic val aubergine600: Color get() = Color(95, 83, 212, 255)
    @JvmStatic val aubergine650: Color get() = Color(82, 75, 183, 255)
    @JvmStatic val aubergine700: Color get() = Color(65, 62, 154, 255)
    @JvmStatic val aubergine800: Color get() = Color(51, 49, 125, 255)
    @JvmStatic val aubergine900: Color get() = Color(36, 33, 94, 255)
    @JvmStatic val aubergine950: Color get() = Color(0, 0, 0, 255)

    /**
     * This is the greyish ramp: its channels stay close together, with blue slightly higher, for
     * example 500 is 143,148,184. Besides a 930 step it is the only unprefixed ramp with 000 and
     * 050 steps. Those two are declared after 950 but are the lightest entries.
     */
    @JvmStatic val halva100: Color get() = Color(242, 242, 247, 255)
    @JvmStatic val halva200: Color get() = Color(223, 224, 237, 255)
    @JvmStatic val halva300: Color get() = Color(209, 211, 224, 255)
    @JvmStatic val halva350: Color get() = Color(194, 196, 214, 255)
    @JvmStatic val halva400: Color get() = Color(179, 181, 204, 255)
    @JvmStatic val halva450: Color get() = Color(159, 162, 194, 255)
    @JvmStatic val halva500: Color get() = Color(143, 148, 184, 255)
    @JvmStatic val halva550: Color get() = Color(123, 128, 167, 255)
    @JvmStatic val halva600: Color get() = Color(100, 105, 150, 255)
    @JvmStatic val halva650: Color get() = Color(84, 88, 125, 255)
    @JvmStatic val halva700: Color get() = Color(67, 71, 101, 255)
    @JvmStatic val halva800: Color get() = Color(51, 54, 77, 255)
    @JvmStatic val halva900: Color get() = Color(38, 39, 56, 255)
    @JvmStatic val halva930: Color get() = Color(28, 28, 43, 255)
    @JvmStatic val halva950: Color get() = Color(0, 0, 0, 255)
    /**
     * 000 is pure white (255,255,255), the opposite end from 950's black. 050 (245,245,249) is the
     * next lightest and sits just above 100 (242,242,247).
     */
    @JvmStatic val halva000: Color get() = Color(255, 255, 255, 255)
    @JvmStatic val halva050: Color get() = Color(245, 245, 249, 255)

    /**
     * From here the unprefixed members change shape. Each of these groups has only the 400, 500
     * and 600 steps, with no 100–950 ramp around them. In these groups 400 is the lightest and 600
     * the deepest, here 255,134,41, then 255,119,0, then 235,109,0.
     */
    @JvmStatic val odnoklassniki400: Color get() = Color(255, 134, 41, 255)
    @JvmStatic val odnoklassniki500: Color get() = Color(255, 119, 0, 255)
    @JvmStatic val odnoklassniki600: Color get() = Color(235, 109, 0, 255)

    @JvmStatic val youtube400: Color get() = Color(255, 81, 61, 255)
    @JvmStatic val youtube500: Color get() = Color(255, 60, 46, 255)
    /**
     * The 600 step here is pure red, 255,0,0 (0xFFFF0000).
     */
    @JvmStatic val youtube600: Color get() = Color(255, 0, 0, 255)

    @JvmStatic val telegram400: Color get() = Color(50, 171, 251, 255)
    @JvmStatic val telegram500: Color get() = Color(37, 160, 248, 255)
    @JvmStatic val telegram600: Color get() = Color(1, 150, 249, 255)

    @JvmStatic val vkontakte400: Color get() = Color(61, 145, 255, 255)
    @JvmStatic val vkontakte500: Color get() = Color(31, 132, 255, 255)
    @JvmStatic val vkontakte600: Color get() = Color(0, 119, 255, 255)

    @JvmStatic val viber400: Color get() = Color(140, 123, 249, 255)
    @JvmStatic val viber500: Color get() = Color(124, 106, 245, 255)
    @JvmStatic val viber600: Color get() = Color(113, 94, 244, 255)

    /**
     * This group has four steps, from 300 down to black. Its 300, 400 and 500 repeat halva600,
     * halva650 and halva930 as literals. They are separate literals, not references, so changing
     * the halva ramp leaves these unchanged, and each copy has to be edited by hand to keep them
     * in step.
     */
    @JvmStatic val apple300: Color get() = Color(100, 105, 150, 255)
    @JvmStatic val apple400: Color get() = Color(84, 88, 125, 255)
    @JvmStatic val apple500: Color get() = Color(28, 28, 43, 255)
    @JvmStatic val apple600: Color get() = Color(0, 0, 0, 255)

    /**
     * Like the other short groups, this one darkens from 400 to 600 in all three channels:
     * 240,76,62, then 234,67,53, then 222,54,40.
     */
    @JvmStatic val google400: Color get() = Color(240, 76, 62, 255)
    @JvmStatic val google500: Color get() = Color(234, 67, 53, 255)
    @JvmStatic val google600: Color get() = Color(222, 54, 40, 255)

    /**
     * The light-prefixed members begin here. The three- and four-step groups that follow repeat
     * the unprefixed groups of the same suffix value for value. For example, the 500 step below is
     * 234,67,53, exactly as in its unprefixed counterpart.
     */
    @JvmStatic val lightGoogle400: Color get() = Color(240, 76, 62, 255)
    @JvmStatic val lightGoogle500: Color get() = Color(234, 67, 53, 255)
    @JvmStatic val lightGoogle600: Color get() = Color(222, 54, 40, 255)

    @JvmStatic val lightApple300: Color get() = Color(100, 105, 150, 255)
    @JvmStatic val lightApple400: Color get() = Color(84, 88, 125, 255)
    @JvmStatic val lightApple500: Color get() = Color(28, 28, 43, 255)
    @JvmStatic val lightApple600: Color get() = Color(0, 0, 0, 255)

    @JvmStatic val lightViber400: Color get() = Color(140, 123, 249, 255)
    @JvmStatic val lightViber500: Color get() = Color(124, 106, 245, 255)
    @JvmStatic val lightViber600: Color get() = Color(113, 94, 244, 255)

    @JvmStatic val lightVkontakte400: Color get() = Color(61, 145, 255, 255)
    @JvmStatic val lightVkontakte500: Color get() = Color(31, 132, 255, 255)
    @JvmStatic val lightVkontakte600: Color get() = Color(0, 119, 255, 255)

    @JvmStatic val lightTelegram400: Color get() = Color(50, 171, 251, 255)
    @JvmStatic val lightTelegram500: Color get() = Color(37, 160, 248, 255)
    @JvmStatic val lightTelegram600: Color get() = Color(1, 150, 249, 255)

    @JvmStatic val lightYoutube400: Color get() = Color(255, 81, 61, 255)
    @JvmStatic val lightYoutube500: Color get() = Color(255, 60, 46, 255)
    @JvmStatic val lightYoutube600: Color get() = Color(255, 0, 0, 255)

    @JvmStatic val lightOdnoklassniki400: Color get() = Color(255, 134, 41, 255)
    @JvmStatic val lightOdnoklassniki500: Color get() = Color(255, 119, 0, 255)
    @JvmStatic val lightOdnoklassniki600: Color get() = Color(235, 109, 0, 255)

    /**
     * Unlike the short groups, the light grey ramp has its own values. 100 is 245,245,249 instead
     * of the unprefixed 242,242,247, and 500 is 125,130,160 instead of 143,148,184. It keeps the
     * 000 and 050 steps but has no 930, so its step set differs from the unprefixed grey ramp.
     */
    @JvmStatic val lightHalva100: Color get() = Color(245, 245, 249, 255)
    @JvmStatic val lightHalva200: Color get() = Color(229, 229, 241, 255)
    @JvmStatic val lightHalva300: Color get() = Color(213, 213, 230, 255)
    @JvmStatic val lightHalva350: Color get() = Color(197, 198, 218, 255)
    @JvmStatic val lightHalva400: Color get() = Color(171, 173, 199, 255)
    @JvmStatic val lightHalva450: Color get() = Color(148, 150, 180, 255)
    @JvmStatic val lightHalva500: Color get() = Color(125, 130, 160, 255)
    @JvmStatic val lightHalva550: Color get() = Color(105, 109, 141, 255)
    @JvmStatic val lightHalva600: Color get() = Color(85, 90, 122, 255)
    @JvmStatic val lightHalva650: Color get() = Color(68, 73, 103, 255)
    @JvmStatic val lightHalva700: Color get() = Color(52, 57, 84, 255)
    @JvmStatic val lightHalva800: Color get() = Color(37, 42, 64, 255)
    @JvmStatic val lightHalva900: Color get() = Color(24, 28, 45, 255)
    @JvmStatic val lightHalva950: Color get() = Color(0, 0, 0, 255)
    /**
     * 000 stays pure white. 050 has the same value as this ramp's 100, 245,245,249.
     */
    @JvmStatic val lightHalva000: Color get() = Color(255, 255, 255, 255)
    @JvmStatic val lightHalva050: Color get() = Color(245, 245, 249, 255)

    /**
     * Rose, like teal below, exists only in the light and dark families; no unprefixed ramp uses
     * either hue. The ramp runs in the usual direction, from 100 (255,235,249) down to 900
     * (89,0,62) before the black 950.
     */
    @JvmStatic val lightRose100: Color get() = Color(255, 235, 249, 255)
    @JvmStatic val lightRose200: Color get() = Color(255, 224, 246, 255)
    @JvmStatic val lightRose300: Color get() = Color(250, 177, 228, 255)
    @JvmStatic val lightRose350: Color get() = Color(246, 150, 217, 255)
    @JvmStatic val lightRose400: Color get() = Color(241, 123, 206, 255)
    @JvmStatic val lightRose450: Color get() = Color(232, 100, 192, 255)
    @JvmStatic val lightRose500: Color get() = Color(216, 80, 175, 255)
    @JvmStatic val lightRose550: Color get() = Color(201, 64, 160, 255)
    @JvmStatic val lightRose600: Color get() = Color(176, 51, 138, 255)
    @JvmStatic val lightRose650: Color get() = Color(162, 36, 124, 255)
    @JvmStatic val lightRose700: Color get() = Color(137, 22, 103, 255)
    @JvmStatic val lightRose800: Color get() = Color(113, 10, 82, 255)
    @JvmStatic val lightRose900: Color get() = Color(89, 0, 62, 255)
    @JvmStatic val lightRose950: Color get() = Color(0, 0, 0, 255)

    /**
     * This ramp shares only its 100, 500 and 950 values with the unprefixed one (239,240,255;
     * 125,113,255; black). The other steps are tuned separately. For example, 600 is 95,74,237
     * here and 95,83,212 there.
     */
    @JvmStatic val lightAubergine100: Color get() = Color(239, 240, 255, 255)
    @JvmStatic val lightAubergine200: Color get() = Color(227, 228, 255, 255)
    @JvmStatic val lightAubergine300: Color get() = Color(197, 198, 255, 255)
    @JvmStatic val lightAubergine350: Color get() = Color(177, 176, 255, 255)
    @JvmStatic val lightAubergine400: Color get() = Color(159, 155, 255, 255)
    @JvmStatic val lightAubergine450: Color get() = Color(141, 134, 255, 255)
    @JvmStatic val lightAubergine500: Color get() = Color(125, 113, 255, 255)
    @JvmStatic val lightAubergine550: Color get() = Color(113, 94, 254, 255)
    @JvmStatic val lightAubergine600: Color get() = Color(95, 74, 237, 255)
    @JvmStatic val lightAubergine650: Color get() = Color(80, 60, 186, 255)
    @JvmStatic val lightAubergine700: Color get() = Color(66, 47, 153, 255)
    @JvmStatic val lightAubergine800: Color get() = Color(52, 35, 120, 255)
    @JvmStatic val lightAubergine900: Color get() = Color(37, 24, 87, 255)
    @JvmStatic val lightAubergine950: Color get() = Color(0, 0, 0, 255)

    /**
     * This family has no 930 step, although the unprefixed ramp of the same hue does. The 900
     * value 13,11,104 matches the unprefixed 900.
     */
    @JvmStatic val lightCuracao100: Color get() = Color(230, 244, 255, 255)
    @JvmStatic val lightCuracao200: Color get() = Color(219, 238, 255, 255)
    @JvmStatic val lightCuracao300: Color get() = Color(169, 213, 255, 255)
    @JvmStatic val lightCuracao350: Color get() = Color(143, 194, 255, 255)
    @JvmStatic val lightCuracao400: Color get() = Color(120, 175, 255, 255)
    @JvmStatic val lightCuracao450: Color get() = Color(99, 154, 255, 255)
    @JvmStatic val lightCuracao500: Color get() = Color(78, 129, 252, 255)
    @JvmStatic val lightCuracao550: Color get() = Color(64, 109, 247, 255)
    @JvmStatic val lightCuracao600: Color get() = Color(53, 88, 232, 255)
    @JvmStatic val lightCuracao650: Color get() = Color(43, 72, 216, 255)
    @JvmStatic val lightCuracao700: Color get() = Color(32, 49, 179, 255)
    @JvmStatic val lightCuracao800: Color get() = Color(21, 31, 141, 255)
    @JvmStatic val lightCuracao900: Color get() = Color(13, 11, 104, 255)
    @JvmStatic val lightCuracao950: Color get() = Color(0, 0, 0, 255)

    /**
     * From 500 down, the red channel of teal is 0: 0,155,166 at 500 and 0,41,44 at 900. The deeper
     * steps therefore vary only in green and blue.
     */
    @JvmStatic val lightTeal100: Color get() = Color(227, 248, 250, 255)
    @JvmStatic val lightTeal200: Color get() = Color(211, 238, 240, 255)
    @JvmStatic val lightTeal300: Color get() = Color(147, 226, 232, 255)
    @JvmStatic val lightTeal350: Color get() = Color(113, 215, 222, 255)
    @JvmStatic val lightTeal400: Color get() = Color(82, 202, 211, 255)
    @JvmStatic val lightTeal450: Color get() = Color(53, 189, 199, 255)
    @JvmStatic val lightTeal500: Color get() = Color(0, 155, 166, 255)
    @JvmStatic val lightTeal550: Color get() = Color(0, 133, 143, 255)
    @JvmStatic val lightTeal600: Color get() = Color(0, 114, 122, 255)
    @JvmStatic val lightTeal650: Color get() = Color(0, 97, 104, 255)
    @JvmStatic val lightTeal700: Color get() = Color(0, 78, 84, 255)
    @JvmStatic val lightTeal800: Color get() = Color(0, 60, 64, 255)
    @JvmStatic val lightTeal900: Color get() = Color(0, 41, 44, 255)
    @JvmStatic val lightTeal950: Color get() = Color(0, 0, 0, 255)

    /**
     * 100 (240,250,232) and 200 (221,242,208) are much paler than the unprefixed 100 and 200 of
     * this hue. From 500 on, every channel shrinks at each step, down to 4,38,0 at 900.
     */
    @JvmStatic val lightKiwi100: Color get() = Color(240, 250, 232, 255)
    @JvmStatic val lightKiwi200: Color get() = Color(221, 242, 208, 255)
    @JvmStatic val lightKiwi300: Color get() = Color(177, 230, 149, 255)
    @JvmStatic val lightKiwi350: Color get() = Color(149, 214, 117, 255)
    @JvmStatic val lightKiwi400: Color get() = Color(123, 201, 90, 255)
    @JvmStatic val lightKiwi450: Color get() = Color(98, 189, 64, 255)
    @JvmStatic val lightKiwi500: Color get() = Color(72, 162, 43, 255)
    @JvmStatic val lightKiwi550: Color get() = Color(56, 138, 32, 255)
    @JvmStatic val lightKiwi600: Color get() = Color(40, 117, 21, 255)
    @JvmStatic val lightKiwi650: Color get() = Color(28, 100, 13, 255)
    @JvmStatic val lightKiwi700: Color get() = Color(18, 79, 7, 255)
    @JvmStatic val lightKiwi800: Color get() = Color(9, 58, 3, 255)
    @JvmStatic val lightKiwi900: Color get() = Color(4, 38, 0, 255)
    @JvmStatic val lightKiwi950: Color get() = Color(0, 0, 0, 255)

    /**
     * The gap between 450 (255,183,25) and 500 (222,115,0) is larger than between any earlier
     * pair. From 500 on, the ramp reads as orange-brown rather than yellow.
     */
    @JvmStatic val lightBanana100: Color get() = Color(255, 248, 181, 255)
    @JvmStatic val lightBanana200: Color get() = Color(255, 242, 156, 255)
    @JvmStatic val lightBanana300: Color get() = Color(255, 221, 62, 255)
    @JvmStatic val lightBanana350: Color get() = Color(255, 207, 50, 255)
    @JvmStatic val lightBanana400: Color get() = Color(255, 199, 37, 255)
    @JvmStatic val lightBanana450: Color get() = Color(255, 183, 25, 255)
    @JvmStatic val lightBanana500: Color get() = Color(222, 115, 0, 255)
    @JvmStatic val lightBanana550: Color get() = Color(199, 93, 0, 255)
    @JvmStatic val lightBanana600: Color get() = Color(181, 75, 0, 255)
    @JvmStatic val lightBanana650: Color get() = Color(166, 69, 0, 255)
    @JvmStatic val lightBanana700: Color get() = Color(142, 57, 0, 255)
    @JvmStatic val lightBanana800: Color get() = Color(112, 41, 0, 255)
    @JvmStatic val lightBanana900: Color get() = Color(76, 30, 0, 255)
    @JvmStatic val lightBanana950: Color get() = Color(0, 0, 0, 255)

    /**
     * Steps 100 to 400 equal the unprefixed ramp. At 450 and 500, each step takes the unprefixed
     * value half a step deeper: 450 here is the unprefixed 500 (240,88,36), and 500 here is the
     * unprefixed 550 (217,67,17).
     */
    @JvmStatic val lightStrawberry100: Color get() = Color(255, 238, 232, 255)
    @JvmStatic val lightStrawberry200: Color get() = Color(255, 228, 219, 255)
    @JvmStatic val lightStrawberry300: Color get() = Color(255, 187, 163, 255)
    @JvmStatic val lightStrawberry350: Color get() = Color(255, 162, 130, 255)
    @JvmStatic val lightStrawberry400: Color get() = Color(255, 139, 99, 255)
    @JvmStatic val lightStrawberry450: Color get() = Color(240, 88, 36, 255)
    @JvmStatic val lightStrawberry500: Color get() = Color(217, 67, 17, 255)
    @JvmStatic val lightStrawberry550: Color get() = Color(189, 56, 8, 255)
    @JvmStatic val lightStrawberry600: Color get() = Color(189, 56, 8, 255)
    @JvmStatic val lightStrawberry650: Color get() = Color(170, 51, 11, 255)
    @JvmStatic val lightStrawberry700: Color get() = Color(132, 39, 8, 255)
    @JvmStatic val lightStrawberry800: Color get() = Color(95, 28, 5, 255)
    @JvmStatic val lightStrawberry900: Color get() = Color(57, 17, 3, 255)
    @JvmStatic val lightStrawberry950: Color get() = Color(0, 0, 0, 255)

    /**
     * The dark-prefixed members begin here. As in the light family, the short groups carry exactly
     * the unprefixed values; for example, the 400 step below is 240,76,62 in all three families.
     * These colours therefore do not change between families.
     */
    @JvmStatic val darkGoogle400: Color get() = Color(240, 76, 62, 255)
    @JvmStatic val darkGoogle500: Color get() = Color(234, 67, 53, 255)
    @JvmStatic val darkGoogle600: Color get() = Color(222, 54, 40, 255)

    @JvmStatic val darkApple300: Color get() = Color(100, 105, 150, 255)
    @JvmStatic val darkApple400: Color get() = Color(84, 88, 125, 255)
    @JvmStatic val darkApple500: Color get() = Color(28, 28, 43, 255)
    @JvmStatic val darkApple600: Color get() = Color(0, 0, 0, 255)

    @JvmStatic val darkViber400: Color get() = Color(140, 123, 249, 255)
    @JvmStatic val darkViber500: Color get() = Color(124, 106, 245, 255)
    @JvmStatic val darkViber600: Color get() = Color(113, 94, 244, 255)

    @JvmStatic val darkVkontakte400: Color get() = Color(61, 145, 255, 255)
    @JvmStatic val darkVkontakte500: Color get() = Color(31, 132, 255, 255)
    @JvmStatic val darkVkontakte600: Color get() = Color(0, 119, 255, 255)

    @JvmStatic val darkTelegram400: Color get() = Color(50, 171, 251, 255)
    @JvmStatic val darkTelegram500: Color get() = Color(37, 160, 248, 255)
    @JvmStatic val darkTelegram600: Color get() = Color(1, 150, 249, 255)

    @JvmStatic val darkYoutube400: Color get() = Color(255, 81, 61, 255)
    @JvmStatic val darkYoutube500: Color get() = Color(255, 60, 46, 255)
    @JvmStatic val darkYoutube600: Color get() = Color(255, 0, 0, 255)

    @JvmStatic val darkOdnoklassniki400: Color get() = Color(255, 134, 41, 255)
    @JvmStatic val darkOdnoklassniki500: Color get() = Color(255, 119, 0, 255)
    @JvmStatic val darkOdnoklassniki600: Color get() = Color(235, 109, 0, 255)

    /**
     * Dark ramps do not mirror the light ones step for step. Here 100, 200, 300, 400 and 500 are
     * dark tones that brighten slowly, from 41,44,64 up to 112,116,149. Meanwhile 350 and 450
     * repeat the light ramp's 350 and 450 (197,198,218 and 148,150,180), so 350 is much lighter
     * than both its neighbours.
     */
    @JvmStatic val darkHalva100: Color get() = Color(41, 44, 64, 255)
    @JvmStatic val darkHalva200: Color get() = Color(46, 50, 71, 255)
    @JvmStatic val darkHalva300: Color get() = Color(73, 77, 106, 255)
    @JvmStatic val darkHalva350: Color get() = Color(197, 198, 218, 255)
    @JvmStatic val darkHalva400: Color get() = Color(97, 102, 136, 255)
    @JvmStatic val darkHalva450: Color get() = Color(148, 150, 180, 255)
    @JvmStatic val darkHalva500: Color get() = Color(112, 116, 149, 255)
    /**
     * 550 and 600 keep brightening, to 129,132,164 and 148,150,180. 650, 700 and 800 copy the
     * light ramp unchanged, so from 650 onward the ramp darkens again as in the light family.
     */
    @JvmStatic val darkHalva550: Color get() = Color(129, 132, 164, 255)
    @JvmStatic val darkHalva600: Color get() = Color(148, 150, 180, 255)
    @JvmStatic val darkHalva650: Color get() = Color(68, 73, 103, 255)
    @JvmStatic val darkHalva700: Color get() = Color(52, 57, 84, 255)
    @JvmStatic val darkHalva800: Color get() = Color(37, 42, 64, 255)
    /**
     * 900 and 950 are both near-white, 245,245,249. This is the reverse of the light family, where
     * 950 is black.
     */
    @JvmStatic val darkHalva900: Color get() = Color(245, 245, 249, 255)
    @JvmStatic val darkHalva950: Color get() = Color(245, 245, 249, 255)
    /**
     * 000 and 050 are the darkest grey steps here (26,30,45 and 33,37,55), inverted from the light
     * family where 000 is white.
     */
    @JvmStatic val darkHalva000: Color get() = Color(26, 30, 45, 255)
    @JvmStatic val darkHalva050: Color get() = Color(33, 37, 55, 255)

    /**
     * This ramp has the same shape as the dark grey one. 100 to 300 and 400 are dim tones
     * (62,37,66 up to 171,74,157), 350 and 450 copy the light ramp, and 500 equals the light 500
     * at 216,80,175.
     */
    @JvmStatic val darkRose100: Color get() = Color(62, 37, 66, 255)
    @JvmStatic val darkRose200: Color get() = Color(73, 44, 79, 255)
    @JvmStatic val darkRose300: Color get() = Color(124, 62, 125, 255)
    @JvmStatic val darkRose350: Color get() = Color(246, 150, 217, 255)
    @JvmStatic val darkRose400: Color get() = Color(171, 74, 157, 255)
    @JvmStatic val darkRose450: Color get() = Color(232, 100, 192, 255)
    @JvmStatic val darkRose500: Color get() = Color(216, 80, 175, 255)
    @JvmStatic val darkRose550: Color get() = Color(232, 100, 192, 255)
    /**
     * 600 takes the light ramp's 400 value (241,123,206), so in this family the colour gets
     * lighter from 500 to 600 instead of darker. 650 to 950 then repeat the light ramp exactly,
     * ending in black.
     */
    @JvmStatic val darkRose600: Color get() = Color(241, 123, 206, 255)
    @JvmStatic val darkRose650: Color get() = Color(162, 36, 124, 255)
    @JvmStatic val darkRose700: Color get() = Color(137, 22, 103, 255)
    @JvmStatic val darkRose800: Color get() = Color(113, 10, 82, 255)
    @JvmStatic val darkRose900: Color get() = Color(89, 0, 62, 255)
    @JvmStatic val darkRose950: Color get() = Color(0, 0, 0, 255)

    /**
     * 100 to 400, apart from 350, are dark violets from 47,38,79 up to 105,91,201. 350, 450 and
     * 500 match the light ramp. 550 (139,135,255) and 600 (153,150,255) are lighter than 500, and
     * from 650 onward the values equal the light ramp.
     */
    @JvmStatic val darkAubergine100: Color get() = Color(47, 38, 79, 255)
    @JvmStatic val darkAubergine200: Color get() = Color(55, 44, 93, 255)
    @JvmStatic val darkAubergine300: Color get() = Color(82, 68, 147, 255)
    @JvmStatic val darkAubergine350: Color get() = Color(177, 176, 255, 255)
    @JvmStatic val darkAubergine400: Color get() = Color(105, 91, 201, 255)
    @JvmStatic val darkAubergine450: Color get() = Color(141, 134, 255, 255)
    @JvmStatic val darkAubergine500: Color get() = Color(125, 113, 255, 255)
    @JvmStatic val darkAubergine550: Color get() = Color(139, 135, 255, 255)
    @JvmStatic val darkAubergine600: Color get() = Color(153, 150, 255, 255)
    @JvmStatic val darkAubergine650: Color get() = Color(80, 60, 186, 255)
    @JvmStatic val darkAubergine700: Color get() = Color(66, 47, 153, 255)
    @JvmStatic val darkAubergine800: Color get() = Color(52, 35, 120, 255)
    @JvmStatic val darkAubergine900: Color get() = Color(37, 24, 87, 255)
    @JvmStatic val darkAubergine950: Color get() = Color(0, 0, 0, 255)

    /**
     * 550 and 600 reuse the light ramp's 450 and 400 values (99,154,255 and 120,175,255). This is
     * a concrete case of dark ramps getting lighter after 500. Like the light family, this ramp
     * has no 930 step.
     */
    @JvmStatic val darkCuracao100: Color get() = Color(31, 44, 77, 255)
    @JvmStatic val darkCuracao200: Color get() = Color(36, 51, 89, 255)
    @JvmStatic val darkCuracao300: Color get() = Color(55, 81, 147, 255)
    @JvmStatic val darkCuracao350: Color get() = Color(143, 194, 255, 255)
    @JvmStatic val darkCuracao400: Color get() = Color(70, 109, 206, 255)
    @JvmStatic val darkCuracao450: Color get() = Color(99, 154, 255, 255)
    @JvmStatic val darkCuracao500: Color get() = Color(78, 129, 252, 255)
    @JvmStatic val darkCuracao550: Color get() = Color(99, 154, 255, 255)
    @JvmStatic val darkCuracao600: Color get() = Color(120, 175, 255, 255)
    @JvmStatic val darkCuracao650: Color get() = Color(43, 72, 216, 255)
    @JvmStatic val darkCuracao700: Color get() = Color(32, 49, 179, 255)
    @JvmStatic val darkCuracao800: Color get() = Color(21, 31, 141, 255)
    @JvmStatic val darkCuracao900: Color get() = Color(13, 11, 104, 255)
    @JvmStatic val darkCuracao950: Color get() = Color(0, 0, 0, 255)

    /**
     * 500 here is 0,148,158, a little deeper than the light 500 (0,155,166). 550 and 600 rise to
     * 48,167,175 and 65,183,192. From 650 on, the values equal the light teal ramp.
     */
    @JvmStatic val darkTeal100: Color get() = Color(21, 50, 65, 255)
    @JvmStatic val darkTeal200: Color get() = Color(25, 58, 76, 255)
    @JvmStatic val darkTeal300: Color get() = Color(24, 87, 109, 255)
    @JvmStatic val darkTeal350: Color get() = Color(113, 215, 222, 255)
    @JvmStatic val darkTeal400: Color get() = Color(16, 122, 143, 255)
    @JvmStatic val darkTeal450: Color get() = Color(53, 189, 199, 255)
    @JvmStatic val darkTeal500: Color get() = Color(0, 148, 158, 255)
    @JvmStatic val darkTeal550: Color get() = Color(48, 167, 175, 255)
    @JvmStatic val darkTeal600: Color get() = Color(65, 183, 192, 255)
    @JvmStatic val darkTeal650: Color get() = Color(0, 97, 104, 255)
    @JvmStatic val darkTeal700: Color get() = Color(0, 78, 84, 255)
    @JvmStatic val darkTeal800: Color get() = Color(0, 60, 64, 255)
    @JvmStatic val darkTeal900: Color get() = Color(0, 41, 44, 255)
    @JvmStatic val darkTeal950: Color get() = Color(0, 0, 0, 255)

    /**
     * A worked trace of the dark pattern for this hue: 400 is 49,127,41, 500 is 70,150,44 and 600
     * is 117,184,92, each lighter than the one before. The light ramp instead goes 123,201,90,
     * then 72,162,43, then 40,117,21, each darker.
     */
    @JvmStatic val darkKiwi100: Color get() = Color(20, 51, 40, 255)
    @JvmStatic val darkKiwi200: Color get() = Color(24, 60, 47, 255)
    @JvmStatic val darkKiwi300: Color get() = Color(34, 94, 46, 255)
    @JvmStatic val darkKiwi350: Color get() = Color(149, 214, 117, 255)
    @JvmStatic val darkKiwi400: Color get() = Color(49, 127, 41, 255)
    @JvmStatic val darkKiwi450: Color get() = Color(98, 189, 64, 255)
    @JvmStatic val darkKiwi500: Color get() = Color(70, 150, 44, 255)
    @JvmStatic val darkKiwi550: Color get() = Color(94, 166, 67, 255)
    @JvmStatic val darkKiwi600: Color get() = Color(117, 184, 92, 255)
    @JvmStatic val darkKiwi650: Color get() = Color(28, 100, 13, 255)
    @JvmStatic val darkKiwi700: Color get() = Color(18, 79, 7, 255)
    @JvmStatic val darkKiwi800: Color get() = Color(9, 58, 3, 255)
    @JvmStatic val darkKiwi900: Color get() = Color(4, 38, 0, 255)
    @JvmStatic val darkKiwi950: Color get() = Color(0, 0, 0, 255)

    /**
     * The dim 100 and 200 steps (52,45,17 and 62,54,20) keep red above green and green above blue,
     * so they stay tinted rather than grey. 500 matches the light 500 at 222,115,0, while 550 and
     * 600 climb to 214,133,19 and 228,156,30.
     */
    @JvmStatic val darkBanana100: Color get() = Color(52, 45, 17, 255)
    @JvmStatic val darkBanana200: Color get() = Color(62, 54, 20, 255)
    @JvmStatic val darkBanana300: Color get() = Color(114, 77, 8, 255)
    @JvmStatic val darkBanana350: Color get() = Color(255, 207, 50, 255)
    @JvmStatic val darkBanana400: Color get() = Color(191, 107, 0, 255)
    @JvmStatic val darkBanana450: Color get() = Color(255, 183, 25, 255)
    @JvmStatic val darkBanana500: Color get() = Color(222, 115, 0, 255)
    @JvmStatic val darkBanana550: Color get() = Color(214, 133, 19, 255)
    @JvmStatic val darkBanana600: Color get() = Color(228, 156, 30, 255)
    @JvmStatic val darkBanana650: Color get() = Color(166, 69, 0, 255)
    @JvmStatic val darkBanana700: Color get() = Color(142, 57, 0, 255)
    @JvmStatic val darkBanana800: Color get() = Color(112, 41, 0, 255)
    @JvmStatic val darkBanana900: Color get() = Color(76, 30, 0, 255)
    @JvmStatic val darkBanana950: Color get() = Color(0, 0, 0, 255)

    /**
     * 350 and 450 match the unprefixed ramp (255,162,130 and 253,115,68), not the light ramp,
     * whose 450 is 240,88,36. The dark family therefore does not take all of its shared values
     * from the light family.
     */
    @JvmStatic val darkStrawberry100: Color get() = Color(70, 34, 26, 255)
    @JvmStatic val darkStrawberry200: Color get() = Color(79, 38, 29, 255)
    @JvmStatic val darkStrawberry300: Color get() = Color(117, 55, 41, 255)
    @JvmStatic val darkStrawberry350: Color get() = Color(255, 162, 130, 255)
    @JvmStatic val darkStrawberry400: Color get() = Color(195, 72, 35, 255)
    @JvmStatic val darkStrawberry450: Color get() = Color(253, 115, 68, 255)
    /**
     * Here too lightness rises through the middle steps: 500 is 230,82,32, 550 is 247,107,59 and
     * 600 is 255,136,97.
     */
    @JvmStatic val darkStrawberry500: Color get() = Color(230, 82, 32, 255)
    @JvmStatic val darkStrawberry550: Color get() = Color(247, 107, 59, 255)
    @JvmStatic val darkStrawberry600: Color get() = Color(255, 136, 97, 255)
    @JvmStatic val darkStrawberry650: Color get() = Color(170, 51, 11, 255)
    @JvmStatic val darkStrawberry700: Color get() = Color(132, 39, 8, 255)
    @JvmStatic val darkStrawberry800: Color get() = Color(95, 28, 5, 255)
    @JvmStatic val darkStrawberry900: Color get() = Color(57, 17, 3, 255)
    /**
     * 650 to 900 equal the unprefixed and light values, and 950 is black. For this hue, only the
     * lower and middle steps differ between the three families.
     */
    @JvmStatic val darkStrawberry950: Color get() = Color(0, 0, 0, 255)
}
