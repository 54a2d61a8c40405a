package ru.torbetra.checkout.ui.base.formatters

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

/** Joins texts into one comma-separated listing; null when there is nothing to list. */
class ListingWithCommaFormatter @Inject constructor() {

    fun format(texts: List<TextUiModel>): TextUiModel? =
        if (texts.isEmpty()) null else CompositeText(*texts.toTypedArray(), separator = PlainText(", "))
}
