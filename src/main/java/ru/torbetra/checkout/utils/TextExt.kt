/*
 * Shared plain-text constants for building TextUiModel values, plus helpers that turn nullable
 * text into models or strings.
 */
package ru.torbetra.checkout.utils

import android.content.Context

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

val emptyText: TextUiModel = PlainText("")
val whitespaceText: TextUiModel = PlainText(" ")
val commaText: TextUiModel = PlainText(",")
val dotText: TextUiModel = PlainText(".")
val bulletText: TextUiModel = PlainText("•")
val lineBreakText: TextUiModel = PlainText("\n")

/**
 * Null and empty input both return the shared emptyText instance.
 */
fun CharSequence?.toText() = if (this.isNullOrEmpty()) emptyText else PlainText(this.toString())
/**
 * A null model gives an empty string instead of being resolved.
 */
fun TextUiModel?.resolveOrEmpty(context: Context) = this?.resolve(context).orEmpty()
