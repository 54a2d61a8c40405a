/*
 * Routes name-warning requests to one of two implementations chosen by the product in
 * VoyagersScreenConfig. The choice is made once at construction and held in delegate, and both
 * methods forward to it. The implementations are injected as Lazy.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name

import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class VoyagerNameWarningTextFormatterFactory @Inject constructor(
    generalImpl: Lazy<VoyagerNameWarningTextFormatterGeneralImpl>,
    trainImpl: Lazy<VoyagerNameWarningTextFormatterTrainImpl>,
    config: VoyagersScreenConfig
) : VoyagerNameWarningTextFormatter {

    /**
     * Only the selected implementation is ever instantiated through get(). The when over Product
     * has no else, so a new product must be assigned a formatter here.
     */
    private val delegate: VoyagerNameWarningTextFormatter = when (config.product) {
        Product.Hotels,
        Product.Transport.Bus,
        Product.Transport.Avia -> generalImpl.get()
        Product.Transport.Train -> trainImpl.get()
    }

    override fun formatForLastOrFirstName(documentType: DocumentType): TextUiModel? {
        return delegate.formatForLastOrFirstName(documentType)
    }

    override fun formatForMiddleName(documentType: DocumentType): TextUiModel? {
        return delegate.formatForMiddleName(documentType)
    }
}
