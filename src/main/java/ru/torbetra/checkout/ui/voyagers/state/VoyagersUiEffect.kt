/*
 * One-off commands the voyagers screen sends to its view, apart from its lasting state: scroll the
 * list, clear focus and hide the keyboard, show or hide suggestions, and show snackbars for an
 * error or for a removed voyager with a cancel label.
 */
package ru.torbetra.checkout.ui.voyagers.state

import ru.torbetra.checkout.ui.voyagers.model.SuggestUiState
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Sealed, so an exhaustive when over effects must handle every variant; effects carrying one value
 * are inline value classes.
 */
internal sealed interface VoyagersUiEffect {

    /**
     * Необходимо проскролить до элемента в списке объектов [ru.torbetra.foundation.presentation.model.ListItem]
     */
    @JvmInline
    value class ScrollToItem(val itemPosition: Int) : VoyagersUiEffect

    data object ClearFocusAndHideKeyboard : VoyagersUiEffect

    /**
     * Установить значение в поле подсказок с данными
     */
    @JvmInline
    value class ShowSuggest(val state: SuggestUiState) : VoyagersUiEffect

    /**
     * Скрыть список подсказок
     */
    data object HideSuggest : VoyagersUiEffect

    /**
     * Показать снекбар с сообщением об ошибке
     */
    @JvmInline
    value class ShowSnackbarError(val message: TextUiModel) : VoyagersUiEffect

    /**
     * Показать сообщение об удалении путешественника и кнопку отмены.
     */
    data class ShowSnackbarMessageAboutRemovedVoyager(
        val text: TextUiModel,
        val cancelText: TextUiModel,
    ) : VoyagersUiEffect

    /**
     * Скрыть данное сообщение об удалении путешественника и кнопку отмены.
     */
    data object HideSnackbarMessageAboutRemovedVoyager : VoyagersUiEffect
}
