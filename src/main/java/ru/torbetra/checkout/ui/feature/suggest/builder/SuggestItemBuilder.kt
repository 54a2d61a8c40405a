/*
 * Turns one Suggestion into a display item for the suggestion list. Name and email suggestions
 * become plain text items. A voyager suggestion becomes a richer item with a full-name title, an
 * optional birth date with a bullet divider, and a document summary from DocumentInfoFormatter.
 * The caller's index is stored on every item.
 */
package ru.torbetra.checkout.ui.feature.suggest.builder

import javax.inject.Inject

import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.ResolverStyle

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.base.formatters.document.DocumentInfoFormatter
import ru.torbetra.checkout.ui.feature.suggest.model.Suggestion
import ru.torbetra.checkout.ui.feature.suggest.model.item.SuggestItem
import ru.torbetra.checkout.utils.bulletText
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SuggestItemBuilder @Inject constructor(
    private val documentInfoFormatter: DocumentInfoFormatter,
) {
    /**
     * The when has no else branch, so it covers every Suggestion kind, and adding a new kind
     * requires a branch here.
     */
    fun build(
        index: Int,
        suggestion: Suggestion,
    ): SuggestItem = when (suggestion) {
        is Suggestion.Name -> {
            SuggestItem.Simple(
                index = index,
                title = suggestion.value.toText(),
            )
        }

        is Suggestion.Voyager -> {
            buildVoyagerSuggestItem(index, suggestion.value)
        }

        is Suggestion.Email -> {
            SuggestItem.Simple(
                index = index,
                title = suggestion.value.toText(),
            )
        }
    }

    /**
     * The birth date subtitle and its bullet divider are both set only for a UserDate.Correct
     * birthday. Any other birthday leaves both null, so no stray divider appears.
     */
    private fun buildVoyagerSuggestItem(
        index: Int,
        voyager: Voyager,
    ): SuggestItem.Voyager = SuggestItem.Voyager(
        index = index,
        title = formatTitle(voyager),
        subtitleBirthDate = (voyager.birthday as? UserDate.Correct)?.value?.let(::formatBirthDateSubtitle),
        subtitleSeparator = (voyager.birthday as? UserDate.Correct)?.value?.let { bulletText },
        subtitleDocument = formatDocumentInfoSubtitle(voyager.documentInfo),
    )

    /**
     * The title runs last name, first name, then middle name joined by single spaces; the middle
     * name is appended only when it is non-null and non-empty.
     */
    private fun formatTitle(
        passenger: Voyager,
    ): TextUiModel = if (passenger.middleName?.isNotEmpty() == true) {
        "${passenger.lastName} ${passenger.firstName} ${passenger.middleName}"
    } else {
        "${passenger.lastName} ${passenger.firstName}"
    }.toText()

    private fun formatBirthDateSubtitle(
        correctBirthDate: LocalDate,
    ): TextUiModel = try {
        // The strict pattern pads day and month to two digits. If formatting throws a
        // DateTimeException, the fallback writes day, month and year unpadded, separated by dots.
        correctBirthDate.format(formatter)
    } catch (exception: DateTimeException) {
        "${correctBirthDate.dayOfMonth}.${correctBirthDate.monthValue}.${correctBirthDate.year}"
    }.toText()

    private fun formatDocumentInfoSubtitle(
        documentInfo: DocumentInfo,
    ): TextUiModel = documentInfoFormatter.format(
        documentType = documentInfo.type,
        documentNumber = documentInfo.number,
        isShort = true,
    )

    private companion object {
        private val formatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("dd.MM.uuuu").withResolverStyle(ResolverStyle.STRICT)
    }
}
