/*
 * Builds new FAQ list states for expand and collapse taps on the default dispatcher, and returns
 * any non-Data state unchanged. Both methods receive the tapped item as it was before the tap and
 * produce a fresh Data state from a copied list.
 */
package ru.torbetra.support.faq.presentation.reducers

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.support.faq.presentation.FaqViewState
import ru.torbetra.support.faq.presentation.models.CategoryItem
import ru.torbetra.support.faq.presentation.models.QuestionItem

@ScreenScope
class FaqViewStateReducer @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
) {

    suspend fun reduceCategoryExpandableState(
        category: CategoryItem,
        viewState: FaqViewState,
    ): FaqViewState = withContext(dispatchersProvider.default) {
        val dataState = viewState as? FaqViewState.Data ?: return@withContext viewState

        // work on a mutable copy of the items
        val items = dataState.items.toMutableList()

        // Precondition: category must equal a row in the list, including isExpanded, because
        // indexOf uses data-class equality; a row that isn't present gives -1.
        val index = dataState.items.indexOf(category)
        val prevCategoryItem = items[index] as CategoryItem

        items[index] =
            prevCategoryItem.copy(isExpanded = category.isExpanded.not())

        val categoryQuestions = category.questions

        // The branch follows the state before the tap. For example, a collapsed category at index
        // 2 of 5 rows with 3 questions puts them at indices 3 to 5, and the later rows move to 6
        // and 7.
        when {
            category.isExpanded -> items.removeAll { item ->
                item is QuestionItem && item.parentCategoryUUID == category.uuid
            }

            // last category in collection - append its questions at the end
            index == dataState.items.lastIndex -> items.addAll(categoryQuestions)

            // else - insert questions right after the category
            else -> items.addAll(index + 1, categoryQuestions)
        }

        FaqViewState.Data(items = items)
    }

    suspend fun reduceQuestionExpandableState(
        question: QuestionItem,
        viewState: FaqViewState,
    ): FaqViewState = withContext(dispatchersProvider.default) {
        val dataState = viewState as? FaqViewState.Data ?: return@withContext viewState

        // Rows match by data-class equality with the tapped item, so only that row flips to
        // the negation of the tapped item's state.
        val newItems = dataState.items.map { item ->
            if (item is QuestionItem && item == question) {
                return@map item.copy(
                    isExpanded = question.isExpanded.not()
                )
            }
            return@map item
        }

        FaqViewState.Data(items = newItems)
    }
}
