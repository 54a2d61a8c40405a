/*
 * Renders one titled group of promo code cards as a vertical column with 8 dp between items, plus
 * a design-time preview. The optional title is resolved to a string and shown in bold above the
 * cards. Each card gets its own copy and conditions callbacks, which hand back that card's domain
 * object, so the caller knows which card was tapped without tracking positions.
 */
package ru.torbetra.promo_code.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.promo_code.domain.PromoCodeCard
import ru.torbetra.promo_code.presentation.model.PromoCodeGroupUiModel

@Composable
internal fun PromoCodeGroup(
    group: PromoCodeGroupUiModel,
    onPromoCodeCopyClick: (card: PromoCodeCard) -> Unit,
    onPromoCodeConditionsClick: (card: PromoCodeCard) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // When the title is null no header is emitted, so the first card sits at the top with no
        // extra spacing above it.
        group.title?.let { title ->
            Text(
                text = title.resolve(),
                style = TutuTextStyles.directBold15,
            )
        }
        // Cards are drawn in list order, and an empty list leaves only the title. Each iteration's
        // lambdas capture that iteration's promoCode, so a tap on the second card reports the
        // second card's domain object.
        group.promoCodes.forEach { promoCode ->
            PromoCodeCard(
                promoCode = promoCode,
                onCopyClick = { onPromoCodeCopyClick(promoCode.card) },
                onConditionsClick = { onPromoCodeConditionsClick(promoCode.card) },
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PromoCodeGroupPreview() {
    val title = PlainText("Только для вас")
    // Two entries differ in highlighted, false and then true, so the preview shows both copy states
    // next to each other.
    val promoCodes = persistentListOf(
        promoCode(
            description = "Описание промокода под номером - 1, и еще немного описания",
            labelText = "Промокод 1",
            labelColor = "#FFFFFF",
            highlighted = false,
        ),
        promoCode(
            description = "Описание промокода под номером - 2",
            labelText = "Промокод 2",
            labelColor = "#FFFFFF",
            highlighted = true,
        ),
    )
    PromoCodeGroup(
        group = PromoCodeGroupUiModel(
            title = title,
            promoCodes = promoCodes,
        ),
        onPromoCodeCopyClick = {},
        onPromoCodeConditionsClick = {},
        modifier = Modifier.fillMaxWidth(),
    )
}
