/*
 * Picks one formatter implementation per screen from the configured product and forwards every
 * format call to it unchanged.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name

import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerNoMiddleNameCheckboxTitleFormatterFactory @Inject constructor(
    generalImpl: Lazy<VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl>,
    trainImpl: Lazy<VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl>,
    config: VoyagersScreenConfig,
) : VoyagerNoMiddleNameCheckboxTitleFormatter {

    /**
     * Resolved once at construction, and only the chosen Lazy is ever obtained, so the other
     * implementation is never created. Train gets its own texts and every other product gets the
     * general one.
     */
    private val delegate = when (config.product) {
        Product.Transport.Train -> trainImpl.get()
        Product.Hotels,
        Product.Transport.Bus,
        Product.Transport.Avia,
        -> generalImpl.get()
    }

    override fun format(documentType: DocumentType): TextUiModel = delegate.format(documentType)
}
