/*
 * Formatter used for products other than train; it returns one fixed title resource whatever
 * document type is passed.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl @Inject constructor() : VoyagerNoMiddleNameCheckboxTitleFormatter {

    /**
     * The document type is ignored, so every document gets the same text.
     */
    override fun format(documentType: DocumentType): TextUiModel = TextResource(R.string.cosn_voyagers_screen_no_patronymic)
}
