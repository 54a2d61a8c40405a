/*
 * Shows an order's e-mail address as tappable text and, on tap, opens a chooser of e-mail apps
 * with the address and a subject already filled in. EmailText uses a TutuTextStyles style and
 * EmailTextKite uses SemanticText; both resolve the address from EmailUiModel.value and pass it,
 * with EmailUiModel.type, to openEmailApp. openEmailApp returns a Result instead of throwing, and
 * each composable turns that into onOpenSuccess or onOpenError.
 */
package ru.torbetra.user_space.presentation.order.general.ui.text

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.presentation.order.general.model.EmailUiModel
import ru.torbetra.user_space.ui.R

@Composable
fun EmailText(
    email: EmailUiModel,
    modifier: Modifier = Modifier,
    onOpenSuccess: () -> Unit = {},
    onOpenError: (Throwable) -> Unit = {},
) {
    val context = LocalContext.current
    val emailValue = email.value.resolve()
    // The string has no link annotations, so the whole text is one tap target and onClick ignores
    // the offset it receives.
    val annotatedText = buildAnnotatedString { append(emailValue) }

    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = TutuTextStyles.directBold17,
        onClick = {
            val result = openEmailApp(context, emailValue, email.type)
            if (result.isSuccess) onOpenSuccess() else onOpenError(result.exceptionOrNull()!!)
        }
    )
}

@Composable
fun EmailTextKite(
    email: EmailUiModel,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    onOpenSuccess: () -> Unit = {},
    onOpenError: (Throwable) -> Unit = {},
) {
    val context = LocalContext.current
    val emailValue = email.value.resolve()
    // rememberUpdatedState makes the click lambda call the callbacks from the latest
    // recomposition, not the ones captured when the lambda was made.
    val onOpenSuccessState = rememberUpdatedState(onOpenSuccess)
    val onOpenErrorState = rememberUpdatedState(onOpenError)

    SemanticText(
        emailValue,
        modifier
            .fillMaxWidth()
            .clickableElement({
                val result = openEmailApp(context, emailValue, email.type)
                if (result.isSuccess) onOpenSuccessState.value() else onOpenErrorState.value(result.exceptionOrNull()!!)
            }),
        false,
        color,
        style = SemanticTextStyle.HeaderXXS
    )
}

private fun openEmailApp(context: Context, email: String, type: EmailUiModel.EmailType): Result<Unit> {
    // Hotel uses the reservation subject with bookingOrderNumber, while TutuSupport and Carrier
    // share the order subject with orderNumber; for example, TutuSupport("1234567890") puts
    // 1234567890 into the order subject.
    val subject = when (type) {
        is EmailUiModel.EmailType.Hotel -> context.getString(R.string.ussn_email_subject_question_about_reservation, type.bookingOrderNumber)
        is EmailUiModel.EmailType.TutuSupport -> context.getString(R.string.ussn_email_subject_question_about_order, type.orderNumber)
        is EmailUiModel.EmailType.Carrier -> context.getString(R.string.ussn_email_subject_question_about_order, type.orderNumber)
    }
    // The subject is looked up before the try, so if getString fails the error is thrown to the
    // caller and does not become a failure Result.
    return try {
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            // The mailto: selector limits the chooser to e-mail apps
            selector = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
            }
        }
        val messageActivity = Intent.createChooser(
            emailIntent,
            context.getString(R.string.email_text_create_email_description)
        )
        // NEW_TASK lets startActivity succeed even when the context is not an Activity.
        messageActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(messageActivity)
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}


/**
 * Renders EmailText inside TutuTheme with a TutuSupport sample; the Kite preview below has no
 * theme wrapper.
 */
@Preview
@Composable
private fun HotelDescriptionParagraphPreview() {
    TutuTheme {
        EmailText(
            EmailUiModel(
                PlainText("hotel@booking.example"),
                EmailUiModel.EmailType.TutuSupport("1234567890")
            )
        )
    }
}

@Preview
@Composable
private fun HotelDescriptionParagraphKitePreview() {
    EmailTextKite(
        EmailUiModel(
            PlainText("hotel@booking.example"),
            EmailUiModel.EmailType.TutuSupport("1234567890")
        )
    )
}
