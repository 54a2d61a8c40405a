/*
 * Creates the starting state of one voyager slot: a blank voyager holding the slot's first
 * available document type and an optional bonus card, plus field visibility and input rules. Both
 * injected builders receive the same document type, so the shown fields and their input rules
 * agree. A slot that offers no document types cannot be built and raises EmptyDocumentListError.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.BonusCard
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.feature.voyagers.input.model.error.EmptyDocumentListError
import ru.torbetra.checkout.ui.feature.voyagers.input.state.VoyagerSlotData
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerSlotDataBuilder @Inject constructor(
        private val fieldVisibilityBuilder: VoyagerFieldsVisibilityBuilder,
        private val fieldInRuBuilder: VoyagerInputRulesBuilder,
) {

    /**
     * The first available document type becomes the default; an empty list throws with the slot's
     * hash instead of returning a slot.
     */
    @Throws(EmptyDocumentListError::class)
    fun build(index: Int, voyagerSlot: VoyagerSlot): VoyagerSlotData {
        val documentType = voyagerSlot.types.availableDocumentTypes.firstOrNull()
                ?: throw EmptyDocumentListError(voyagerSlot.hash)
        val documentInfo = DocumentInfo(
                type = documentType,
                number = "",
                expirationDate = null,
                citizenship = DocumentInfo.Citizenship.Intermediate(""),
                militaryInfo = null,
        )
        // With no bonus card info on the slot the voyager gets no bonus card at all.
        val availableBonusCardInfo = voyagerSlot.types.availableBonusCardInfo
        // The company is the default one when it is among the available ones, otherwise none
        val bonusCardInfo = availableBonusCardInfo?.let { cardInfo ->
            BonusCard(
                    type = cardInfo.bonusCardType,
                    company = cardInfo.bonusCardCompanies.firstOrNull { it.id == cardInfo.defaultCompanyId },
                    number = ""
            )
        }
        // Every personal field starts empty or null with hasNoMiddleName false, so the voyager holds
        // only the document and the bonus card chosen above.
        val initVoyager = Voyager(
                hash = null,
                lastName = "",
                firstName = "",
                middleName = "",
                hasNoMiddleName = false,
                birthday = null,
                sexType = null,
                documentInfo = documentInfo,
                bonusCard = bonusCardInfo,
        )
        // The transliterated hints start empty; index and voyagerSlot pass through unchanged.
        return VoyagerSlotData(
                index = index,
                slot = voyagerSlot,
                voyager = initVoyager,
                fieldVisibility = fieldVisibilityBuilder.buildForSelectedVoyager(
                        voyagerSlot = voyagerSlot,
                        documentType = documentInfo.type
                ),
                fieldTransliteratedHints = emptyMap(),
                fieldInputRules = fieldInRuBuilder.build(documentType)
        )
    }
}
