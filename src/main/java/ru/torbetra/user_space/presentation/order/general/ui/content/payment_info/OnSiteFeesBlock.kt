/*
 * Renders an order's on-site fees payment block in two layouts: a plain Compose column and a Kite
 * segment assembled from PaymentInfoSegment pieces. Both read the same model, which has a title,
 * an optional total, an optional ruble-converted total, optional info text and a hasInfo flag.
 * Each layout has its own private Total header. The header puts the title and total side by side,
 * and when hasInfo is set it swaps the title for an info-enabled text that calls onInfoClick.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.labelValueGroup.LabelValueGroupHeaderScope
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.order.general.model.OnSiteFeesUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.ParamWithValueContent
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.presentation.order.general.ui.text.InfoText
import ru.torbetra.user_space.presentation.order.general.ui.text.InfoTextKite

@Composable
fun OnSiteFeesBlock(
    model: OnSiteFeesUiModel.PaymentBlock,
    modifier: Modifier = Modifier,
    onInfoClick: () -> Unit,
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header always comes first. Each optional row brings its own 8dp spacer, so a missing
        // value leaves no empty gap.
        Total(model, onInfoClick)
        model.totalConvertedToRub?.let {
            Spacer(modifier = Modifier.height(8.dp))
            ParamWithValueContent(model = it)
        }
        model.infoText?.let {
            Spacer(modifier = Modifier.height(8.dp))
            GeneralContentText(text = it)
        }
    }
}

/**
 * Kite variant of the same block. Here the header goes into the segment's header slot, and the
 * optional rows go into its content.
 */
@Composable
fun OnSiteFeesBlockKite(
    model: OnSiteFeesUiModel.PaymentBlock,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PaymentInfoSegment(
        modifier = modifier,
        header = { Total(model, onInfoClick) },
        content = {
            model.totalConvertedToRub?.let {
                // The converted total is shown as an emphasized segment param. The info text below it
                // goes into a param's label slot instead.
                PaymentInfoSegmentParam(model = it, isEmphasized = true)
            }

            model.infoText?.let {
                PaymentInfoSegmentParam(label = { Text(it.resolve()) })
            }
        }
    )
}

/**
 * Being an extension on LabelValueGroupHeaderScope, this overload can only be called from a Kite
 * segment header, which is how the two Total overloads are told apart.
 */
@Composable
private fun LabelValueGroupHeaderScope.Total(
    block: OnSiteFeesUiModel.PaymentBlock,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PaymentInfoSegmentHeader(
        modifier = modifier,
        label = {
            val title = block.title.resolve()
            if (block.hasInfo) {
                InfoTextKite(
                    text = title,
                    onInfoClick = onInfoClick
                )
            } else {
                Text(text = title)
            }
        },
        value = block.total?.let { { Text(it.resolve()) } }
    )
}

/**
 * With weights 2f and 1f, a 360dp row gives the title 240dp and the total 120dp. When total is
 * null, the title is the only weighted child and takes the whole row.
 */
@Composable
private fun Total(block: OnSiteFeesUiModel.PaymentBlock, onInfoClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (block.hasInfo) {
            InfoText(
                text = block.title.resolve(),
                modifier = Modifier.weight(2f),
                onInfoClick = onInfoClick,
                style = TutuTextStyles.directBold17
            )
        } else {
            // This is written fully qualified because the imported Text name refers to the Kite
            // component.
            androidx.compose.material.Text(
                text = block.title.resolve(),
                modifier = Modifier.weight(2f),
                color = TutuTheme.colors.blackberry,
                style = TutuTextStyles.directBold17
            )
        }
        block.total?.let {
            androidx.compose.material.Text(
                text = it.resolve(),
                modifier = Modifier.weight(1f),
                color = TutuTheme.colors.blackberry,
                textAlign = TextAlign.Right,
                style = TutuTextStyles.directBold15
            )
        }
    }
}

/**
 * Both previews draw their models from HotelOnSiteFeesBlockProvider and pass a no-op info click.
 */
@PreviewLightDark
@Composable
private fun HotelOnSiteFeesBlockPreview(
    @PreviewParameter(HotelOnSiteFeesBlockProvider::class) paymentBlock: OnSiteFeesUiModel.PaymentBlock
) {
    OnSiteFeesBlock(
        model = paymentBlock,
        onInfoClick = { },
    )
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun HotelOnSiteFeesBlockKitePreview(
    @PreviewParameter(HotelOnSiteFeesBlockProvider::class) paymentBlock: OnSiteFeesUiModel.PaymentBlock
) {
    OnSiteFeesBlockKite(
        model = paymentBlock,
        onInfoClick = {}
    )
}
