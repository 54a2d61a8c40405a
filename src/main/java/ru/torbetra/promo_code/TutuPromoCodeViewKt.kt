/*
 * The empty string that render uses to clear the status label.
 */
@file:JvmName("TutuPromoCodeViewKt")

package ru.torbetra.promo_code

const val EMPTY_TEXT = ""
