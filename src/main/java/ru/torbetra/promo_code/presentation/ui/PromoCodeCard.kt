/*
 * Renders a promo code as a rounded, bordered card holding an optional label chip, an optional
 * description and a footer with copy and conditions buttons. PromoCodeCard takes every visual
 * detail from a PromoCodeUiModel. It resolves the model's text and color wrappers only at draw
 * time and passes the two click callbacks straight down to Footer, which keeps no state of its
 * own. The preview builds its sample model through promoCode.
 */
package ru.torbetra.promo_code.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.R
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.design.compose.button.TutuTextButton
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.promo_code.domain.PromoCode
import ru.torbetra.promo_code.domain.PromoCodeCard
import ru.torbetra.promo_code.presentation.model.PromoCodeUiModel

/**
 * Background and border share this one shape, so the fill stays inside the border's rounded
 * corners and never shows past them.
 */
private val cardShape = RoundedCornerShape(8.dp)

@Composable
fun PromoCodeCard(
    promoCode: PromoCodeUiModel,
    onCopyClick: () -> Unit,
    onConditionsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background and border come before padding in the chain, so both cover the whole card while
    // the 12 dp padding insets only the content. fillMaxWidth still makes the card span the full
    // width it is given.
    Column(
        modifier = (
            // The background is only drawn when the model provides a color
            if (promoCode.backgroundColor != null) {
                modifier.background(promoCode.backgroundColor.resolve(), cardShape)
            } else {
                modifier
            }
            )
            .border(1.dp, promoCode.borderColorUiModel.resolve(), cardShape)
            .padding(12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each spacer sits inside its let block, so a gap appears only after content that is
        // actually shown. With a null label, the description starts right at the top padding.
        promoCode.label?.let {
            Label(it)
            Spacer(Modifier.height(6.dp))
        }

        promoCode.description?.let {
            Text(
                text = it.resolve(),
                style = TutuTextStyles.roboto13
            )
            Spacer(Modifier.height(8.dp))
        }

        // Footer is always drawn, so a model with both label and description null still yields a
        // card with just the two buttons.
        Footer(
            onCopyClick = onCopyClick,
            onConditionsClick = onConditionsClick
        )
    }
}

@Composable
private fun Footer(
    onCopyClick: () -> Unit,
    onConditionsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The filled button marks copying as the main action and the text button below is the
        // secondary one. Both use the small size so the row keeps one height.
        TutuFilledButton(
            onClick = onCopyClick,
            size = TutuButtonDefaults.smallSize()
        ) {
            // The button captions are fixed strings here rather than values taken from the model.
            Text(
                text = "Скопировать",
                style = TutuTextStyles.roboto14
            )
        }

        Spacer(Modifier.width(8.dp))

        TutuTextButton(
            onClick = onConditionsClick,
            size = TutuButtonDefaults.smallSize()
        ) {
            Text(
                text = "Условия",
                style = TutuTextStyles.roboto14
            )
        }
    }
}

@Composable
private fun Label(
    model: PromoCodeUiModel.Label,
) {
    // Label only unwraps the model's text and colors into concrete values and leaves all drawing
    // to PromoCodeLabel.
    PromoCodeLabel(
        text = model.text.resolve(),
        textColor = model.textColor.resolve(),
        backgroundColor = model.backgroundColor.resolve()
    )
}

@Preview
@Composable
fun PromoCodeItemPreview() {
    // The preview passes highlighted = true, so promoCode picks tutu_kiwi instead of
    // tutu_light_fog.
    val model = promoCode(
        description = "Промокод ОТЕЛЬ1000 на заказ проживания от 10\u200a000\u2009₽. Действует до 15 сентября.",
        labelText = "-\u200a1\u200a000\u2009₽",
        labelColor = "#FFFFFF",
        highlighted = true
    )

    PromoCodeCard(
        promoCode = model,
        onCopyClick = {},
        onConditionsClick = {},
    )
}

/**
 * Builds a preview-only model. The domain card gets "preview" as both non-empty values and null
 * everywhere else. The label text color is always tutu_blackberry, while labelColor becomes the
 * label's background through PlainColor.
 */
fun promoCode(
    description: String,
    labelText: String,
    labelColor: String,
    highlighted: Boolean
): PromoCodeUiModel {
    return PromoCodeUiModel(
        PromoCodeCard(null, null, PromoCode("preview".nonEmpty), "preview".nonEmpty, null),
        PlainText(description),
        PromoCodeUiModel.Label(
            text = PlainText(labelText),
            textColor = ColorResource(R.color.tutu_blackberry),
            backgroundColor = PlainColor(labelColor)
        ),
        null,
        ColorResource(if (highlighted) R.color.tutu_kiwi else R.color.tutu_light_fog)
    )
}
