/*
 * Holds the button design tokens as read-only properties of one object: colors for a Light and a
 * Dark set, then Dp sizes for content, borders and overall layout. Each color getter builds a
 * Compose Color from a 0xAARRGGBB literal and then calls copy(alpha = …). The alpha given to copy
 * always replaces the literal's leading FF byte. No property has a backing field, so every read
 * recomputes its value and nothing needs initialising before use. There is no lookup by theme,
 * state or size: a caller chooses a token only by its full name.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A Kotlin object, so there is exactly one instance and no constructor to call. Every member is a
 * custom getter with no backing field, so the object stores no data and its initialisation does no
 * work. Color names follow one fixed order: Light or Dark, then Other, Special or General, then
 * Content, Background or Border, then the variant, then Disabled, Hover or Default, and for
 * Content a slot (LabelText, ValueText, SubtitleText, SubvalueText, Addon). Layout names are keyed
 * by a numeric size step from 700 down to 200.
 */
object ButtonTokens {
    @JvmStatic
    val colorLightOtherBrandContentGoogleDisabledLabelText: Color
        get() = Color(0xFFEA4335).copy(alpha = 0.4f)

    /**
     * 76 / 255f divides an Int by a Float, so Kotlin promotes 76 to Float and the result is about
     * 0.298. The f suffix on 255 is what prevents integer division: 76 / 255 with two Ints would
     * give 0, and the color would be fully transparent. In the disabled state this ValueText
     * (0.298) is fainter than LabelText (0.4).
     */
    @JvmStatic
    val colorLightOtherBrandContentGoogleDisabledValueText: Color
        get() = Color(0xFFEA4335).copy(alpha = 76 / 255f)

    /**
     * SubtitleText repeats LabelText exactly, with the same literal and 0.4f. Each getter carries
     * its own copy of the literal, so changing one does not change the other. A maintainer who
     * wants them to stay equal must edit both, and the same applies to every pair of identical
     * tokens below.
     */
    @JvmStatic
    val colorLightOtherBrandContentGoogleDisabledSubtitleText: Color
        get() = Color(0xFFEA4335).copy(alpha = 0.4f)

    /**
     * SubvalueText pairs with ValueText in the same way SubtitleText pairs with LabelText. Both
     * secondary slots use 76/255f (about 0.298), while both primary slots use 0.4f. This split
     * between primary and secondary slots holds for every brand's disabled content in the Light
     * and Dark sets.
     */
    @JvmStatic
    val colorLightOtherBrandContentGoogleDisabledSubvalueText: Color
        get() = Color(0xFFEA4335).copy(alpha = 76 / 255f)

    /**
     * In the brand groups the disabled Addon takes the secondary-slot alpha, 76/255f (about
     * 0.298), not the 0.4f used for labels. The Special and General groups further down give the
     * disabled Addon its own alpha, such as 63/255f (about 0.247) or 0.15f.
     */
    @JvmStatic
    val colorLightOtherBrandContentGoogleDisabledAddon: Color
        get() = Color(0xFFEA4335).copy(alpha = 76 / 255f)

    /**
     * Hover content for every brand is built on the same opaque literal 0xFFFFFFFF. copy(alpha =
     * 1f) on a literal whose alpha byte is already FF leaves the color as written. The call is
     * kept only so that every token has the same shape.
     */
    @JvmStatic
    val colorLightOtherBrandContentGoogleHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Secondary text on hover drops to 0.6f alpha on the same literal, while LabelText,
     * SubtitleText and Addon stay at 1f. A 0.6 alpha means 60 percent of the text color is blended
     * over whatever the button draws underneath.
     */
    @JvmStatic
    val colorLightOtherBrandContentGoogleHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentGoogleHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentGoogleHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentGoogleHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Default content for this brand matches Hover content token for token: 1f for LabelText,
     * SubtitleText and Addon, and 0.6f for ValueText and SubvalueText. Between these two states
     * only the matching Background tokens differ. Keeping the two states in step means editing all
     * ten getters.
     */
    @JvmStatic
    val colorLightOtherBrandContentGoogleDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentGoogleDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentGoogleDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentGoogleDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentGoogleDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Apple disabled content uses 0xFF1C1C2B, the same literal as
     * colorLightOtherBrandBackgroundAppleDefault. The disabled text therefore has the brand's own
     * default background hue, at 0.4f or 76/255f alpha. Google's disabled content does the same
     * with 0xFFEA4335, which matches colorLightOtherBrandBackgroundGoogleDefault.
     */
    @JvmStatic
    val colorLightOtherBrandContentAppleDisabledLabelText: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightOtherBrandContentAppleDisabledValueText: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentAppleDisabledSubtitleText: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightOtherBrandContentAppleDisabledSubvalueText: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentAppleDisabledAddon: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 76 / 255f)

    /**
     * Apple's hover and default content fall back to the same white 1f and 0.6f pattern as the
     * other brands. The brand's own hue shows up only in its disabled content and in its
     * backgrounds.
     */
    @JvmStatic
    val colorLightOtherBrandContentAppleHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentAppleHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentAppleHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentAppleHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentAppleHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentAppleDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentAppleDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentAppleDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentAppleDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentAppleDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Viber follows the brand layout slot for slot: five disabled slots in the brand hue, then
     * five hover and five default slots in white. The disabled hue 0xFF7C6AF5 equals
     * colorLightOtherBrandBackgroundViberDefault. Disabled text and the disabled background
     * therefore share one hue and differ only in alpha (0.4 or about 0.298 against 0.15).
     */
    @JvmStatic
    val colorLightOtherBrandContentViberDisabledLabelText: Color
        get() = Color(0xFF7C6AF5).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightOtherBrandContentViberDisabledValueText: Color
        get() = Color(0xFF7C6AF5).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentViberDisabledSubtitleText: Color
        get() = Color(0xFF7C6AF5).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightOtherBrandContentViberDisabledSubvalueText: Color
        get() = Color(0xFF7C6AF5).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentViberDisabledAddon: Color
        get() = Color(0xFF7C6AF5).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentViberHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentViberHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentViberHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentViberHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentViberHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentViberDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentViberDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentViberDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentViberDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentViberDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Vk disabled content reuses 0xFF1F84FF, the literal of
     * colorLightOtherBrandBackgroundVkDefault. For example, a disabled Vk label is that hue at 0.4
     * alpha, drawn over the same hue at 0.15 alpha from colorLightOtherBrandBackgroundVkDisabled.
     * This gives a low-contrast tint of a single color.
     */
    @JvmStatic
    val colorLightOtherBrandContentVkDisabledLabelText: Color
        get() = Color(0xFF1F84FF).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightOtherBrandContentVkDisabledValueText: Color
        get() = Color(0xFF1F84FF).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentVkDisabledSubtitleText: Color
        get() = Color(0xFF1F84FF).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightOtherBrandContentVkDisabledSubvalueText: Color
        get() = Color(0xFF1F84FF).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentVkDisabledAddon: Color
        get() = Color(0xFF1F84FF).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentVkHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentVkHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentVkHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentVkHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentVkHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentVkDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentVkDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentVkDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentVkDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentVkDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Telegram repeats the brand scheme with 0xFF25A0F8, which is also the literal of
     * colorLightOtherBrandBackgroundTelegramDefault. The alpha ladder is 0.4 for primary text,
     * 76/255f for secondary slots and Addon, then 1f and 0.6f for the white hover and default
     * text.
     */
    @JvmStatic
    val colorLightOtherBrandContentTelegramDisabledLabelText: Color
        get() = Color(0xFF25A0F8).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightOtherBrandContentTelegramDisabledValueText: Color
        get() = Color(0xFF25A0F8).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentTelegramDisabledSubtitleText: Color
        get() = Color(0xFF25A0F8).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightOtherBrandContentTelegramDisabledSubvalueText: Color
        get() = Color(0xFF25A0F8).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentTelegramDisabledAddon: Color
        get() = Color(0xFF25A0F8).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentTelegramHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentTelegramHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentTelegramHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentTelegramHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentTelegramHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentTelegramDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentTelegramDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentTelegramDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentTelegramDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentTelegramDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Youtube disabled content uses 0xFF FF3C2E, the same literal as
     * colorLightOtherBrandBackgroundYoutubeDefault. As with every brand, its hover and default
     * content are plain white and carry none of the brand hue.
     */
    @JvmStatic
    val colorLightOtherBrandContentYoutubeDisabledLabelText: Color
        get() = Color(0xFFFF3C2E).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightOtherBrandContentYoutubeDisabledValueText: Color
        get() = Color(0xFFFF3C2E).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentYoutubeDisabledSubtitleText: Color
        get() = Color(0xFFFF3C2E).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightOtherBrandContentYoutubeDisabledSubvalueText: Color
        get() = Color(0xFFFF3C2E).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentYoutubeDisabledAddon: Color
        get() = Color(0xFFFF3C2E).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentYoutubeHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentYoutubeHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentYoutubeHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentYoutubeHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentYoutubeHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentYoutubeDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentYoutubeDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentYoutubeDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentYoutubeDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentYoutubeDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Odnoklassniki is the last brand in the Light content series. Its disabled hue 0xFFFF7700
     * matches colorLightOtherBrandBackgroundOdnoklassnikiDefault, and its white hover and default
     * content are the same as every other brand's.
     */
    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiDisabledLabelText: Color
        get() = Color(0xFFFF7700).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiDisabledValueText: Color
        get() = Color(0xFFFF7700).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiDisabledSubtitleText: Color
        get() = Color(0xFFFF7700).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiDisabledSubvalueText: Color
        get() = Color(0xFFFF7700).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiDisabledAddon: Color
        get() = Color(0xFFFF7700).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightOtherBrandContentOdnoklassnikiDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Brand backgrounds come in threes: Default, Hover and Disabled. Default is the brand literal
     * at full alpha, and Disabled is that same literal at 0.15f. So a disabled Google button
     * background is the default hue with 15 percent opacity, and whatever lies beneath shows
     * through 85 percent.
     */
    @JvmStatic
    val colorLightOtherBrandBackgroundGoogleDefault: Color
        get() = Color(0xFFEA4335).copy(alpha = 1f)

    /**
     * Hover is the only background state with its own literal rather than an alpha change. Because
     * it stays at 1f, the switch from Default to Hover changes only the color and never the
     * opacity.
     */
    @JvmStatic
    val colorLightOtherBrandBackgroundGoogleHover: Color
        get() = Color(0xFFDE3628).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandBackgroundGoogleDisabled: Color
        get() = Color(0xFFEA4335).copy(alpha = 0.15f)

    @JvmStatic
    val colorLightOtherBrandBackgroundAppleDefault: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 1f)

    /**
     * For Apple, the hover literal is 0xFF000000 with alpha 1f, while Default and Disabled share
     * 0xFF1C1C2B. That gives the same Default and Disabled alpha pair (1f and 0.15f) as the other
     * brands.
     */
    @JvmStatic
    val colorLightOtherBrandBackgroundAppleHover: Color
        get() = Color(0xFF000000).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandBackgroundAppleDisabled: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 0.15f)

    /**
     * Viber, Vk, Telegram, Youtube and Odnoklassniki backgrounds each follow the same triple.
     * Default and Disabled share one literal at 1f and 0.15f, and Hover is a separate opaque
     * literal.
     */
    @JvmStatic
    val colorLightOtherBrandBackgroundViberDefault: Color
        get() = Color(0xFF7C6AF5).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandBackgroundViberHover: Color
        get() = Color(0xFF715EF4).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandBackgroundViberDisabled: Color
        get() = Color(0xFF7C6AF5).copy(alpha = 0.15f)

    @JvmStatic
    val colorLightOtherBrandBackgroundVkDefault: Color
        get() = Color(0xFF1F84FF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandBackgroundVkHover: Color
        get() = Color(0xFF0077FF).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandBackgroundVkDisabled: Color
        get() = Color(0xFF1F84FF).copy(alpha = 0.15f)

    @JvmStatic
    val colorLightOtherBrandBackgroundTelegramDefault: Color
        get() = Color(0xFF25A0F8).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandBackgroundTelegramHover: Color
        get() = Color(0xFF0196F9).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandBackgroundTelegramDisabled: Color
        get() = Color(0xFF25A0F8).copy(alpha = 0.15f)

    @JvmStatic
    val colorLightOtherBrandBackgroundYoutubeDefault: Color
        get() = Color(0xFFFF3C2E).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandBackgroundYoutubeHover: Color
        get() = Color(0xFFFF0000).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandBackgroundYoutubeDisabled: Color
        get() = Color(0xFFFF3C2E).copy(alpha = 0.15f)

    @JvmStatic
    val colorLightOtherBrandBackgroundOdnoklassnikiDefault: Color
        get() = Color(0xFFFF7700).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandBackgroundOdnoklassnikiHover: Color
        get() = Color(0xFFEB6D00).copy(alpha = 1f)

    @JvmStatic
    val colorLightOtherBrandBackgroundOdnoklassnikiDisabled: Color
        get() = Color(0xFFFF7700).copy(alpha = 0.15f)

    /**
     * The Special OutlineForm disabled content uses 0xFF434765 with three alpha levels. LabelText
     * and SubtitleText use 0.4, ValueText and SubvalueText use 76/255f (about 0.298), and Addon
     * uses 63/255f (about 0.247). Unlike the brand groups, the Addon here is fainter than the
     * secondary text.
     */
    @JvmStatic
    val colorLightSpecialContentOutlineFormDisabledLabelText: Color
        get() = Color(0xFF434765).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightSpecialContentOutlineFormDisabledValueText: Color
        get() = Color(0xFF434765).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightSpecialContentOutlineFormDisabledSubtitleText: Color
        get() = Color(0xFF434765).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightSpecialContentOutlineFormDisabledSubvalueText: Color
        get() = Color(0xFF434765).copy(alpha = 76 / 255f)

    /**
     * 63 / 255f is again Int over Float, so it gives about 0.247 rather than the integer 0. The
     * same 63/255f Addon alpha appears in the Light ContrastLowNeutral disabled set and in
     * colorLightGeneralBorderOutlineNeutralDisabled.
     */
    @JvmStatic
    val colorLightSpecialContentOutlineFormDisabledAddon: Color
        get() = Color(0xFF434765).copy(alpha = 63 / 255f)

    /**
     * On hover, LabelText and ValueText switch to 0xFF6B58FC, while SubtitleText and SubvalueText
     * use 0xFF262738. So in this group the primary and secondary lines take different hues, where
     * the brand groups use one white for both. Addon on hover uses a third literal, 0xFF7D71FF.
     */
    @JvmStatic
    val colorLightSpecialContentOutlineFormHoverLabelText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentOutlineFormHoverValueText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentOutlineFormHoverSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentOutlineFormHoverSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentOutlineFormHoverAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    /**
     * In the default state all four text slots are 0xFF262738 at 0.6f, and Addon is 0xFF646996 at
     * 0.6f. The LabelText is therefore dimmer at rest (0.6) than on hover, where it is 0xFF6B58FC
     * at 1f.
     */
    @JvmStatic
    val colorLightSpecialContentOutlineFormDefaultLabelText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentOutlineFormDefaultValueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentOutlineFormDefaultSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentOutlineFormDefaultSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentOutlineFormDefaultAddon: Color
        get() = Color(0xFF646996).copy(alpha = 0.6f)

    /**
     * ContrastLowNeutral disabled content has the same literal and alphas as OutlineForm disabled:
     * 0.4, about 0.298, 0.4, about 0.298 and 63/255f for Addon. The two groups are kept
     * separately, so an edit to one does not reach the other.
     */
    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralDisabledLabelText: Color
        get() = Color(0xFF434765).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralDisabledValueText: Color
        get() = Color(0xFF434765).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralDisabledSubtitleText: Color
        get() = Color(0xFF434765).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralDisabledSubvalueText: Color
        get() = Color(0xFF434765).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralDisabledAddon: Color
        get() = Color(0xFF434765).copy(alpha = 63 / 255f)

    /**
     * Hover content in ContrastLowNeutral is identical to Default content. LabelText and ValueText
     * are 0xFF434765 at 1f and 0.6f, SubtitleText and SubvalueText are 0xFF262738 at 1f and 0.6f,
     * and Addon is 0xFF33364D. In this group the state change shows only through
     * colorLightSpecialBackgroundContrastLowNeutralHover.
     */
    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralHoverLabelText: Color
        get() = Color(0xFF434765).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralHoverValueText: Color
        get() = Color(0xFF434765).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralHoverSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralHoverSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralHoverAddon: Color
        get() = Color(0xFF33364D).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralDefaultLabelText: Color
        get() = Color(0xFF434765).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralDefaultValueText: Color
        get() = Color(0xFF434765).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralDefaultSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralDefaultSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastLowNeutralDefaultAddon: Color
        get() = Color(0xFF33364D).copy(alpha = 1f)

    /**
     * ContrastLow disabled content uses 0xFF8F94B8 with a different alpha pair from the brands.
     * LabelText and SubtitleText use 127/255f (about 0.498), ValueText and SubvalueText use 0.4f,
     * and Addon uses 76/255f (about 0.298).
     */
    @JvmStatic
    val colorLightSpecialContentContrastLowDisabledLabelText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorLightSpecialContentContrastLowDisabledValueText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightSpecialContentContrastLowDisabledSubtitleText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorLightSpecialContentContrastLowDisabledSubvalueText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightSpecialContentContrastLowDisabledAddon: Color
        get() = Color(0xFF8F94B8).copy(alpha = 76 / 255f)

    /**
     * Hover and Default content in ContrastLow are the same values. Primary text is 0xFF6B58FC,
     * secondary text is 0xFF262738, and Addon is 0xFF7D71FF, each at 1f for the solid slots and
     * 0.6f for the value slots.
     */
    @JvmStatic
    val colorLightSpecialContentContrastLowHoverLabelText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastLowHoverValueText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastLowHoverSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastLowHoverSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastLowHoverAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastLowDefaultLabelText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastLowDefaultValueText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastLowDefaultSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastLowDefaultSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastLowDefaultAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    /**
     * ContrastHighNeutral disabled content mixes two literals. LabelText and ValueText use
     * 0xFFF2F2F7, while SubtitleText, SubvalueText and Addon use 0xFFDFE0ED. The alphas are
     * 76/255f (about 0.298) for the solid slots, 0.2f for the value slots and 0.15f for Addon.
     */
    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralDisabledLabelText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralDisabledValueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.2f)

    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralDisabledSubtitleText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralDisabledSubvalueText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 0.2f)

    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralDisabledAddon: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 0.15f)

    /**
     * Hover and Default content here are all 0xFFF2F2F7, at 1f for LabelText, SubtitleText and
     * Addon and at 0.6f for the two value slots. No token in this group differs between hover and
     * default.
     */
    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralHoverLabelText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralHoverValueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralHoverSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralHoverSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralHoverAddon: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralDefaultLabelText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralDefaultValueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralDefaultSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralDefaultSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastHighNeutralDefaultAddon: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    /**
     * ContrastHigh disabled content matches ContrastLow disabled content value for value:
     * 0xFF8F94B8 at 127/255f, 0.4f, 127/255f, 0.4f and 76/255f. The two sets diverge only in their
     * hover and default slots.
     */
    @JvmStatic
    val colorLightSpecialContentContrastHighDisabledLabelText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorLightSpecialContentContrastHighDisabledValueText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightSpecialContentContrastHighDisabledSubtitleText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorLightSpecialContentContrastHighDisabledSubvalueText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightSpecialContentContrastHighDisabledAddon: Color
        get() = Color(0xFF8F94B8).copy(alpha = 76 / 255f)

    /**
     * ContrastHigh hover and default use 0xFFA4A1FC for primary text, 0xFFF2F2F7 for secondary
     * text and 0xFF938BFD for Addon. These are the same three literals the Dark set uses for
     * ContrastLow content.
     */
    @JvmStatic
    val colorLightSpecialContentContrastHighHoverLabelText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastHighHoverValueText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastHighHoverSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastHighHoverSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastHighHoverAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastHighDefaultLabelText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastHighDefaultValueText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastHighDefaultSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialContentContrastHighDefaultSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightSpecialContentContrastHighDefaultAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 1f)

    /**
     * The OutlineForm border changes color on hover, from 0xFFC2C4D6 to 0xFF7D71FF, both at 1f. It
     * keeps the default literal at 0.6f when disabled. The matching border width tokens near the
     * end also change from 1 dp to 2 dp on hover.
     */
    @JvmStatic
    val colorLightSpecialBorderOutlineFormDefault: Color
        get() = Color(0xFFC2C4D6).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialBorderOutlineFormHover: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialBorderOutlineFormDisabled: Color
        get() = Color(0xFFC2C4D6).copy(alpha = 0.6f)

    /**
     * All three OutlineForm backgrounds are the same opaque 0xFFFFFFFF. Within this group, only
     * the border and content tokens differ between states.
     */
    @JvmStatic
    val colorLightSpecialBackgroundOutlineFormDefault: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialBackgroundOutlineFormHover: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialBackgroundOutlineFormDisabled: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * ContrastLowNeutral background is opaque white at rest and 0xFFDEE0FC on hover. When disabled
     * it stays white with alpha 0.95f, letting 5 percent of what lies beneath show through.
     */
    @JvmStatic
    val colorLightSpecialBackgroundContrastLowNeutralDefault: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialBackgroundContrastLowNeutralHover: Color
        get() = Color(0xFFDEE0FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialBackgroundContrastLowNeutralDisabled: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.95f)

    /**
     * ContrastLow backgrounds match ContrastLowNeutral backgrounds exactly, so the two variants
     * differ only in their content tokens.
     */
    @JvmStatic
    val colorLightSpecialBackgroundContrastLowDefault: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialBackgroundContrastLowHover: Color
        get() = Color(0xFFDEE0FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialBackgroundContrastLowDisabled: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.95f)

    /**
     * ContrastHighNeutral background uses 0xFF1C1C2B at rest, 0xFF262738 on hover, and 0xFF1C1C2B
     * at 229/255f when disabled. 229 / 255f is Int over Float and gives about 0.898. With two Ints
     * the division would give 0 and the disabled background would vanish.
     */
    @JvmStatic
    val colorLightSpecialBackgroundContrastHighNeutralDefault: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialBackgroundContrastHighNeutralHover: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialBackgroundContrastHighNeutralDisabled: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 229 / 255f)

    /**
     * ContrastHigh backgrounds repeat the ContrastHighNeutral triple exactly. Both variants share
     * these background colors and differ only in content.
     */
    @JvmStatic
    val colorLightSpecialBackgroundContrastHighDefault: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialBackgroundContrastHighHover: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightSpecialBackgroundContrastHighDisabled: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 229 / 255f)

    /**
     * General Flat disabled content uses 0xFF938BFD at 127/255f for primary text and 0.4f for
     * secondary text, with 76/255f for Addon. The Flat, OutlinePrimary and Secondary content sets
     * in the Light group are identical token for token.
     */
    @JvmStatic
    val colorLightGeneralContentFlatDisabledLabelText: Color
        get() = Color(0xFF938BFD).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorLightGeneralContentFlatDisabledValueText: Color
        get() = Color(0xFF938BFD).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightGeneralContentFlatDisabledSubtitleText: Color
        get() = Color(0xFF938BFD).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorLightGeneralContentFlatDisabledSubvalueText: Color
        get() = Color(0xFF938BFD).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightGeneralContentFlatDisabledAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 76 / 255f)

    /**
     * Flat hover and default content are the same values: 0xFF6B58FC for primary text, 0xFF262738
     * for secondary text and 0xFF7D71FF for Addon. This is the same triple used by Special
     * OutlineForm hover and ContrastLow.
     */
    @JvmStatic
    val colorLightGeneralContentFlatHoverLabelText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentFlatHoverValueText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentFlatHoverSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentFlatHoverSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentFlatHoverAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentFlatDefaultLabelText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentFlatDefaultValueText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentFlatDefaultSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentFlatDefaultSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentFlatDefaultAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    /**
     * OutlineNeutral disabled content is 0xFF262738 at 0.6f in all four text slots and 0xFF646996
     * at 0.6f for Addon. These are the same five values as
     * colorLightSpecialContentOutlineFormDefault, so disabled here looks like that group at rest.
     */
    @JvmStatic
    val colorLightGeneralContentOutlineNeutralDisabledLabelText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentOutlineNeutralDisabledValueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentOutlineNeutralDisabledSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentOutlineNeutralDisabledSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentOutlineNeutralDisabledAddon: Color
        get() = Color(0xFF646996).copy(alpha = 0.6f)

    /**
     * OutlineNeutral hover shifts the primary text to 0xFF6B58FC and the Addon to 0xFF7D71FF.
     * Default, by contrast, keeps primary text at 0xFF434765 and Addon at 0xFF33364D. So in this
     * variant hover changes the primary text and Addon hues, and the secondary slots stay at
     * 0xFF262738.
     */
    @JvmStatic
    val colorLightGeneralContentOutlineNeutralHoverLabelText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentOutlineNeutralHoverValueText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentOutlineNeutralHoverSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentOutlineNeutralHoverSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentOutlineNeutralHoverAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    /**
     * OutlineNeutral default is the only General Light state whose LabelText is 0xFF434765. Its
     * SubtitleText and SubvalueText keep the 0xFF262738 used in every hover state of the group.
     */
    @JvmStatic
    val colorLightGeneralContentOutlineNeutralDefaultLabelText: Color
        get() = Color(0xFF434765).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentOutlineNeutralDefaultValueText: Color
        get() = Color(0xFF434765).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentOutlineNeutralDefaultSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentOutlineNeutralDefaultSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentOutlineNeutralDefaultAddon: Color
        get() = Color(0xFF33364D).copy(alpha = 1f)

    /**
     * OutlinePrimary content repeats Flat content in all fifteen slots. A change meant for every
     * variant that shares this look must be made in Flat, OutlinePrimary and Secondary separately.
     */
    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryDisabledLabelText: Color
        get() = Color(0xFF938BFD).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryDisabledValueText: Color
        get() = Color(0xFF938BFD).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryDisabledSubtitleText: Color
        get() = Color(0xFF938BFD).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryDisabledSubvalueText: Color
        get() = Color(0xFF938BFD).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryDisabledAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryHoverLabelText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryHoverValueText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryHoverSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryHoverSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryHoverAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryDefaultLabelText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryDefaultValueText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryDefaultSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryDefaultSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentOutlinePrimaryDefaultAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    /**
     * SecondaryNeutral content is a value-for-value copy of OutlineNeutral content, including the
     * 0.6f disabled text and the 0xFF434765 default label.
     */
    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralDisabledLabelText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralDisabledValueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralDisabledSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralDisabledSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralDisabledAddon: Color
        get() = Color(0xFF646996).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralHoverLabelText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralHoverValueText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralHoverSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralHoverSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralHoverAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralDefaultLabelText: Color
        get() = Color(0xFF434765).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralDefaultValueText: Color
        get() = Color(0xFF434765).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralDefaultSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralDefaultSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentSecondaryNeutralDefaultAddon: Color
        get() = Color(0xFF33364D).copy(alpha = 1f)

    /**
     * Secondary content again matches Flat: 0xFF938BFD disabled, then 0xFF6B58FC, 0xFF262738 and
     * 0xFF7D71FF for hover and default.
     */
    @JvmStatic
    val colorLightGeneralContentSecondaryDisabledLabelText: Color
        get() = Color(0xFF938BFD).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorLightGeneralContentSecondaryDisabledValueText: Color
        get() = Color(0xFF938BFD).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightGeneralContentSecondaryDisabledSubtitleText: Color
        get() = Color(0xFF938BFD).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorLightGeneralContentSecondaryDisabledSubvalueText: Color
        get() = Color(0xFF938BFD).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightGeneralContentSecondaryDisabledAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightGeneralContentSecondaryHoverLabelText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentSecondaryHoverValueText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentSecondaryHoverSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentSecondaryHoverSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentSecondaryHoverAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentSecondaryDefaultLabelText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentSecondaryDefaultValueText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentSecondaryDefaultSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentSecondaryDefaultSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentSecondaryDefaultAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    /**
     * Primary disabled content is the same as Flat disabled, with 0xFF938BFD at 127/255f, 0.4f and
     * 76/255f. Only its hover and default slots differ, switching to white.
     */
    @JvmStatic
    val colorLightGeneralContentPrimaryDisabledLabelText: Color
        get() = Color(0xFF938BFD).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorLightGeneralContentPrimaryDisabledValueText: Color
        get() = Color(0xFF938BFD).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightGeneralContentPrimaryDisabledSubtitleText: Color
        get() = Color(0xFF938BFD).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorLightGeneralContentPrimaryDisabledSubvalueText: Color
        get() = Color(0xFF938BFD).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightGeneralContentPrimaryDisabledAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 76 / 255f)

    /**
     * Primary hover and default content are white at 1f and 0.6f, the same pattern as the brand
     * buttons. This matches colorLightGeneralBackgroundPrimaryDefault and
     * colorLightGeneralBackgroundPrimaryHover, both of which are opaque.
     */
    @JvmStatic
    val colorLightGeneralContentPrimaryHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentPrimaryHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentPrimaryHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentPrimaryHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentPrimaryHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentPrimaryDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentPrimaryDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentPrimaryDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralContentPrimaryDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorLightGeneralContentPrimaryDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * OutlineNeutral border is 0xFF8F94B8 at 0.4f at rest, 0xFF7D71FF at 1f on hover, and
     * 0xFF8F94B8 at 63/255f (about 0.247) when disabled.
     */
    @JvmStatic
    val colorLightGeneralBorderOutlineNeutralDefault: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.4f)

    @JvmStatic
    val colorLightGeneralBorderOutlineNeutralHover: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralBorderOutlineNeutralDisabled: Color
        get() = Color(0xFF8F94B8).copy(alpha = 63 / 255f)

    /**
     * The OutlinePrimary border keeps 0xFF7D71FF in every state and varies only its alpha. Default
     * and Disabled are both 76/255f (about 0.298), and Hover is opaque. Default and disabled
     * borders in this variant are therefore the same color.
     */
    @JvmStatic
    val colorLightGeneralBorderOutlinePrimaryDefault: Color
        get() = Color(0xFF7D71FF).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorLightGeneralBorderOutlinePrimaryHover: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralBorderOutlinePrimaryDisabled: Color
        get() = Color(0xFF7D71FF).copy(alpha = 76 / 255f)

    /**
     * alpha = 0f makes the Flat background fully transparent while still carrying the 0x7D71FF
     * channels. It is not equal to Color.Transparent, which is 0x00000000, so an equality check
     * against Color.Transparent returns false even though both draw nothing.
     */
    @JvmStatic
    val colorLightGeneralBackgroundFlatDefault: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0f)

    /**
     * Flat hover shows the same hue at 45/255f, about 0.176. Flat Disabled repeats the transparent
     * default, so a disabled Flat button draws no background at all.
     */
    @JvmStatic
    val colorLightGeneralBackgroundFlatHover: Color
        get() = Color(0xFF7D71FF).copy(alpha = 45 / 255f)

    @JvmStatic
    val colorLightGeneralBackgroundFlatDisabled: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0f)

    /**
     * SecondaryNeutral background is 0xFF8F94B8 at 25/255f (about 0.098) at rest and when
     * disabled. On hover it switches hue to 0xFF7D71FF at 45/255f (about 0.176), the same hover
     * value as Flat and Secondary.
     */
    @JvmStatic
    val colorLightGeneralBackgroundSecondaryNeutralDefault: Color
        get() = Color(0xFF8F94B8).copy(alpha = 25 / 255f)

    @JvmStatic
    val colorLightGeneralBackgroundSecondaryNeutralHover: Color
        get() = Color(0xFF7D71FF).copy(alpha = 45 / 255f)

    @JvmStatic
    val colorLightGeneralBackgroundSecondaryNeutralDisabled: Color
        get() = Color(0xFF8F94B8).copy(alpha = 25 / 255f)

    /**
     * The Secondary background keeps 0xFF7D71FF throughout. It sits at 25/255f at rest and when
     * disabled and rises to 45/255f on hover, so only the alpha changes between states.
     */
    @JvmStatic
    val colorLightGeneralBackgroundSecondaryDefault: Color
        get() = Color(0xFF7D71FF).copy(alpha = 25 / 255f)

    @JvmStatic
    val colorLightGeneralBackgroundSecondaryHover: Color
        get() = Color(0xFF7D71FF).copy(alpha = 45 / 255f)

    @JvmStatic
    val colorLightGeneralBackgroundSecondaryDisabled: Color
        get() = Color(0xFF7D71FF).copy(alpha = 25 / 255f)

    /**
     * The Primary background is opaque 0xFF7D71FF at rest and opaque 0xFF6B58FC on hover. When
     * disabled it keeps the default hue at only 25/255f (about 0.098), the same value as
     * colorLightGeneralBackgroundSecondaryDefault.
     */
    @JvmStatic
    val colorLightGeneralBackgroundPrimaryDefault: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralBackgroundPrimaryHover: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorLightGeneralBackgroundPrimaryDisabled: Color
        get() = Color(0xFF7D71FF).copy(alpha = 25 / 255f)

    /**
     * The Dark set starts here and uses the same name layout as the Light set. Google disabled
     * content uses 0xFFF04C3E, the literal of colorDarkOtherBrandBackgroundGoogleDefault, rather
     * than the Light set's 0xFFEA4335. The alphas stay at 0.4f and 76/255f.
     */
    @JvmStatic
    val colorDarkOtherBrandContentGoogleDisabledLabelText: Color
        get() = Color(0xFFF04C3E).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkOtherBrandContentGoogleDisabledValueText: Color
        get() = Color(0xFFF04C3E).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentGoogleDisabledSubtitleText: Color
        get() = Color(0xFFF04C3E).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkOtherBrandContentGoogleDisabledSubvalueText: Color
        get() = Color(0xFFF04C3E).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentGoogleDisabledAddon: Color
        get() = Color(0xFFF04C3E).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentGoogleHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentGoogleHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentGoogleHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentGoogleHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentGoogleHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentGoogleDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentGoogleDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentGoogleDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentGoogleDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentGoogleDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Dark Apple disabled content uses 0xFF54587D in place of the Light set's 0xFF1C1C2B. It keeps
     * the same 0.4f and 76/255f alphas and the same white hover and default slots.
     */
    @JvmStatic
    val colorDarkOtherBrandContentAppleDisabledLabelText: Color
        get() = Color(0xFF54587D).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkOtherBrandContentAppleDisabledValueText: Color
        get() = Color(0xFF54587D).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentAppleDisabledSubtitleText: Color
        get() = Color(0xFF54587D).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkOtherBrandContentAppleDisabledSubvalueText: Color
        get() = Color(0xFF54587D).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentAppleDisabledAddon: Color
        get() = Color(0xFF54587D).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentAppleHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentAppleHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentAppleHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentAppleHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentAppleHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentAppleDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentAppleDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentAppleDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentAppleDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentAppleDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Dark Viber, Vk, Telegram, Youtube and Odnoklassniki content repeat the Light set's literals
     * and alphas exactly. Among the brands, only Google and Apple have different disabled hues
     * between themes.
     */
    @JvmStatic
    val colorDarkOtherBrandContentViberDisabledLabelText: Color
        get() = Color(0xFF7C6AF5).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkOtherBrandContentViberDisabledValueText: Color
        get() = Color(0xFF7C6AF5).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentViberDisabledSubtitleText: Color
        get() = Color(0xFF7C6AF5).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkOtherBrandContentViberDisabledSubvalueText: Color
        get() = Color(0xFF7C6AF5).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentViberDisabledAddon: Color
        get() = Color(0xFF7C6AF5).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentViberHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentViberHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentViberHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentViberHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentViberHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentViberDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentViberDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentViberDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentViberDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentViberDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Dark Vk content is identical to Light Vk content: 0xFF1F84FF for the five disabled slots,
     * then white at 1f and 0.6f for hover and default.
     */
    @JvmStatic
    val colorDarkOtherBrandContentVkDisabledLabelText: Color
        get() = Color(0xFF1F84FF).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkOtherBrandContentVkDisabledValueText: Color
        get() = Color(0xFF1F84FF).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentVkDisabledSubtitleText: Color
        get() = Color(0xFF1F84FF).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkOtherBrandContentVkDisabledSubvalueText: Color
        get() = Color(0xFF1F84FF).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentVkDisabledAddon: Color
        get() = Color(0xFF1F84FF).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentVkHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentVkHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentVkHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentVkHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentVkHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentVkDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentVkDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentVkDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentVkDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentVkDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Dark Telegram content reuses 0xFF25A0F8 for the disabled slots, the same as the Light set.
     */
    @JvmStatic
    val colorDarkOtherBrandContentTelegramDisabledLabelText: Color
        get() = Color(0xFF25A0F8).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkOtherBrandContentTelegramDisabledValueText: Color
        get() = Color(0xFF25A0F8).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentTelegramDisabledSubtitleText: Color
        get() = Color(0xFF25A0F8).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkOtherBrandContentTelegramDisabledSubvalueText: Color
        get() = Color(0xFF25A0F8).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentTelegramDisabledAddon: Color
        get() = Color(0xFF25A0F8).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentTelegramHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentTelegramHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentTelegramHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentTelegramHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentTelegramHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentTelegramDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentTelegramDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentTelegramDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentTelegramDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentTelegramDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Dark Youtube content reuses 0xFFFF3C2E for the disabled slots, the same literal as in the
     * Light set.
     */
    @JvmStatic
    val colorDarkOtherBrandContentYoutubeDisabledLabelText: Color
        get() = Color(0xFFFF3C2E).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkOtherBrandContentYoutubeDisabledValueText: Color
        get() = Color(0xFFFF3C2E).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentYoutubeDisabledSubtitleText: Color
        get() = Color(0xFFFF3C2E).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkOtherBrandContentYoutubeDisabledSubvalueText: Color
        get() = Color(0xFFFF3C2E).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentYoutubeDisabledAddon: Color
        get() = Color(0xFFFF3C2E).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentYoutubeHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentYoutubeHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentYoutubeHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentYoutubeHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentYoutubeHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentYoutubeDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentYoutubeDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentYoutubeDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentYoutubeDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentYoutubeDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Dark Odnoklassniki content reuses 0xFFFF7700 for its disabled slots, matching the Light set.
     */
    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiDisabledLabelText: Color
        get() = Color(0xFFFF7700).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiDisabledValueText: Color
        get() = Color(0xFFFF7700).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiDisabledSubtitleText: Color
        get() = Color(0xFFFF7700).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiDisabledSubvalueText: Color
        get() = Color(0xFFFF7700).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiDisabledAddon: Color
        get() = Color(0xFFFF7700).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkOtherBrandContentOdnoklassnikiDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * Dark brand backgrounds use a separate default literal for each brand. For Google, Viber, Vk,
     * Telegram, Youtube and Odnoklassniki, the Dark hover literal equals the Light default
     * literal. Google is an example: Dark default is 0xFFF04C3E, and Dark hover is 0xFFEA4335,
     * which is colorLightOtherBrandBackgroundGoogleDefault.
     */
    @JvmStatic
    val colorDarkOtherBrandBackgroundGoogleDefault: Color
        get() = Color(0xFFF04C3E).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundGoogleHover: Color
        get() = Color(0xFFEA4335).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundGoogleDisabled: Color
        get() = Color(0xFFF04C3E).copy(alpha = 0.15f)

    /**
     * Dark Apple is the exception to that pattern. Its default is 0xFF646996 and its hover is
     * 0xFF54587D, neither of which is a Light Apple background literal. Its disabled value keeps
     * the default literal at 0.15f.
     */
    @JvmStatic
    val colorDarkOtherBrandBackgroundAppleDefault: Color
        get() = Color(0xFF646996).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundAppleHover: Color
        get() = Color(0xFF54587D).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundAppleDisabled: Color
        get() = Color(0xFF646996).copy(alpha = 0.15f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundViberDefault: Color
        get() = Color(0xFF8C7BF9).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundViberHover: Color
        get() = Color(0xFF7C6AF5).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundViberDisabled: Color
        get() = Color(0xFF8C7BF9).copy(alpha = 0.15f)

    /**
     * Dark Vk background is 0xFF3D91FF at rest and 0xFF1F84FF on hover. It is disabled at
     * 0xFF3D91FF with 0.15f, so Default and Disabled differ only in alpha.
     */
    @JvmStatic
    val colorDarkOtherBrandBackgroundVkDefault: Color
        get() = Color(0xFF3D91FF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundVkHover: Color
        get() = Color(0xFF1F84FF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundVkDisabled: Color
        get() = Color(0xFF3D91FF).copy(alpha = 0.15f)

    /**
     * The Telegram, Youtube and Odnoklassniki Dark backgrounds follow the same triple as Vk. The
     * default literal appears at 1f and again at 0.15f for disabled, and hover is the Light
     * default literal at 1f.
     */
    @JvmStatic
    val colorDarkOtherBrandBackgroundTelegramDefault: Color
        get() = Color(0xFF32ABFB).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundTelegramHover: Color
        get() = Color(0xFF25A0F8).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundTelegramDisabled: Color
        get() = Color(0xFF32ABFB).copy(alpha = 0.15f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundYoutubeDefault: Color
        get() = Color(0xFFFF513D).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundYoutubeHover: Color
        get() = Color(0xFFFF3C2E).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundYoutubeDisabled: Color
        get() = Color(0xFFFF513D).copy(alpha = 0.15f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundOdnoklassnikiDefault: Color
        get() = Color(0xFFFF8629).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundOdnoklassnikiHover: Color
        get() = Color(0xFFFF7700).copy(alpha = 1f)

    @JvmStatic
    val colorDarkOtherBrandBackgroundOdnoklassnikiDisabled: Color
        get() = Color(0xFFFF8629).copy(alpha = 0.15f)

    /**
     * Dark OutlineForm disabled content is 0xFFDFE0ED throughout and uses three alpha levels.
     * LabelText and SubtitleText use 76/255f (about 0.298), ValueText and SubvalueText use 0.2f,
     * and Addon uses 0.15f.
     */
    @JvmStatic
    val colorDarkSpecialContentOutlineFormDisabledLabelText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkSpecialContentOutlineFormDisabledValueText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 0.2f)

    @JvmStatic
    val colorDarkSpecialContentOutlineFormDisabledSubtitleText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkSpecialContentOutlineFormDisabledSubvalueText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 0.2f)

    @JvmStatic
    val colorDarkSpecialContentOutlineFormDisabledAddon: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 0.15f)

    /**
     * On Dark OutlineForm hover, primary text becomes 0xFFA4A1FC and secondary text becomes
     * 0xFFF2F2F7, and Addon is 0xFF938BFD. At rest, the default state keeps primary text at
     * 0xFFDFE0ED and Addon at 0xFFF2F2F7.
     */
    @JvmStatic
    val colorDarkSpecialContentOutlineFormHoverLabelText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentOutlineFormHoverValueText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentOutlineFormHoverSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentOutlineFormHoverSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentOutlineFormHoverAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentOutlineFormDefaultLabelText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentOutlineFormDefaultValueText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentOutlineFormDefaultSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentOutlineFormDefaultSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentOutlineFormDefaultAddon: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    /**
     * Dark ContrastLowNeutral disabled content matches Dark OutlineForm disabled content value for
     * value, with 0xFFDFE0ED at 76/255f, 0.2f, 76/255f, 0.2f and 0.15f.
     */
    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralDisabledLabelText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralDisabledValueText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 0.2f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralDisabledSubtitleText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralDisabledSubvalueText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 0.2f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralDisabledAddon: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 0.15f)

    /**
     * Dark ContrastLowNeutral hover and default are all 0xFFF2F2F7, at 1f for the solid slots and
     * 0.6f for the value slots. No token here differs between the two states.
     */
    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralHoverLabelText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralHoverValueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralHoverSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralHoverSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralHoverAddon: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralDefaultLabelText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralDefaultValueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralDefaultSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralDefaultSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowNeutralDefaultAddon: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    /**
     * Dark ContrastLow content is identical to Light ContrastHigh content in all fifteen slots.
     * Keeping the themes in step across the Low and High names means editing both getters.
     */
    @JvmStatic
    val colorDarkSpecialContentContrastLowDisabledLabelText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowDisabledValueText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowDisabledSubtitleText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowDisabledSubvalueText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowDisabledAddon: Color
        get() = Color(0xFF8F94B8).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowHoverLabelText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowHoverValueText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowHoverSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowHoverSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowHoverAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowDefaultLabelText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowDefaultValueText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowDefaultSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowDefaultSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastLowDefaultAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 1f)

    /**
     * Dark ContrastHighNeutral content is identical to Light ContrastLowNeutral content, including
     * the 63/255f disabled Addon and the 0xFF434765, 0xFF262738 and 0xFF33364D hover and default
     * literals.
     */
    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralDisabledLabelText: Color
        get() = Color(0xFF434765).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralDisabledValueText: Color
        get() = Color(0xFF434765).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralDisabledSubtitleText: Color
        get() = Color(0xFF434765).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralDisabledSubvalueText: Color
        get() = Color(0xFF434765).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralDisabledAddon: Color
        get() = Color(0xFF434765).copy(alpha = 63 / 255f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralHoverLabelText: Color
        get() = Color(0xFF434765).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralHoverValueText: Color
        get() = Color(0xFF434765).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralHoverSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralHoverSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralHoverAddon: Color
        get() = Color(0xFF33364D).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralDefaultLabelText: Color
        get() = Color(0xFF434765).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralDefaultValueText: Color
        get() = Color(0xFF434765).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralDefaultSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralDefaultSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighNeutralDefaultAddon: Color
        get() = Color(0xFF33364D).copy(alpha = 1f)

    /**
     * Dark ContrastHigh content is identical to Light ContrastLow content. Disabled slots use
     * 0xFF8F94B8, primary text uses 0xFF6B58FC, secondary text uses 0xFF262738, and Addon uses
     * 0xFF7D71FF.
     */
    @JvmStatic
    val colorDarkSpecialContentContrastHighDisabledLabelText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighDisabledValueText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighDisabledSubtitleText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighDisabledSubvalueText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighDisabledAddon: Color
        get() = Color(0xFF8F94B8).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighHoverLabelText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighHoverValueText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighHoverSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighHoverSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighHoverAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighDefaultLabelText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighDefaultValueText: Color
        get() = Color(0xFF6B58FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighDefaultSubtitleText: Color
        get() = Color(0xFF262738).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighDefaultSubvalueText: Color
        get() = Color(0xFF262738).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkSpecialContentContrastHighDefaultAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    /**
     * Dark OutlineForm border uses 0xFF54587D at 76/255f for both default and disabled, so those
     * two states look the same. Hover switches to 0xFF7D71FF at 178/255f, about 0.698.
     */
    @JvmStatic
    val colorDarkSpecialBorderOutlineFormDefault: Color
        get() = Color(0xFF54587D).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkSpecialBorderOutlineFormHover: Color
        get() = Color(0xFF7D71FF).copy(alpha = 178 / 255f)

    @JvmStatic
    val colorDarkSpecialBorderOutlineFormDisabled: Color
        get() = Color(0xFF54587D).copy(alpha = 76 / 255f)

    /**
     * All three Dark OutlineForm backgrounds are opaque 0xFF33364D, so, as in the Light set, this
     * group changes state only through its border and content.
     */
    @JvmStatic
    val colorDarkSpecialBackgroundOutlineFormDefault: Color
        get() = Color(0xFF33364D).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialBackgroundOutlineFormHover: Color
        get() = Color(0xFF33364D).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialBackgroundOutlineFormDisabled: Color
        get() = Color(0xFF33364D).copy(alpha = 1f)

    /**
     * Dark ContrastLow and ContrastLowNeutral backgrounds are 0xFF1C1C2B at rest, 0xFF33364D on
     * hover, and 0xFF1C1C2B at 229/255f (about 0.898) when disabled. Default and Disabled match
     * the Light ContrastHigh backgrounds, but Hover does not.
     */
    @JvmStatic
    val colorDarkSpecialBackgroundContrastLowNeutralDefault: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialBackgroundContrastLowNeutralHover: Color
        get() = Color(0xFF33364D).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialBackgroundContrastLowNeutralDisabled: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 229 / 255f)

    @JvmStatic
    val colorDarkSpecialBackgroundContrastLowDefault: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialBackgroundContrastLowHover: Color
        get() = Color(0xFF33364D).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialBackgroundContrastLowDisabled: Color
        get() = Color(0xFF1C1C2B).copy(alpha = 229 / 255f)

    /**
     * Dark ContrastHigh and ContrastHighNeutral backgrounds are white, 0xFFF5F5F9 on hover, and
     * white at 0.95f when disabled. Only the hover literal differs from the Light ContrastLow
     * backgrounds, which use 0xFFDEE0FC.
     */
    @JvmStatic
    val colorDarkSpecialBackgroundContrastHighNeutralDefault: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialBackgroundContrastHighNeutralHover: Color
        get() = Color(0xFFF5F5F9).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialBackgroundContrastHighNeutralDisabled: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.95f)

    @JvmStatic
    val colorDarkSpecialBackgroundContrastHighDefault: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialBackgroundContrastHighHover: Color
        get() = Color(0xFFF5F5F9).copy(alpha = 1f)

    @JvmStatic
    val colorDarkSpecialBackgroundContrastHighDisabled: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.95f)

    /**
     * Dark General Flat disabled content uses 0xFF7D71FF at 127/255f, 0.4f, 127/255f, 0.4f and
     * 76/255f. In the Dark set, the Flat, OutlinePrimary and Secondary content sets are identical
     * token for token.
     */
    @JvmStatic
    val colorDarkGeneralContentFlatDisabledLabelText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorDarkGeneralContentFlatDisabledValueText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkGeneralContentFlatDisabledSubtitleText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorDarkGeneralContentFlatDisabledSubvalueText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkGeneralContentFlatDisabledAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 76 / 255f)

    /**
     * Dark Flat hover and default share primary 0xFFA4A1FC, secondary 0xFFF2F2F7 and Addon
     * 0xFF938BFD. These are the same three literals as Dark Special OutlineForm hover.
     */
    @JvmStatic
    val colorDarkGeneralContentFlatHoverLabelText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentFlatHoverValueText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentFlatHoverSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentFlatHoverSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentFlatHoverAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentFlatDefaultLabelText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentFlatDefaultValueText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentFlatDefaultSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentFlatDefaultSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentFlatDefaultAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 1f)

    /**
     * Dark OutlineNeutral disabled content is 0xFF8F94B8 at 76/255f for the solid text slots, 0.2f
     * for the value slots, and 0.15f for Addon. This is the same alpha ladder as Dark OutlineForm
     * disabled, but with a different literal.
     */
    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralDisabledLabelText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralDisabledValueText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.2f)

    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralDisabledSubtitleText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralDisabledSubvalueText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.2f)

    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralDisabledAddon: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.15f)

    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralHoverLabelText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralHoverValueText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralHoverSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralHoverSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralHoverAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 1f)

    /**
     * Dark OutlineNeutral default content uses three literals across five slots. LabelText,
     * SubtitleText and Addon are 0xFFDFE0ED at 1f, ValueText is 0xFFB3B5CC at 0.6f, and
     * SubvalueText is 0xFFF2F2F7 at 0.6f. So the two value slots at rest differ in hue.
     */
    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralDefaultLabelText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralDefaultValueText: Color
        get() = Color(0xFFB3B5CC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralDefaultSubtitleText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralDefaultSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentOutlineNeutralDefaultAddon: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 1f)

    /**
     * Dark OutlinePrimary content repeats Dark Flat content in all fifteen slots.
     */
    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryDisabledLabelText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryDisabledValueText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryDisabledSubtitleText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryDisabledSubvalueText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryDisabledAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryHoverLabelText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryHoverValueText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryHoverSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryHoverSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryHoverAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryDefaultLabelText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryDefaultValueText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryDefaultSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryDefaultSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentOutlinePrimaryDefaultAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 1f)

    /**
     * Dark SecondaryNeutral content is a copy of Dark OutlineNeutral content, including the
     * 0xFFB3B5CC default ValueText.
     */
    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralDisabledLabelText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralDisabledValueText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.2f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralDisabledSubtitleText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralDisabledSubvalueText: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.2f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralDisabledAddon: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.15f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralHoverLabelText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralHoverValueText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralHoverSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralHoverSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralHoverAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralDefaultLabelText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralDefaultValueText: Color
        get() = Color(0xFFB3B5CC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralDefaultSubtitleText: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralDefaultSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryNeutralDefaultAddon: Color
        get() = Color(0xFFDFE0ED).copy(alpha = 1f)

    /**
     * Dark Secondary content repeats Dark Flat content, with 0xFF7D71FF disabled, then 0xFFA4A1FC,
     * 0xFFF2F2F7 and 0xFF938BFD for hover and default.
     */
    @JvmStatic
    val colorDarkGeneralContentSecondaryDisabledLabelText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryDisabledValueText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryDisabledSubtitleText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryDisabledSubvalueText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryDisabledAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryHoverLabelText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryHoverValueText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryHoverSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryHoverSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryHoverAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryDefaultLabelText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryDefaultValueText: Color
        get() = Color(0xFFA4A1FC).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryDefaultSubtitleText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryDefaultSubvalueText: Color
        get() = Color(0xFFF2F2F7).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentSecondaryDefaultAddon: Color
        get() = Color(0xFF938BFD).copy(alpha = 1f)

    /**
     * Dark Primary disabled content matches Dark Flat disabled content. Its hover and default
     * slots are white at 1f and 0.6f, the same as Light Primary.
     */
    @JvmStatic
    val colorDarkGeneralContentPrimaryDisabledLabelText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorDarkGeneralContentPrimaryDisabledValueText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkGeneralContentPrimaryDisabledSubtitleText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 127 / 255f)

    @JvmStatic
    val colorDarkGeneralContentPrimaryDisabledSubvalueText: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkGeneralContentPrimaryDisabledAddon: Color
        get() = Color(0xFF7D71FF).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkGeneralContentPrimaryHoverLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentPrimaryHoverValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentPrimaryHoverSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentPrimaryHoverSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentPrimaryHoverAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentPrimaryDefaultLabelText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentPrimaryDefaultValueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentPrimaryDefaultSubtitleText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralContentPrimaryDefaultSubvalueText: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 0.6f)

    @JvmStatic
    val colorDarkGeneralContentPrimaryDefaultAddon: Color
        get() = Color(0xFFFFFFFF).copy(alpha = 1f)

    /**
     * The Dark OutlineNeutral border uses 0xFF8F94B8 at rest (76/255f) and when disabled (0.4f).
     * On hover it switches to 0xFF7D71FF at 0.4f.
     */
    @JvmStatic
    val colorDarkGeneralBorderOutlineNeutralDefault: Color
        get() = Color(0xFF8F94B8).copy(alpha = 76 / 255f)

    @JvmStatic
    val colorDarkGeneralBorderOutlineNeutralHover: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.4f)

    @JvmStatic
    val colorDarkGeneralBorderOutlineNeutralDisabled: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.4f)

    /**
     * The Dark OutlinePrimary border is 0xFF7D71FF at 0.35f at rest and at 178/255f (about 0.698)
     * on hover. When disabled it changes hue to 0xFF54587D at 0.15f, unlike the Light version,
     * which keeps one hue in all three states.
     */
    @JvmStatic
    val colorDarkGeneralBorderOutlinePrimaryDefault: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.35f)

    @JvmStatic
    val colorDarkGeneralBorderOutlinePrimaryHover: Color
        get() = Color(0xFF7D71FF).copy(alpha = 178 / 255f)

    @JvmStatic
    val colorDarkGeneralBorderOutlinePrimaryDisabled: Color
        get() = Color(0xFF54587D).copy(alpha = 0.15f)

    /**
     * The Dark Flat background is transparent at rest and when disabled, with alpha 0f on
     * 0xFF7D71FF. As in the Light set, this is not equal to Color.Transparent. On hover it rises
     * to 0.35f, where the Light set uses 45/255f (about 0.176).
     */
    @JvmStatic
    val colorDarkGeneralBackgroundFlatDefault: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0f)

    @JvmStatic
    val colorDarkGeneralBackgroundFlatHover: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.35f)

    @JvmStatic
    val colorDarkGeneralBackgroundFlatDisabled: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0f)

    /**
     * The Dark SecondaryNeutral background is 0xFF8F94B8 at 0.15f at rest and 0xFF7D71FF at 0.35f
     * on hover. When disabled it uses 0xFF54587D at 0.15f, so all three states use different hues.
     */
    @JvmStatic
    val colorDarkGeneralBackgroundSecondaryNeutralDefault: Color
        get() = Color(0xFF8F94B8).copy(alpha = 0.15f)

    @JvmStatic
    val colorDarkGeneralBackgroundSecondaryNeutralHover: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.35f)

    @JvmStatic
    val colorDarkGeneralBackgroundSecondaryNeutralDisabled: Color
        get() = Color(0xFF54587D).copy(alpha = 0.15f)

    /**
     * The Dark Secondary background keeps 0xFF7D71FF at rest (0.15f) and on hover (0.35f). When
     * disabled it switches to 0xFF524BB7 at 0.15f.
     */
    @JvmStatic
    val colorDarkGeneralBackgroundSecondaryDefault: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.15f)

    @JvmStatic
    val colorDarkGeneralBackgroundSecondaryHover: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.35f)

    @JvmStatic
    val colorDarkGeneralBackgroundSecondaryDisabled: Color
        get() = Color(0xFF524BB7).copy(alpha = 0.15f)

    /**
     * The Dark Primary background matches the Light one at rest and on hover: opaque 0xFF7D71FF
     * and 0xFF6B58FC. When disabled it uses 0.15f instead of the Light set's 25/255f (about
     * 0.098).
     */
    @JvmStatic
    val colorDarkGeneralBackgroundPrimaryDefault: Color
        get() = Color(0xFF7D71FF).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralBackgroundPrimaryHover: Color
        get() = Color(0xFF6B58FC).copy(alpha = 1f)

    @JvmStatic
    val colorDarkGeneralBackgroundPrimaryDisabled: Color
        get() = Color(0xFF7D71FF).copy(alpha = 0.15f)

    /**
     * Layout tokens start here and end the object. Each is a Dp built with the Compose .dp
     * extension on an Int literal, and each is recomputed on every read like the colors. Content
     * tokens come in one set of ten per size step from 700 down to 200: five for WithAddon, two
     * more Default list values, a Default horizontal padding, and an Icon horizontal padding.
     */
    @JvmStatic
    val layoutContent700WithAddonPaddingHorizontal: Dp
        get() = 6.dp

    /**
     * The gap in the WithAddon layout shrinks with size: 12 dp at 700, 8 at 600, 4 at 500, and 0
     * at 400, 300 and 200.
     */
    @JvmStatic
    val layoutContent700WithAddonGap: Dp
        get() = 12.dp

    /**
     * List padding is asymmetric at this size, 0 dp on the left and 12 dp on the right. At 500 and
     * below the left padding becomes 4 dp, while the right padding falls from 8 to 6 and then to
     * 2.
     */
    @JvmStatic
    val layoutContent700WithAddonListPaddingLeft: Dp
        get() = 0.dp

    @JvmStatic
    val layoutContent700WithAddonListPaddingRight: Dp
        get() = 12.dp

    @JvmStatic
    val layoutContent700WithAddonListPaddingBottom: Dp
        get() = 2.dp

    /**
     * A 0.dp minimum height imposes nothing on any min-size constraint it feeds. In effect, sizes
     * 700, 600 and 500 have no list minimum, and 400, 300 and 200 set one of 24, 24 and 20 dp.
     */
    @JvmStatic
    val layoutContent700WithAddonListMinHeight: Dp
        get() = 0.dp

    /**
     * Default horizontal padding is larger than WithAddon padding at every size. At 700 it is 18
     * dp against 6, a 12 dp difference. The full Default series is 18, 16, 10, 8, 8 and 6 dp.
     */
    @JvmStatic
    val layoutContent700DefaultPaddingHorizontal: Dp
        get() = 18.dp

    @JvmStatic
    val layoutContent700DefaultListMinHeight: Dp
        get() = 0.dp

    @JvmStatic
    val layoutContent700DefaultListPaddingBottom: Dp
        get() = 2.dp

    /**
     * Icon horizontal padding is 0.dp at every size step, so no size adds horizontal padding for
     * the Icon layout.
     */
    @JvmStatic
    val layoutContent700IconPaddingHorizontal: Dp
        get() = 0.dp

    /**
     * The 600 content set differs from 700 in only two tokens: WithAddon gap is 8 dp instead of
     * 12, and Default padding is 16 dp instead of 18. Every other value is equal.
     */
    @JvmStatic
    val layoutContent600WithAddonPaddingHorizontal: Dp
        get() = 6.dp

    @JvmStatic
    val layoutContent600WithAddonGap: Dp
        get() = 8.dp

    @JvmStatic
    val layoutContent600WithAddonListPaddingLeft: Dp
        get() = 0.dp

    @JvmStatic
    val layoutContent600WithAddonListPaddingRight: Dp
        get() = 12.dp

    @JvmStatic
    val layoutContent600WithAddonListPaddingBottom: Dp
        get() = 2.dp

    @JvmStatic
    val layoutContent600WithAddonListMinHeight: Dp
        get() = 0.dp

    @JvmStatic
    val layoutContent600DefaultPaddingHorizontal: Dp
        get() = 16.dp

    @JvmStatic
    val layoutContent600DefaultListMinHeight: Dp
        get() = 0.dp

    @JvmStatic
    val layoutContent600DefaultListPaddingBottom: Dp
        get() = 2.dp

    @JvmStatic
    val layoutContent600IconPaddingHorizontal: Dp
        get() = 0.dp

    /**
     * At 500 the WithAddon horizontal padding drops to 0 dp, the only size where it does. This is
     * offset by a 4 dp left list padding, where 700 and 600 have 0.
     */
    @JvmStatic
    val layoutContent500WithAddonPaddingHorizontal: Dp
        get() = 0.dp

    @JvmStatic
    val layoutContent500WithAddonGap: Dp
        get() = 4.dp

    @JvmStatic
    val layoutContent500WithAddonListPaddingLeft: Dp
        get() = 4.dp

    @JvmStatic
    val layoutContent500WithAddonListPaddingRight: Dp
        get() = 8.dp

    @JvmStatic
    val layoutContent500WithAddonListPaddingBottom: Dp
        get() = 2.dp

    @JvmStatic
    val layoutContent500WithAddonListMinHeight: Dp
        get() = 0.dp

    @JvmStatic
    val layoutContent500DefaultPaddingHorizontal: Dp
        get() = 10.dp

    @JvmStatic
    val layoutContent500DefaultListMinHeight: Dp
        get() = 0.dp

    @JvmStatic
    val layoutContent500DefaultListPaddingBottom: Dp
        get() = 2.dp

    @JvmStatic
    val layoutContent500IconPaddingHorizontal: Dp
        get() = 0.dp

    /**
     * The 400 content set is identical to the 300 set in all ten tokens. These are the first steps
     * with a non-zero list minimum height of 24 dp.
     */
    @JvmStatic
    val layoutContent400WithAddonPaddingHorizontal: Dp
        get() = 2.dp

    @JvmStatic
    val layoutContent400WithAddonGap: Dp
        get() = 0.dp

    @JvmStatic
    val layoutContent400WithAddonListPaddingLeft: Dp
        get() = 4.dp

    @JvmStatic
    val layoutContent400WithAddonListPaddingRight: Dp
        get() = 6.dp

    @JvmStatic
    val layoutContent400WithAddonListPaddingBottom: Dp
        get() = 2.dp

    @JvmStatic
    val layoutContent400WithAddonListMinHeight: Dp
        get() = 24.dp

    @JvmStatic
    val layoutContent400DefaultPaddingHorizontal: Dp
        get() = 8.dp

    @JvmStatic
    val layoutContent400DefaultListMinHeight: Dp
        get() = 24.dp

    @JvmStatic
    val layoutContent400DefaultListPaddingBottom: Dp
        get() = 2.dp

    @JvmStatic
    val layoutContent400IconPaddingHorizontal: Dp
        get() = 0.dp

    /**
     * The 300 content values repeat the 400 ones, so changing one size step will not carry over to
     * the other.
     */
    @JvmStatic
    val layoutContent300WithAddonPaddingHorizontal: Dp
        get() = 2.dp

    @JvmStatic
    val layoutContent300WithAddonGap: Dp
        get() = 0.dp

    @JvmStatic
    val layoutContent300WithAddonListPaddingLeft: Dp
        get() = 4.dp

    @JvmStatic
    val layoutContent300WithAddonListPaddingRight: Dp
        get() = 6.dp

    @JvmStatic
    val layoutContent300WithAddonListPaddingBottom: Dp
        get() = 2.dp

    @JvmStatic
    val layoutContent300WithAddonListMinHeight: Dp
        get() = 24.dp

    @JvmStatic
    val layoutContent300DefaultPaddingHorizontal: Dp
        get() = 8.dp

    @JvmStatic
    val layoutContent300DefaultListMinHeight: Dp
        get() = 24.dp

    @JvmStatic
    val layoutContent300DefaultListPaddingBottom: Dp
        get() = 2.dp

    @JvmStatic
    val layoutContent300IconPaddingHorizontal: Dp
        get() = 0.dp

    /**
     * At 200 the WithAddon horizontal padding rises to 4 dp, while right list padding falls to 2
     * dp, below the 4 dp left padding. Minimum list height is 20 dp here.
     */
    @JvmStatic
    val layoutContent200WithAddonPaddingHorizontal: Dp
        get() = 4.dp

    @JvmStatic
    val layoutContent200WithAddonGap: Dp
        get() = 0.dp

    @JvmStatic
    val layoutContent200WithAddonListPaddingLeft: Dp
        get() = 4.dp

    @JvmStatic
    val layoutContent200WithAddonListPaddingRight: Dp
        get() = 2.dp

    @JvmStatic
    val layoutContent200WithAddonListPaddingBottom: Dp
        get() = 2.dp

    @JvmStatic
    val layoutContent200WithAddonListMinHeight: Dp
        get() = 20.dp

    @JvmStatic
    val layoutContent200DefaultPaddingHorizontal: Dp
        get() = 6.dp

    @JvmStatic
    val layoutContent200DefaultListMinHeight: Dp
        get() = 20.dp

    @JvmStatic
    val layoutContent200DefaultListPaddingBottom: Dp
        get() = 2.dp

    @JvmStatic
    val layoutContent200IconPaddingHorizontal: Dp
        get() = 0.dp

    /**
     * The Special OutlineForm border is 1 dp at rest and when disabled, and 2 dp on hover. Using
     * these widths with the matching border colors, a hovered form outline both changes color and
     * becomes 1 dp thicker.
     */
    @JvmStatic
    val layoutBorderWidthSpecialOutlineFormDefault: Dp
        get() = 1.dp

    @JvmStatic
    val layoutBorderWidthSpecialOutlineFormHover: Dp
        get() = 2.dp

    @JvmStatic
    val layoutBorderWidthSpecialOutlineFormDisabled: Dp
        get() = 1.dp

    /**
     * The General Outline border is 2 dp in every state, so for these buttons a state change
     * alters only the border color, never its width.
     */
    @JvmStatic
    val layoutBorderWidthGeneralOutlineDefault: Dp
        get() = 2.dp

    @JvmStatic
    val layoutBorderWidthGeneralOutlineHover: Dp
        get() = 2.dp

    @JvmStatic
    val layoutBorderWidthGeneralOutlineDisabled: Dp
        get() = 2.dp

    /**
     * The overall layout sizes run in steps of 8 dp for MinSize: 64, 56, 48, 40, 32 and 24.
     * BorderRadius goes 16, 12, 12, 10, 10 and 6 dp. PaddingHorizontal goes 12, 8, 10, 8, 4 and 0
     * dp. For example, at 700 a 16 dp radius on a 64 dp minimum is a quarter of that side.
     */
    @JvmStatic
    val layoutLayout700PaddingHorizontal: Dp
        get() = 12.dp

    @JvmStatic
    val layoutLayout700BorderRadius: Dp
        get() = 16.dp

    @JvmStatic
    val layoutLayout700MinSize: Dp
        get() = 64.dp

    @JvmStatic
    val layoutLayout600PaddingHorizontal: Dp
        get() = 8.dp

    @JvmStatic
    val layoutLayout600BorderRadius: Dp
        get() = 12.dp

    @JvmStatic
    val layoutLayout600MinSize: Dp
        get() = 56.dp

    /**
     * At 500 the horizontal padding is 10 dp, larger than the 8 dp at 600. This is the one step
     * where the padding does not shrink with size, so interpolating between steps would give the
     * wrong value.
     */
    @JvmStatic
    val layoutLayout500PaddingHorizontal: Dp
        get() = 10.dp

    @JvmStatic
    val layoutLayout500BorderRadius: Dp
        get() = 12.dp

    @JvmStatic
    val layoutLayout500MinSize: Dp
        get() = 48.dp

    @JvmStatic
    val layoutLayout400PaddingHorizontal: Dp
        get() = 8.dp

    @JvmStatic
    val layoutLayout400BorderRadius: Dp
        get() = 10.dp

    @JvmStatic
    val layoutLayout400MinSize: Dp
        get() = 40.dp

    @JvmStatic
    val layoutLayout300PaddingHorizontal: Dp
        get() = 4.dp

    @JvmStatic
    val layoutLayout300BorderRadius: Dp
        get() = 10.dp

    @JvmStatic
    val layoutLayout300MinSize: Dp
        get() = 32.dp

    /**
     * The smallest layout step has no horizontal padding at all.
     */
    @JvmStatic
    val layoutLayout200PaddingHorizontal: Dp
        get() = 0.dp

    @JvmStatic
    val layoutLayout200BorderRadius: Dp
        get() = 6.dp

    /**
     * A 24 dp minimum is the smallest size in the series. Paired with the 6 dp radius, it again
     * gives a corner one quarter of the minimum side, as at 700.
     */
    @JvmStatic
    val layoutLayout200MinSize: Dp
        get() = 24.dp
}
