/*
 * Offers a DSL entry point that creates a CompositeTextBuilder, runs the given block on it and
 * returns the built text. The separator, prefix and postfix default to empty plain text.
 */
@file:JvmName("CompositeTextBuilderKt")

package ru.torbetra.train.seats.presentation.common.builder

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

internal inline fun buildCompositeText(
    separator: TextUiModel = PlainText(""),
    prefix: TextUiModel = PlainText(""),
    postfix: TextUiModel = PlainText(""),
    builder: CompositeTextBuilder.() -> Unit,
): TextUiModel {
    return CompositeTextBuilder(separator, prefix, postfix).apply { builder() }.build()
}
