/*
 * Lays out children in a column that always reports the full incoming width and height. It
 * measures unweighted children first, then lets weighted children share the leftover height. It
 * picks, by priority, the children whose total height fits, and stacks only those in index order,
 * from the top or against the bottom edge.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Нам приходится кастомизировать стандартную колонку
 * и не позволить покрасть ей в случае заданого таргет ограничения.
 * */
@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION")
@Composable
fun PriorityColumn(
    modifier: Modifier = Modifier,
    alignBottom: Boolean = false,
    content: @Composable PriorityColumnScope.() -> Unit
) {
    // The policy is rebuilt only when alignBottom changes. A child without PriorityData parent
    // data counts as priority -1 and weight 0.
    val measurePolicy = remember(alignBottom) {
        MeasurePolicy { measurables: List<Measurable>, constraints: Constraints ->
            val size = measurables.size
            val placeables = arrayOfNulls<Placeable>(size)
            val priorityDataList = Array(size) {
                measurables[it].parentData as? PriorityData ?: PriorityData()
            }

            var sumConstraintHeight = 0
            var weightedCount = 0
            var weightSum = 0f
            repeat(size) {
                val m = measurables[it]
                val priorityData = priorityDataList[it]
                if (priorityData.weight > 0f) {
                    weightSum += priorityData.weight
                    weightedCount += 1
                } else {
                    // Minimum sizes are dropped so a child may be smaller than the column. This
                    // total must be known before any weighted child is measured.
                    val placeable = m.measure(constraints.copy(minWidth = 0, minHeight = 0))
                    sumConstraintHeight += placeable.height
                    placeables[it] = placeable
                }
            }

            if (weightedCount > 0) {
                // Height per unit of weight, as a Float, with a negative remainder clamped to 0.
                // Example: maxHeight 500, unweighted total 200 and weights 1 and 2 give 300 / 3 =
                // 100, so the caps are 100 and 200 px.
                val heightUnit =
                    ((constraints.maxHeight - sumConstraintHeight)
                        .takeIf { it > 0 } ?: 0)
                        .let { height ->
                            if (weightSum > 0) {
                                height / weightSum
                            } else {
                                0f
                            }
                        }
                repeat(size) {
                    // Only weighted children are still null here. Each one gets its share as
                    // maxHeight, truncated to Int.
                    if (placeables[it] == null) {
                        placeables[it] = measurables[it].measure(
                            constraints.copy(
                                minHeight = 0,
                                maxHeight = (priorityDataList[it].weight * heightUnit).toInt()
                            )
                        )
                    }
                }
            }

            // Children missing from the returned index set are measured but never placed.
            val needToPlace = filterPlaceablesAccordingPriority(priorityDataList, placeables, constraints.maxHeight)

            layout(
                width = constraints.maxWidth,
                height = constraints.maxHeight
            ) {
                if (alignBottom) {
                    placeFromBottom(this, placeables, constraints, needToPlace)
                } else {
                    placeFromTop(this, placeables, needToPlace)
                }
            }
        }
    }

    Layout(content = { PriorityColumnScope.content() }, modifier = modifier, measurePolicy = measurePolicy)
}

/**
 * Returns the indices to place. It visits priority groups from highest to lowest and children in
 * index order within a group, adding each child while the running height stays within maxHeight.
 */
private fun filterPlaceablesAccordingPriority(
    priorityDataList: Array<PriorityData>,
    placeables: Array<Placeable?>,
    maxHeight: Int
): Set<Int> {
    val priorityMap = mutableMapOf<Int, MutableSet<Int>>()

    priorityDataList.indices.onEach { index ->
        val id = priorityDataList[index].priority
        // mutableSetOf keeps insertion order, so the indices in each group stay ascending.
        priorityMap.getOrPut(id) { mutableSetOf() }.add(index)
    }

    val sortedPriorities = priorityMap.keys.sortedDescending()

    val needToPlace = mutableSetOf<Int>()
    var totalHeight = 0

    for (priority in sortedPriorities) {
        val indices = priorityMap[priority] ?: emptySet()
        for (i in indices) {
            val placeable = placeables[i] ?: continue
            if (totalHeight + placeable.height <= maxHeight) {
                needToPlace.add(i)
                totalHeight += placeable.height
            } else {
                // This stops only the current group. Lower-priority groups are still tried, so a
                // shorter lower-priority child can be kept.
                break
            }
        }
    }
    return needToPlace
}

private fun placeFromBottom(
    placementScope: Placeable.PlacementScope,
    placeables: Array<Placeable?>,
    constraints: Constraints,
    needToPlace: Set<Int>
) {
    // Walks from the last child to the first, so the last chosen child touches the bottom edge and
    // the chosen children keep their order. Skipped children leave no gap.
    var yBottomPosition = constraints.maxHeight
    for (i in placeables.indices.reversed()) {
        val placeable = placeables[i] ?: continue
        if (needToPlace.contains(i)) {
            val y = yBottomPosition - placeable.height
            with(placementScope) { placeable.placeRelative(0, y) }
            yBottomPosition -= placeable.height
        }
    }
}

private fun placeFromTop(
    placementScope: Placeable.PlacementScope,
    placeables: Array<Placeable?>,
    needToPlace: Set<Int>
) {
    // Stacks the chosen children from y = 0 in index order, with no gap where a child was skipped.
    var yTopPosition = 0
    for (i in placeables.indices) {
        val placeable = placeables[i] ?: continue
        if (needToPlace.contains(i)) {
            with(placementScope) { placeable.placeRelative(0, yTopPosition) }
            yTopPosition += placeable.height
        }
    }
}
