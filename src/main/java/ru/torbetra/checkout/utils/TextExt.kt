/*
 * Shared plain-text constants for building TextUiModel values, plus helpers that turn nullable
 * text into models or strings.
 */
package ru.torbetra.checkout.utils

import android.content.Context

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

val EmptyText: TextUiModel = PlainText("")
val WhitespaceText: TextUiModel = PlainText(" ")
val CommaText: TextUiModel = PlainText(",")
val DotText: TextUiModel = PlainText(".")
val BulletText: TextUiModel = PlainText("•")
val LineBreakText: TextUiModel = PlainText("\n")

/**
 * Null and empty input both return the shared EmptyText instance.
 */
fun CharSequence?.toText() = if (this.isNullOrEmpty()) EmptyText else PlainText(this.toString())
/**
 * A null model gives an empty string instead of being resolved.
 */
fun TextUiModel?.resolveOrEmpty(context: Context) = this?.let { context.resolve(it) }.orEmpty()
