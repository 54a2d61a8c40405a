/*
 * Collects text parts in insertion order and wraps them into one CompositeText with a separator,
 * prefix and postfix.
 */
package ru.torbetra.train.seats.presentation.common.builder

import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextUiModel

internal class CompositeTextBuilder(
    private val separator: TextUiModel,
    private val prefix: TextUiModel,
    private val postfix: TextUiModel
) {

    private val mutableList = mutableListOf<TextUiModel>()

    fun add(t: TextUiModel) {
        mutableList.add(t)
    }

    /**
     * Copies the collected parts into a new array, so parts added after build do not change the
     * returned text.
     */
    fun build(): TextUiModel {
        return CompositeText(
            texts = *mutableList.toTypedArray(),
            separator = separator,
            prefix = prefix,
            postfix = postfix
        )
    }
}
