/*
 * Pairs a title row with an immutable list of label-value rows to form one table.
 */
package ru.torbetra.user_space.presentation.order.general.model

import kotlinx.collections.immutable.ImmutableList

data class ParamsWithValuesTableUiModel(
    val title: ParamWithValueUiModel,
    val params: ImmutableList<ParamWithValueUiModel>
)
