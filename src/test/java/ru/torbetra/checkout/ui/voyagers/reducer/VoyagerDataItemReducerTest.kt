/*
 * Builds a VoyagerDataItemReducer from real builders, formatters, mappers and sub-reducers, with
 * throwing proxies for two dependencies, and feeds it one picker selection. The starting item
 * holds a voyager with an empty Russian military ID document and an Empty error on both
 * SERVICEMAN_CATEGORY and SEX. After reduceSelectedResult, the test checks that the document's
 * military category became CONTRACTOR and that the SEX error is the only one left. A selection
 * therefore clears only the error of the field it was made for.
 */
package ru.torbetra.checkout.ui.voyagers.reducer

import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.ui.selection.state.SelectionViewState.SelectionType
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.builder.BonusCardBuilder
import ru.torbetra.checkout.ui.voyagers.builder.DocumentTypesBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldHintBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldVisibilityBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldCheckboxTitlesBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldWarningBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.inputrule.VoyagerInputRulesBuilder
import ru.torbetra.checkout.ui.voyagers.formatter.BonusCardTitleFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.VoyagerDataItemTitleFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.VoyagerUppercaseFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.VoyagerFieldCheckboxTitleFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.validation.FieldHintFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.validation.voyager.passenger.VoyagerFieldErrorFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerBonusCardNumberWarningTextFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerDocumentExpirationDateWarningTextFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerDocumentNumberWarningTextFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name.VoyagerNameWarningTextFormatterGeneralImpl
import ru.torbetra.checkout.ui.voyagers.mapper.BonusCardCompanyMapper
import ru.torbetra.checkout.ui.voyagers.mapper.DocumentInfoMapper
import ru.torbetra.checkout.ui.voyagers.mapper.UserDateMapper
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerFieldErrorsMapper
import ru.torbetra.checkout.ui.voyagers.model.VoyagerUppercaseChecker
import ru.torbetra.checkout.ui.voyagers.model.input.Document
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.checkout.ui.voyagers.model.input.MilitaryInfo
import ru.torbetra.checkout.ui.voyagers.model.input.Voyager
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.ui.voyagers.reducer.field.FieldVisibilityReducer
import ru.torbetra.checkout.ui.voyagers.reducer.field.VoyagerFieldErrorVisibilityReducer
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider

/** A choice made in a voyager's picker settles that field's error and leaves the errors of the other fields. */
class VoyagerDataItemReducerTest {

    /**
     * Creates a JDK dynamic proxy for interface T whose every method throws IllegalStateException
     * naming the called method. Where a collaborator is not expected to run, any call fails the
     * test at once instead of returning a quiet default. T must be an interface, since Proxy
     * cannot implement classes.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("unused: ${method.name}") } as T

    /**
     * One mapper instance, reading dates in the Russian locale, is passed to both
     * DocumentTypesBuilder and FieldVisibilityBuilder below.
     */
    private val documentInfoMapper = DocumentInfoMapper(UserDateMapper(object : LocaleProvider { override val locale: Locale = Locale("ru") }))
    /**
     * Shared by FieldHintBuilder and TransliterationReducer, so both format hints through the same
     * instance.
     */
    private val hintFormatter = FieldHintFormatter()
    /**
     * The arguments are positional and must follow the constructor's parameter order. The first
     * argument and the checkbox title formatter's dependency are throwing proxies, so the test
     * also fails if reducing a selection reaches either of them.
     */
    private val reducer = VoyagerDataItemReducer(
        unused(), DocumentTypesReducer(DocumentTypesBuilder(documentInfoMapper)),
        BonusCardReducer(BonusCardBuilder(BonusCardTitleFormatter(), BonusCardCompanyMapper())), FieldHintBuilder(hintFormatter),
        VoyagerFieldWarningBuilder(
            VoyagerNameWarningTextFormatterGeneralImpl(), VoyagerDocumentNumberWarningTextFormatter(),
            VoyagerDocumentExpirationDateWarningTextFormatter(), VoyagerBonusCardNumberWarningTextFormatter(),
        ),
        FieldVisibilityBuilder(documentInfoMapper), VoyagerInputRulesBuilder(), VoyagerFieldCheckboxTitlesBuilder(VoyagerFieldCheckboxTitleFormatter(unused())),
        FieldVisibilityReducer(), VoyagerFieldErrorsMapper(VoyagerFieldErrorFormatter()), VoyagerFieldErrorVisibilityReducer(),
        TransliterationReducer(hintFormatter), SexByMiddleNameReducer(), VoyagerDataItemTitleFormatter(),
        VoyagerUppercaseFormatter(VoyagerUppercaseChecker()), VoyagerSlotUnitReducer(), TariffViewStateBuilder(),
    )

    @Test
    fun `a serviceman category picked clears the category error and keeps the sex error`() {
        // One error instance is reused for both fields; the assertions look only at which keys
        // remain, not at the error contents.
        val error = VoyagerDataItem.FieldError(ValidationErrorType.Empty, TextUiModel.Text("Заполните поле"))
        // Every other map is empty and focusedField is null, so the resulting error map can only
        // show which of the two entries given here the reducer kept or dropped.
        val item = VoyagerDataItem(
            voyagerDataItemIndex = 0, title = TextUiModel.Text("Пассажир 1"), subtitle = null,
            voyagerSlot = VoyagerSlot(VoyagerSlot.Hash("slot"), VoyagerSlot.Types(emptyList()), emptyList(), emptyMap(), false),
            voyager = Voyager(null, "Ivanov", "Ivan", "", true, null, "", Document.emptyWithType(DocumentType.MILITARY_ID_RUS), null),
            availableDocumentTypes = listOf(DocumentType.MILITARY_ID_RUS), fieldVisibility = emptyMap(), fieldHints = emptyMap(),
            fieldWarnings = emptyMap(), fieldErrors = mapOf(VoyagerField.SERVICEMAN_CATEGORY to error, VoyagerField.SEX to error),
            fieldErrorVisibility = emptyMap(), fieldInputRules = emptyMap(), fieldCheckboxTitles = emptyMap(),
            isRemovable = false, isEnabled = true, tariffViewState = null, focusedField = null,
        )

        // Picks position 2 of the SERVICEMAN_CATEGORY selection; the test expects that position to
        // map to CONTRACTOR.
        val picked = reducer.reduceSelectedResult(item, VoyagersScreenInput.OnItemSelected(0, SelectionType.SERVICEMAN_CATEGORY, 2))

        // With the safe call, a document left without military info yields null and fails this
        // assertion instead of throwing.
        assertEquals(MilitaryInfo.ServicemanCategory.CONTRACTOR, picked.voyager.document.militaryInfo?.category)
        // Comparing the whole key set shows both that the category error was removed and that no
        // other field gained or lost an error.
        assertEquals(setOf(VoyagerField.SEX), picked.fieldErrors.keys)
    }
}
