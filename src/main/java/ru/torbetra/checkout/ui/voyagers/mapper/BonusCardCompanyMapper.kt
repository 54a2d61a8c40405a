/*
 * Maps bonus card companies between the voyager slot's list and the form's choices: on the form,
 * one company of the list is the selected one.
 */
package ru.torbetra.checkout.ui.voyagers.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.BonusCardCompany
import ru.torbetra.checkout.ui.voyagers.model.input.BonusCard
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BonusCardCompanyMapper @Inject constructor() {

    fun mapToPresentation(companies: List<BonusCardCompany>, selectedId: BonusCardCompany.Id?): List<BonusCard.Company> =
        companies.map { company ->
            BonusCard.Company(id = company.id, name = company.name, isSelected = company.id == selectedId)
        }

    fun mapToDomain(company: BonusCard.Company): BonusCardCompany = BonusCardCompany(id = company.id, name = company.name)
}
