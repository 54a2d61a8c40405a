/*
 * Renders an info card: a header row with an icon and a title, a divider under it, then one titled
 * block of text lines for each description entry. TextCardWithHeader hands state.header to
 * IconWithTextHeader and each descriptionBlocks entry, in list order, to TextBlockWithTitle. The
 * space between blocks comes from each block's own ending, either a divider or a spacer, chosen by
 * its isWithDivider flag. All text is resolved from the state's text models during composition and
 * drawn in the same palette color.
 */
package ru.torbetra.train.preorder_details.details.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.IconWithHeaderUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.MultilineTextBlockWithTitleUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.TextCardWithHeaderUiState

/**
 * Padding comes before clip and background, so the 16dp horizontal inset stays outside the rounded
 * background. The caller's modifier heads the chain and wraps all of it.
 */
@Composable
fun TextCardWithHeader(
    modifier: Modifier = Modifier,
    state: TextCardWithHeaderUiState,
) = Column(
    modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clip(RoundedCornerShape(16.dp))
        .background(color = TutuPalette.icecreamBase),
) {
    // The header has no bottom padding here. The 16dp bottom padding on the divider inside
    // IconWithTextHeader separates it from the first block.
    IconWithTextHeader(
        state = state.header,
        modifier = Modifier.padding(
            start = 16.dp,
            top = 12.dp,
            end = 16.dp
        ),
    )

    // Blocks get only horizontal padding. Vertical spacing comes from each block's trailing
    // divider or spacer, so the last block's ending also sets the card's bottom inset.
    for (contentState in state.descriptionBlocks) {
        TextBlockWithTitle(
            state = contentState,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

/**
 * The style parameter changes only the title text and defaults to paragraphL. The icon size and
 * tint stay fixed.
 */
@Composable
fun IconWithTextHeader(
    modifier: Modifier = Modifier,
    style: TextStyle = TutuTextStyles.paragraphL,
    state: IconWithHeaderUiState,
) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription makes accessibility services skip the icon, so the title
            // next to it carries the meaning.
            Icon(
                painter = state.icon.rememberPainter(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = TutuPalette.blackberryBase
            )
            Text(
                text = state.title.resolve(),
                modifier = Modifier.padding(start = 4.dp),
                style = style,
                color = TutuPalette.blackberryBase
            )
        }
        // The divider sits 12dp under the row and leaves 16dp before whatever the caller places
        // next.
        Divider(modifier = Modifier.padding(top = 12.dp, bottom = 16.dp))
    }
}

@Composable
private fun TextBlockWithTitle(
    modifier: Modifier = Modifier,
    state: MultilineTextBlockWithTitleUiState,
) {
    Column(modifier = modifier) {
        // The main line uses the larger paragraphXL style, and additional lines use paragraphM.
        // Every line adds a 4dp bottom gap.
        Text(
            text = state.mainLine.resolve(),
            style = TutuTextStyles.paragraphXL,
            color = TutuPalette.blackberryBase,
            modifier = Modifier.padding(bottom = 4.dp)
        )
        state.additionalLines.forEach { line ->
            Text(
                text = line.resolve(),
                style = TutuTextStyles.paragraphM,
                color = TutuPalette.blackberryBase,
                modifier = Modifier.padding(bottom = 4.dp)
            )
        }
        // With the divider, the block ends with 12dp, the divider's thickness, then 16dp. Without
        // it, the block ends with a plain 16dp gap, so a block without a divider sits tighter
        // against the next one.
        if (state.isWithDivider) {
            Divider(
                modifier = Modifier.padding(
                    top = 12.dp,
                    bottom = 16.dp
                )
            )
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Preview
@Composable
private fun TextBlockWithTitlePreview() = TextBlockWithTitle(
    state = MultilineTextBlockWithTitleUiState(
        mainLine = PlainText("Иванова Мария Петровна"),
        additionalLines = nonEmptyListOf(
            PlainText("4 место, верх, с бельём"),
            PlainText("04.05.1984"),
            PlainText("Паспорт РФ 1234 567890")
        ),
        isWithDivider = true
    )
)

@Preview
@Composable
private fun IconWithTextHeaderPreview() = IconWithTextHeader(
    state = IconWithHeaderUiState.Passengers()
)

/**
 * Both endings are shown together: the first block has a divider before the second, and the second
 * ends with the spacer that forms the card's bottom edge.
 */
@Preview
@Composable
private fun InfoBlockPreview() = TextCardWithHeader(
    state = TextCardWithHeaderUiState(
        header = IconWithHeaderUiState.Passengers(),
        descriptionBlocks = nonEmptyListOf(
            MultilineTextBlockWithTitleUiState(
                mainLine = PlainText("Иванова Мария Петровна"),
                additionalLines = nonEmptyListOf(
                    PlainText("4 место, верх, с бельём"),
                    PlainText("04.05.1984"),
                    PlainText("Паспорт РФ 1234 567890")
                ),
                isWithDivider = true
            ),
            MultilineTextBlockWithTitleUiState(
                mainLine = PlainText("Иванова Мария Петровна"),
                additionalLines = nonEmptyListOf(
                    PlainText("4 место, верх, с бельём"),
                    PlainText("04.05.1984"),
                    PlainText("Паспорт РФ 1234 567890")
                ),
                isWithDivider = false
            )
        )
    )
)
