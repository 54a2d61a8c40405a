/*
 * Builds the starting search form state before any input: empty from, to and date fields, every
 * product mapped, empty passenger text, and a disabled submit button with an empty label.
 */
package ru.torbetra.new_search.presentation.ui.model.builder

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.presentation.model.state.SearchFormViewState
import ru.torbetra.new_search.presentation.ui.model.mapper.SearchFormProductListMapper

/**
 * One shared empty text and one shared empty field fill every slot, so all empty fields are the
 * same instances; the field's third argument is left null.
 */
private val EMPTY_TEXT: TextUiModel = PlainText("")
private val EMPTY_FIELD = SearchFormViewState.Field(
    label = EMPTY_TEXT,
    text = EMPTY_TEXT,
    null,
)

@ScreenScope
class SearchFormDefaultViewStateBuilder @Inject constructor(
    private val productMapper: SearchFormProductListMapper
) {

    fun build() =
        SearchFormViewState(
            fields = SearchFormViewState.FormGroupFields(
                EMPTY_FIELD,
                EMPTY_FIELD,
                SearchFormViewState.Dates(EMPTY_FIELD, null),
                null,
                true,
                3,
            ),
            products = productMapper.map(NewSearchProductType.ALL),
            voyagers = SearchFormViewState.Voyagers(
                EMPTY_TEXT,
                null,
            ),
            button = EMPTY_TEXT,
            isHotelsHistoryVisible = false,
        )
}
