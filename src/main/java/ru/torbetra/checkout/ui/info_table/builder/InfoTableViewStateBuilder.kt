/*
 * Turns an `InfoTableScreenConfig` into the `InfoTableViewState` that the screen renders. It hands
 * the table to `TableUiModelBuilder` and converts the title and descriptions to text models
 * itself.
 */
package ru.torbetra.checkout.ui.info_table.builder

import javax.inject.Inject
import ru.torbetra.checkout.di.info_table.InfoTableScreenConfig
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.info_table.state.InfoTableViewState
import ru.torbetra.checkout.utils.toText
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class InfoTableViewStateBuilder @Inject constructor(
    private val tableBuilder: TableUiModelBuilder
) {

    /**
     * Created once and then reused by every `build` call on this screen-scoped instance.
     */
    private val actionTitle by unsafeLazy {
        TextResource(R.string.cosn_info_table_screen_ok)
    }

    /**
     * The descriptions keep the config order and are collected into an immutable list. A null
     * title goes straight to `toText`.
     */
    fun build(config: InfoTableScreenConfig): InfoTableViewState {
        return InfoTableViewState(
            title = config.title?.value.toText(),
            table = tableBuilder.build(config.table),
            descriptions = config.descriptions
                .mapTo(immutableListBuilder<TextUiModel>()) { it.value.toText() }
                .build(),
            actionTitle = actionTitle
        )
    }
}
