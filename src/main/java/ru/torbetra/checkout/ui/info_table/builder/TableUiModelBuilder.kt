/*
 * Converts a domain `TextTable` into an immutable UI table whose keys and cell values are text
 * models.
 */
package ru.torbetra.checkout.ui.info_table.builder

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableMap
import ru.torbetra.checkout.core.domain.models.base.TextTable
import ru.torbetra.checkout.ui.info_table.state.TableUiModel
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TableUiModelBuilder @Inject constructor() {

    /**
     * If two keys convert to equal text models, `mapKeys` keeps only the later entry. Each key's
     * list of values keeps its order.
     */
    fun build(table: TextTable): TableUiModel {
        return TableUiModel(
            content = table
                .mapKeys { (key) -> key.value.toText() }
                .mapValues { (_, values) ->
                    values.mapTo(immutableListBuilder<TextUiModel>()) { it.value.toText() }.build()
                }.toImmutableMap()
        )
    }
}
