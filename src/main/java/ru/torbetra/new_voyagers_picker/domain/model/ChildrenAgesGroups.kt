/*
 * Builds the ordered list of child age bands for a product config and exposes it as a List by
 * delegation. The private constructor means every instance comes from create.
 */
package ru.torbetra.new_voyagers_picker.domain.model

import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

internal class ChildrenAgesGroups private constructor(
    value: List<ChildrenAgesGroup>
) : List<ChildrenAgesGroup> by value {

    companion object {

        fun create(
            config: VoyagersPickerSolutionConfig,
            voyagersRules: VoyagersValidationRules<*>
        ): ChildrenAgesGroups {
            // The when has no else branch, so it must cover every config subtype. Without-place
            // bands come first, keeping the list ordered from youngest to oldest. Avia and All
            // share the air bands, while Bus and Hotels get one unconfined band.
            return ChildrenAgesGroups(
                when (config) {
                    is VoyagersPickerSolutionConfig.Avia,
                    is VoyagersPickerSolutionConfig.All -> listOf(
                        ChildrenAgesGroup.Avia.WithoutPlace(voyagersRules),
                        ChildrenAgesGroup.Avia.WithPlace(voyagersRules)
                    )
                    is VoyagersPickerSolutionConfig.Bus,
                    is VoyagersPickerSolutionConfig.Hotels -> listOf(
                        ChildrenAgesGroup.FullUnconfined(voyagersRules)
                    )
                    is VoyagersPickerSolutionConfig.Train -> listOf(
                        ChildrenAgesGroup.Train.WithoutPlace,
                        ChildrenAgesGroup.Train.WithPlace(voyagersRules)
                    )
                }
            )
        }
    }
}
