/*
 * Converts accommodation rate info parameter API models into domain RateInfoParameter values,
 * dropping unusable data instead of failing. map needs a known type and non-empty text, then
 * optionally attaches an icon and an info block. The info block is either a list of descriptions
 * or a table built column by column from the rows. Empty strings are filtered out everywhere
 * through nonEmptyOrNull.
 */
package ru.torbetra.checkout.core.data.mappers.api.offer.accommodation

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.offer.accommodation.RateInfoParameterApiModel
import ru.torbetra.checkout.core.domain.models.base.TextTable
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyMapOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList

class RateInfoParameterMapper @Inject constructor() {
    @Suppress("ReturnCount")
    fun map(apiModel: RateInfoParameterApiModel): RateInfoParameter? {
        // A missing or unknown type, or unusable text, drops the whole parameter. An unusable icon
        // or info block only drops that part.
        val type = mapType(apiModel.type) ?: return null
        val text = apiModel.text?.let(::mapText) ?: return null
        return RateInfoParameter(
            type = type,
            text = text,
            icon = apiModel.icon?.let(::mapIcon),
            info = apiModel.info?.let(::mapInfo),
        )
    }

    private fun mapType(apiModel: String?): RateInfoParameter.Type? = when (apiModel) {
        "payment" -> RateInfoParameter.Type.PAYMENT
        "meal" -> RateInfoParameter.Type.MEAL
        "policies" -> RateInfoParameter.Type.POLICIES
        else -> null
    }

    @Suppress("ReturnCount")
    private fun mapText(apiModel: RateInfoParameterApiModel.Text): RateInfoParameter.Text? {
        val content = apiModel.content?.nonEmptyOrNull ?: return null
        return RateInfoParameter.Text(
            content = content,
            isHighlighted = apiModel.params?.highlighted == true,
        )
    }

    @Suppress("ReturnCount")
    private fun mapIcon(apiModel: RateInfoParameterApiModel.Icon): RateInfoParameter.Icon? {
        // Only the PNG resource is used; a missing or empty URL drops the icon.
        val url = apiModel.resources?.pngUrl?.nonEmptyOrNull ?: return null
        return RateInfoParameter.Icon(
            url = url,
            isHighlighted = apiModel.params?.highlighted == true,
        )
    }

    @Suppress("CyclomaticComplexMethod", "ReturnCount")
    private fun mapInfo(apiModel: RateInfoParameterApiModel.Info): RateInfoParameter.Info? {
        val title = apiModel.title?.nonEmptyOrNull
        // Only the "text" and "table" types are handled; any other or null type falls through to
        // null. Text info needs at least one non-empty description. Table additions are the
        // descriptions followed by the disclaimers, with empty ones removed, and may end up empty.
        when (apiModel.type) {
            "text" -> {
                val descriptions = apiModel.descriptions?.toNonEmptyStringList() ?: return null
                return RateInfoParameter.Info.Text(title, descriptions)
            }
            "table" -> {
                val tableContent = mapInfoTableContent(apiModel) ?: return null
                return RateInfoParameter.Info.Table(
                    title = title,
                    content = tableContent,
                    descriptions = (apiModel.descriptions.orEmpty() + apiModel.disclaimers.orEmpty()).toNonEmptyStrings()
                )
            }
        }
        return null
    }

    // Each column header maps to the non-empty values found at its index in the rows.
    @Suppress("ReturnCount")
    private fun mapInfoTableContent(apiModel: RateInfoParameterApiModel.Info): TextTable? {
        val columns = apiModel.columns ?: return null
        // The index stays the original column position, so a skipped header doesn't shift the
        // columns after it. Example: columns ["A","","C"] with rows [["1","2","3"],["4"]] give
        // A→[1,4] and C→[3]. A column with no non-empty values is dropped, duplicate headers keep
        // the last one via toMap, and no surviving column yields null.
        val table = columns.mapIndexedNotNull { index, key ->
            val tableKey = key.nonEmptyOrNull ?: return@mapIndexedNotNull null
            val values = apiModel.rows
                ?.mapNotNull { row -> row.values?.getOrNull(index) }
                ?.toNonEmptyStrings()
                ?.toNonEmptyListOrNull()
                ?: return@mapIndexedNotNull null
            tableKey to values
        }.toMap().toNonEmptyMapOrNull() ?: return null
        return TextTable(table)
    }

    private fun List<String>.toNonEmptyStrings(): List<NonEmptyString> = mapNotNull { string ->
        string.nonEmptyOrNull
    }

    /**
     * Returns null when every string is empty or the list itself is empty.
     */
    private fun List<String>.toNonEmptyStringList(): NonEmptyList<NonEmptyString>? = toNonEmptyStrings().toNonEmptyListOrNull()
}
