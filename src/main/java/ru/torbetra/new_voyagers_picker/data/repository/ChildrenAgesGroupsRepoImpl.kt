/*
 * Derives the children age groups from the voyager validation rules, recomputing them whenever
 * those rules change.
 */
package ru.torbetra.new_voyagers_picker.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.torbetra.new_voyagers_picker.domain.model.ChildrenAgesGroup
import ru.torbetra.new_voyagers_picker.domain.model.ChildrenAgesGroups
import ru.torbetra.new_voyagers_picker.domain.repository.ChildrenAgesGroupsRepo
import ru.torbetra.new_voyagers_picker.domain.repository.VoyagersRepo
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

class ChildrenAgesGroupsRepoImpl @Inject constructor(
    private val config: VoyagersPickerSolutionConfig,
    private val voyagersRepo: VoyagersRepo,
) : ChildrenAgesGroupsRepo {

    /**
     * Each new rules value from VoyagersRepo, paired with the fixed config, is turned into groups
     * by ChildrenAgesGroups.create; every collector runs this mapping itself.
     */
    override fun getAgesGroups(): Flow<List<ChildrenAgesGroup>> =
        voyagersRepo.getVoyagers()
            .map { rules -> ChildrenAgesGroups.create(config, rules) }
}
