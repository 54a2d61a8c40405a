/*
 * Turns the loaded categories into the flat list the FAQ screen shows, and reopens whatever the
 * config marks as expanded. The mapper's category items come first, and a single LogoItem is
 * appended after them. If the config names a category title, that item is swapped for an expanded
 * copy and its questions are spliced in right after it. If the config names a question, that
 * question can only be found once its category has been spliced in, and it too is swapped for an
 * expanded copy. The list and the index to scroll to are returned as FaqViewState.Data.
 */
package ru.torbetra.support.faq.presentation.builders

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.support.faq.data.api.Category
import ru.torbetra.support.faq.presentation.FaqConfig
import ru.torbetra.support.faq.presentation.FaqViewState
import ru.torbetra.support.faq.presentation.mappers.CategoriesMapper
import ru.torbetra.support.faq.presentation.models.CategoryItem
import ru.torbetra.support.faq.presentation.models.FaqItem
import ru.torbetra.support.faq.presentation.models.LogoItem
import ru.torbetra.support.faq.presentation.models.QuestionItem

@ScreenScope
class FaqViewStateBuilder @Inject constructor(
    private val faqConfig: FaqConfig,
    private val mapper: CategoriesMapper
)  {

    fun build(categoryList: List<Category>): FaqViewState {
        val tmpCategories: List<CategoryItem> = mapper.map(categoryList)
        val updateCategories: MutableList<FaqItem> = mutableListOf()
        updateCategories.addAll(tmpCategories)
        updateCategories.add(LogoItem)
        // Stays null when nothing in the config matches; the question step overwrites any index
        // set by the category step.
        var selectedPosition: Int? = null

        if (faqConfig.expandedCategory != null) {
            val selectedCategory: CategoryItem? = updateCategories.filterIsInstance<CategoryItem>()
                .firstOrNull { it.title == faqConfig.expandedCategory }
            selectedCategory?.also {
                val index: Int = updateCategories.indexOf(selectedCategory)
                selectedPosition = index
                updateCategories[index] =
                    selectedCategory.copy(isExpanded = true)
                if (index == updateCategories.lastIndex) {
                    updateCategories.addAll(selectedCategory.questions)
                } else {
                    // Example: categories A and B plus the logo give [A, B, Logo]; expanding B
                    // with questions q1 and q2 gives [A, B, q1, q2, Logo], and the position is 1.
                    updateCategories.addAll(index + 1, selectedCategory.questions)
                }
            }
        }

        if (faqConfig.expandedQuestion != null) {
            val selectedQuestion: QuestionItem? = updateCategories.filterIsInstance<QuestionItem>()
                .firstOrNull { it.question == faqConfig.expandedQuestion }
            selectedQuestion?.also {
                val index: Int = updateCategories.indexOf(selectedQuestion)
                // Continuing the example, if q2 is the configured question, the position becomes
                // 3.
                selectedPosition = index
                updateCategories[index] =
                    selectedQuestion.copy(isExpanded = true)
            }
        }

        return FaqViewState.Data(updateCategories, selectedPosition)

    }
}
