/*
 * Describes a font as a family name, weight, italic flag, size and optional Typeface, built from a
 * font resource, an asset path, a family name or a style attribute. The private typeface setter
 * styles every value it gets with the current weight and italic flag, and the weight and italic
 * setters re-run it, so a later change of either reaches a stored typeface. Loading errors are
 * swallowed, which can leave typeface null; wrap then styles a typeface the caller supplies.
 */
package ru.ixrenia.pub.sdk

import android.content.res.TypedArray
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat

import ru.ixrenia.sdk.R

import xyz.n.a.a8
import xyz.n.a.q1

class UxFbFont private constructor() {

    companion object {

        /**
         * Weight steps on the 100 to 900 scale passed as the weight argument of
         * TypefaceCompat.create.
         */
        const val THIN = 100

        const val EXTRA_LIGHT = 200

        const val LIGHT = 300

        const val NORMAL = 400

        const val MEDIUM = 500

        const val SEMI_BOLD = 600

        const val BOLD = 700

        const val EXTRA_BOLD = 800

        const val BLACK = 900


        fun fromResource(resId: Int, weight: Int = NORMAL, sizeSp: Int = 14, italic: Boolean = false): UxFbFont {
            val result = UxFbFont()
            try {
                // italic and weight are set before typeface so its setter styles the loaded font
                // with them; if loading throws, those stay set but typeface stays null and name
                // keeps its default.
                result.italic = italic
                result.weight = weight
                result.size = UxFbDimen.fromDp(sizeSp)
                result.typeface = ResourcesCompat.getFont(a8.a_2.a.a, resId)
                // getResourceName gives the package:font/entry form, which fromName parses back
                // into this same resource.
                result.fontFamily = a8.a_2.a.a.resources.getResourceName(resId)
            } catch (t: Exception) {}
            return result
        }

        fun fromAssets(assetsPatch: String, weight: Int = NORMAL, sizeSp: Int = 14, italic: Boolean = false): UxFbFont {
            val result = UxFbFont()
            try {
                result.italic = italic
                result.weight = weight
                result.size = UxFbDimen.fromDp(sizeSp)
                result.typeface = Typeface.createFromAsset(a8.a_2.a.a.assets, assetsPatch)
                // The stored name keeps the assets:/ prefix so fromName routes it back to
                // fromAssets.
                result.fontFamily = "assets:/" + assetsPatch
            } catch (t: Exception) {}
            return result
        }

        fun fromName(fontName: String, weight: Int = NORMAL, sizeSp: Int = 14, italic: Boolean = false): UxFbFont {
            // For a name such as com.example:font/roboto, getIdentifier looks up entry roboto of
            // type font in package com.example.
            return if (fontName.contains(":font/")) {
                val resourceId = a8.a_2.a.a.resources.getIdentifier(
                    fontName.substringAfter(":font/"),
                    "font",
                    fontName.substringBefore(":font/")
                )
                fromResource(resourceId, weight, sizeSp, italic)
            } else if (fontName.contains("assets:/")) {
                fromAssets(fontName.substringAfter("assets:/"), weight, sizeSp, italic)
            } else {
                val result = UxFbFont()
                try {
                    result.italic = italic
                    result.weight = weight
                    result.size = UxFbDimen.fromDp(sizeSp)
                    // Any other string is taken as a system family name, such as sans-serif,
                    // created in normal style and then restyled by the typeface setter.
                    result.typeface = Typeface.create(fontName, Typeface.NORMAL)
                    result.fontFamily = fontName
                } catch (t: Exception) {}
                result
            }
        }
    }

    private var fontFamily: String = q1.a(String.Companion)

    // The stored typeface always carries the current weight and italic style.
    @Transient
    private var typeface: Typeface? = null
        set(value) {
            field = if (value != null) {
                TypefaceCompat.create(
                    a8.a_2.a.a,
                    value,
                    weight,
                    italic
                )
            } else {
                null
            }
        }

    var weight = NORMAL
        set(value) {
            // The equality check skips restyling for an unchanged weight; assigning typeface to
            // itself runs its setter again with the new weight.
            if (field != value) {
                field = value
                typeface = typeface
            }
        }

    var italic: Boolean = false
        set(value) {
            // As with weight, reassigning typeface reapplies the style with the new italic flag.
            if (field != value) {
                field = value
                typeface = typeface
            }
        }

    var size: UxFbDimen = UxFbDimen.fromDp(14)

    val name: String
        get() = fontFamily

    constructor(arrayStyle: TypedArray, resId: Int, weight: Int, size: Int): this() {
        this.weight = weight
        this.size = UxFbDimen.fromDp(size)
        if (arrayStyle.hasValue(resId)) {
            try {
                val fontStyleId = arrayStyle.getResourceId(resId, q1.c(Int.Companion))
                // The style is read in two passes: first size, weight and italic, so they are in
                // place before the second pass assigns the typeface; the size arrives in pixels
                // and is stored as dp.
                a8.a_2.a().a().obtainStyledAttributes(fontStyleId, R.styleable.UXFBFontStyle).apply {
                    try {
                        this@UxFbFont.size = UxFbDimen(this, R.styleable.UXFBFontStyle_uxfbFontSize, q1.a(size))
                        this@UxFbFont.weight = getInt(R.styleable.UXFBFontStyle_uxfbFontWeight, weight)
                        italic = getBoolean(R.styleable.UXFBFontStyle_uxfbFontItalic, false)
                    } finally {
                        recycle()
                    }
                }
                a8.a_2.a().a().obtainStyledAttributes(fontStyleId, R.styleable.AppCompatTextView).apply {
                    try {
                        val fontResourceId = getResourceId(R.styleable.AppCompatTextView_fontFamily, q1.c(Int.Companion))
                        // getResourceId returns its default when fontFamily is no resource
                        // reference, so matching that default means the attribute holds a family
                        // name string.
                        typeface = if (fontResourceId == q1.c(Int.Companion)) {
                            val fontName = getString(R.styleable.AppCompatTextView_fontFamily)
                            fontFamily = fontName ?: q1.a(String.Companion)
                            Typeface.create(fontName, Typeface.NORMAL)
                        } else {
                            fontFamily = a8.a_2.a().a().resources.getResourceName(fontResourceId)
                            ResourcesCompat.getFont(a8.a_2.a().a(), fontResourceId)
                        }
                    } finally {
                        recycle()
                    }
                }
            } catch (t: Exception) {}
        }
    }

    /**
     * Returns the stored, already styled typeface when one was loaded; otherwise styles the given
     * one with this font's weight and italic flag.
     */
    fun wrap(typeface: Typeface): Typeface =
        this.typeface ?: TypefaceCompat.create(
            a8.a_2.a.a,
            typeface,
            weight,
            italic
        )
}
