/*
 * Renders the hotel check-in guarantee as one vertically scrolling column: a markdown explanation,
 * an order description line, then the contact entries. All text and contacts come from the model,
 * and phone and email taps are handed back to the caller's callbacks. The block keeps no state of
 * its own beyond its scroll position. A preview builds a sample model to show the layout.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.user_space.presentation.base.ui.markdown.MarkdownTextBlock
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.TutuContactUiModelMock
import ru.torbetra.user_space.presentation.order.general.ui.content.TutuContactsContent
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCheckInGuaranteeUiModel
import ru.torbetra.user_space.ui.R

@Composable
internal fun HotelCheckInGuaranteeBlock(
    model: HotelCheckInGuaranteeUiModel,
    onPhoneClick: () -> Unit,
    onEmailClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll is chained after the caller's modifier, so padding passed in sits outside the
    // scrolling area rather than scrolling with the content. The scroll state is remembered across
    // recompositions.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        // Equal 8dp gaps come before and between the three content sections.
        Spacer(modifier = Modifier.height(8.dp))

        MarkdownTextBlock(
            text = model.markdownText
        )

        Spacer(modifier = Modifier.height(8.dp))

        GeneralContentText(
            text = model.orderDescription
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Tap callbacks are passed through unchanged. They take no arguments, so this block does
        // not tell the caller which contact was tapped.
        TutuContactsContent(
            contacts = model.contacts,
            onPhoneClick = onPhoneClick,
            onEmailClick = onEmailClick
        )

        // A 16dp trailing space, twice the section gap, closes the scrollable content.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview
@Composable
private fun CheckInGuaranteeBlockPreview() {
    // The sample model uses multi-line markdown with headings, a bullet list and a link to
    // exercise MarkdownTextBlock. The description is a string resource id plus one sample
    // argument. The title is left null, and this block never reads it.
    val model = HotelCheckInGuaranteeUiModel(
        markdownText = MarkdownTextUiModel(
            text = """
                    Если по ряду причин отель не сможет вас принять, мы бесплатно найдём другой вариант и договоримся о заселении. При необходимости компенсируем стоимость трансфера. Если альтернатив не будет или новый вариант вас не устроит, сразу вернём деньги.
                    
                    #### **На какие случаи распространяется гарантия?**
                    Гарантия заселения распространяется на следующие ситуации:
                    * в отеле нет мест, и вас отказываются заселять;
                    * в отеле не видят ваше бронирование, хотя у вас есть ваучер;
                    * вы оплатили бронирование на tripshop, но в отеле не видят оплату;
                    * вы приехали по указанному адресу, а гостиницы нет, либо объект размещения закрыт;
                    * категория номера не соответствует забронированной.
                    
                    [Подробные условия акции](https://safe.tripshop.example/)
                    
                    #### **Как обратиться за помощью?**
                    
                     Если у вас возникли проблемы с заселением, позвоните в наш 
                    круглосуточный контакт-центр, назовите номер заказа, расскажите, что произошло, 
                    и мы обязательно поможем.
                """.trimIndent()
        ),
        orderDescription = TextResource(
            R.string.ussn_check_in_guarantee_contacts_description,
            "1234567890"
        ),
        contacts = TutuContactUiModelMock.mockContactsUiModel
    )

    // The padding given here is applied before the block appends its scroll modifier.
    HotelCheckInGuaranteeBlock(
        model = model,
        onPhoneClick = {},
        onEmailClick = {},
        modifier = Modifier.padding(start = 20.dp, end = 16.dp)
    )
}
