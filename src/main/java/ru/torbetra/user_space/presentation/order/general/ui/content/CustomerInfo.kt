/*
 * Shows a customer's full name, email and optional phone in one of two layouts. CustomerInfo
 * stacks the values as GeneralContentText lines in a Column with a caller-chosen gap.
 * CustomerInfoKite resolves each value to a String and places it in a LabelValueGroup through
 * InfoField. Both previews take their sample data from CustomerUiModelProvider.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.labelValueGroup.LabelValueGroupContentScope
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.order.general.model.CustomerUiModel
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText

@Composable
internal fun CustomerInfo(
    model: CustomerUiModel,
    lineSpacing: Dp,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(lineSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        GeneralContentText(text = model.fullName)
        GeneralContentText(text = model.email)
        // A null phone adds no third line, and spacedBy puts no gap after the email either.
        model.phone
            ?.let { GeneralContentText(text = it) }
    }
}

@Composable
internal fun CustomerInfoKite(
    model: CustomerUiModel,
    modifier: Modifier = Modifier
) {
    LabelValueGroup(modifier = modifier) {
        // InfoField takes a String, so the model's text is resolved here; CustomerInfo instead
        // passes the model value to GeneralContentText unchanged.
        InfoField(model.fullName.resolve())
        InfoField(model.email.resolve())
        model.phone
            ?.let { InfoField(it.resolve()) }
    }
}

@Composable
private fun LabelValueGroupContentScope.InfoField(text: String) {
    GeneralInfoField({
        Text(text)
    })
}

@Composable
private fun CustomerInfoPreview(
    @PreviewParameter(provider = CustomerUiModelProvider::class) model: CustomerUiModel
) {
    // The Kite preview below renders without this TutuTheme wrapper.
    TutuTheme {
        CustomerInfo(
            model = model,
            lineSpacing = 8.dp
        )
    }
}

@Composable
private fun CustomerInfoKitePreview(
    @PreviewParameter(provider = CustomerUiModelProvider::class) model: CustomerUiModel
) {
    CustomerInfoKite(model = model)
}
