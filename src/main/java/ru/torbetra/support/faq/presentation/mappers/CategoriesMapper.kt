/*
 * Turns API categories and their questions into list models, giving every category and question a
 * fresh random UUID. Each question also records its category's UUID, which is the link the reducer
 * later uses to remove a collapsed category's questions.
 */
package ru.torbetra.support.faq.presentation.mappers

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.support.faq.data.api.Category
import ru.torbetra.support.faq.data.api.Question
import ru.torbetra.support.faq.presentation.models.CategoryItem
import ru.torbetra.support.faq.presentation.models.QuestionItem

@ScreenScope
class CategoriesMapper @Inject constructor() {

    fun map(categories: List<Category>): List<CategoryItem> {
        return categories.map { category ->
            mapCategory(category)
        }
    }

    private fun mapCategory(category: Category): CategoryItem {
        // Every question of this category gets this same UUID as its parent. Because UUIDs are
        // random, mapping identical input twice yields items that never compare equal.
        val categoryUuid = UUID.randomUUID()

        return CategoryItem(
            uuid = categoryUuid,
            title = category.title,
            questions = category.questions.map { question ->
                mapQuestion(categoryUuid, question)
            }
        )
    }

    /**
     * Questions start collapsed because isExpanded keeps its default value.
     */
    private fun mapQuestion(categoryUUID: UUID, question: Question): QuestionItem {
        val uuid = UUID.randomUUID()

        return QuestionItem(
            uuid = uuid,
            question = question.question,
            answer = question.answer,
            parentCategoryUUID = categoryUUID,
        )
    }
}
