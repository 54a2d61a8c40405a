/*
 * Holds whether a room tariff list is collapsed or expanded and derives which tariffs to show. The
 * flag lives in Compose MutableState, so composables that read isExpanded or tariffs recompose
 * when switchState flips it. The companion Saver keeps only that flag and rebuilds the state from
 * the list and sizes the caller passes in again.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomTariffUiModel

@Stable
public class HotelRoomTariffExpandableListState(
    private val fullList: ImmutableList<HotelRoomTariffUiModel>,
    initialIsExpanded: Boolean = false,
    expandThreshold: Int = 3,
    shrinkSize: Int = 2,
) {
    public companion object {
        public fun Saver(
            fullList: ImmutableList<HotelRoomTariffUiModel>,
            expandThreshold: Int,
            shrinkSize: Int,
        ): Saver<HotelRoomTariffExpandableListState, Boolean> =
            Saver(
                save = { it.isExpanded },
                restore = { HotelRoomTariffExpandableListState(fullList, it, expandThreshold, shrinkSize) }
            )
    }

    /**
     * Fixed at construction: five tariffs with threshold 3 are expandable, while exactly three are
     * not.
     */
    public val isExpandable: Boolean = fullList.size > expandThreshold
    /**
     * Starts collapsed whenever the list isn't expandable, even if initialIsExpanded is true, and
     * this includes a restore through Saver.
     */
    private var isExpandedState: MutableState<Boolean> = mutableStateOf(isExpandable && initialIsExpanded)

    public var isExpanded: Boolean
        get() = isExpandedState.value
        private set(value) {
            isExpandedState.value = value
        }

    /**
     * With five tariffs and shrinkSize 2 this is 3.
     */
    public val hiddenItemsCount: Int by lazy(LazyThreadSafetyMode.NONE) {
        fullList.size - shrinkSize
    }

    private val shrankList: ImmutableList<HotelRoomTariffUiModel> by lazy(LazyThreadSafetyMode.NONE) {
        fullList.take(shrinkSize).toImmutableList()
    }

    // Only a collapsed expandable list is shortened
    public val tariffs: ImmutableList<HotelRoomTariffUiModel>
        get() = when {
            !isExpandable -> fullList
            isExpanded -> fullList
            else -> shrankList
        }

    /**
     * On a non-expandable list this always leaves isExpanded false.
     */
    public fun switchState() {
        isExpanded = isExpandable && !isExpanded
    }
}
