/*
 * Arranges a count of composable items into rows of a fixed number of columns and shows the rows
 * in a Column. Indices are grouped in order into rows, and each index is passed to the caller's
 * itemContent, which draws that item. Each cell is a weighted Box. A row holding fewer items than
 * columns gets a trailing Spacer so its items stay one column wide. The private functions below
 * call Grid with short text lists in one and two columns.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Grid(
    size: Int,
    modifier: Modifier = Modifier,
    columns: Int = 1,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    itemContent: @Composable BoxScope.(index: Int) -> Unit,
) {
    // chunked groups consecutive indices, so size 5 with columns 2 gives [0,1], [2,3], [4]. It
    // throws if columns is zero or negative. A size of zero or less gives no rows and an empty
    // Column.
    val rows = (0..<size).chunked(columns)

    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
    ) {
        for (rowIndices in rows) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.Top,
            ) {
                // A row with one item takes a separate path so that a Spacer can fill the columns
                // it leaves empty.
                if (rowIndices.size == 1) {
                    val index = rowIndices[0]
                    Box(
                        modifier = Modifier.weight(1f / columns),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        itemContent(index)
                    }

                    // Keep a lone item at single-column width
                    if (columns > 1) {
                        // Weights are shared in proportion. With columns 3 the Box gets 1/3 and
                        // the Spacer 2/3, so the item takes a third of the width, less any
                        // arrangement spacing.
                        Spacer(Modifier.weight((columns - 1).toFloat() / columns))
                    }
                } else {
                    // Every cell gets weight 1/columns, so in a full row the width is split evenly
                    // among the items.
                    for (index in rowIndices) {
                        Box(
                            modifier = Modifier.weight(1f / columns),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            itemContent(index)
                        }
                    }
                    if (rowIndices.size < columns) {
                        Spacer(Modifier.weight((columns - rowIndices.size).toFloat() / columns))
                    }
                }
            }
        }
    }
}

@Composable
private fun Grid1() {
    val items = listOf("Text1")
    Grid(
        size = items.size,
        columns = 1,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        itemContent = { index -> Text(items[index], Modifier.background(Color.Gray).fillMaxWidth()) },
    )
}

@Composable
private fun Grid12() {
    val items = listOf("Text1", "Text2")
    Grid(
        size = items.size,
        columns = 1,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        itemContent = { index -> Text(items[index], Modifier.background(Color.Gray).fillMaxWidth()) },
    )
}

@Composable
private fun Grid2() {
    val items = listOf("Text1", "Text2")
    Grid(
        size = items.size,
        columns = 2,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        itemContent = { index -> Text(items[index], Modifier.background(Color.Gray).fillMaxWidth()) },
    )
}

/**
 * Three items in two columns give rows [0,1] and [2]. Index 2 therefore goes through the
 * single-item path, getting weight 1/2 plus a 1/2 Spacer.
 */
@Composable
private fun Grid3() {
    val items = listOf("Text1", "Text2", "Text3")
    Grid(
        size = items.size,
        columns = 2,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        itemContent = { index -> Text(items[index], Modifier.background(Color.Gray).fillMaxWidth()) },
    )
}
