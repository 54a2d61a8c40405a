/*
 * Builds the lower part of the info screen for each product: a fixed, ordered list of blocks, each
 * pairing a title string resource and an icon with one or more text lines. The product is the only
 * input, so the same product always yields equal lists. InfoScreenViewStateBuilder puts the result
 * into the bottomInfo field. All text is passed as resource ids, so the wording and its
 * translations live in string resources rather than in this code.
 */
package ru.torbetra.new_voyagers_picker.presentation.info.model.builder

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons
import ru.torbetra.new_voyagers_picker.R
import ru.torbetra.new_voyagers_picker.presentation.info.model.Product
import ru.torbetra.new_voyagers_picker.presentation.info.model.state.InfoScreenViewState

@ScreenScope
internal class BottomInfoBlocksBuilder @Inject constructor() {

    /**
     * The when over the enum has no else, so a new Product value won't compile until it gets its
     * own blocks here. The order of blocks in each list is the order the state carries.
     * persistentListOf keeps the lists immutable, so the view state can't be changed after it is
     * built.
     */
    fun build(product: Product): ImmutableList<InfoScreenViewState.InfoBlock> = when (product) {
        // HOTELS gets a single block with one text line and the person_child icon, the shortest
        // list of any product.
        Product.HOTELS -> persistentListOf(
            InfoScreenViewState.InfoBlock(
                title = InfoScreenViewState.Title(
                    text = TextResource(
                        id = R.string.psng_hotels_title_before_eighteen
                    ),
                    icon = Icons.person_child
                ),
                blocks = persistentListOf(
                    TextResource(
                        id = R.string.psng_hotels_before_eighteen_only_with_adult
                    )
                )
            )
        )
        // AVIA has three blocks: the first uses the stroller icon and three text lines, and the
        // next two use person_child with one line each.
        Product.AVIA -> persistentListOf(
            InfoScreenViewState.InfoBlock(
                title = InfoScreenViewState.Title(
                    text = TextResource(id = R.string.psng_avia_title_before_two_age),
                    icon = Icons.person_child_stroller
                ),
                blocks = persistentListOf(
                    TextResource(id = R.string.psng_avia_infant_info_on_lap),
                    TextResource(id = R.string.psng_avia_infant_with_adult),
                    TextResource(id = R.string.psng_avia_infant_tiket_with_place_on_site)
                )
            ),
            InfoScreenViewState.InfoBlock(
                title = InfoScreenViewState.Title(
                    text = TextResource(id = R.string.psng_avia_title_from_two_to_twelve),
                    icon = Icons.person_child
                ),
                blocks = persistentListOf(
                    TextResource(id = R.string.psng_avia_child_before_ten)
                )
            ),
            InfoScreenViewState.InfoBlock(
                title = InfoScreenViewState.Title(
                    text = TextResource(id = R.string.psng_avia_title_after_twelve),
                    icon = Icons.person_child
                ),
                blocks = persistentListOf(
                    TextResource(id = R.string.psng_avia_child_after_ten)
                )
            )
        )
        // TRAIN also has three blocks, each with one line; only the first uses the stroller icon.
        Product.TRAIN -> persistentListOf(
            InfoScreenViewState.InfoBlock(
                title = InfoScreenViewState.Title(
                    text = TextResource(id = R.string.psng_train_title_before_five),
                    icon = Icons.person_child_stroller
                ),
                blocks = persistentListOf(
                    TextResource(id = R.string.psng_train_before_five)
                )
            ),
            InfoScreenViewState.InfoBlock(
                title = InfoScreenViewState.Title(
                    text = TextResource(id = R.string.psng_train_title_before_ten),
                    icon = Icons.person_child
                ),
                blocks = persistentListOf(
                    TextResource(id = R.string.psng_train_before_ten)
                )
            ),
            InfoScreenViewState.InfoBlock(
                title = InfoScreenViewState.Title(
                    text = TextResource(id = R.string.psng_train_title_after_ten),
                    icon = Icons.person_child
                ),
                blocks = persistentListOf(
                    TextResource(id = R.string.psng_train_after_ten)
                )
            )
        )
        // BUS has two blocks: a stroller-icon block with three lines, then a person_child block
        // with one line. Across all products the stroller icon appears only on a first block, and
        // HOTELS has none.
        Product.BUS -> persistentListOf(
            InfoScreenViewState.InfoBlock(
                title = InfoScreenViewState.Title(
                    text = TextResource(id = R.string.psng_bus_title_before_twelve),
                    icon = Icons.person_child_stroller
                ),
                blocks = persistentListOf(
                    TextResource(id = R.string.psng_bus_before_twelve_inner_outer),
                    TextResource(id = R.string.psng_bus_before_twelve_on_lap),
                    TextResource(id = R.string.psng_bus_before_twelve_international)
                )
            ),
            InfoScreenViewState.InfoBlock(
                title = InfoScreenViewState.Title(
                    text = TextResource(id = R.string.psng_bus_title_after_twelve),
                    icon = Icons.person_child
                ),
                blocks = persistentListOf(
                    TextResource(id = R.string.psng_bus_after_twelve)
                )
            )
        )
    }
}
