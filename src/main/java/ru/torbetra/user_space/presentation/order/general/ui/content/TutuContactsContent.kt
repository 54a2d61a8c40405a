/*
 * Renders an order's contact block in Compose: phone and email entries, optionally followed by a
 * row of tappable social-network icons. Both public composables read the nullable lists from
 * ContactsUiModel, convert them to immutable lists and pass them to private helpers that choose a
 * renderer for each entry by its runtime type. The Kite variant never shows social contacts and
 * passes one contactColor down to every phone and email row. Click callbacks default to no-ops, so
 * callers pass only the ones they need.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icons.Icons
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.extentions.openLink
import ru.torbetra.user_space.presentation.order.general.model.ContactsUiModel
import ru.torbetra.user_space.presentation.order.general.model.EmailPhoneUiModel
import ru.torbetra.user_space.presentation.order.general.model.EmailUiModel
import ru.torbetra.user_space.presentation.order.general.model.PhoneUiModel
import ru.torbetra.user_space.presentation.order.general.model.TutuContactUiModelMock
import ru.torbetra.user_space.presentation.order.general.model.TutuSocialContactUiModel
import ru.torbetra.user_space.presentation.order.general.model.TutuSocialContactUiModel.SocialType
import ru.torbetra.user_space.presentation.order.general.ui.text.EmailText
import ru.torbetra.user_space.presentation.order.general.ui.text.EmailTextKite
import ru.torbetra.user_space.ui.R

@Composable
fun TutuContactsContent(
    contacts: ContactsUiModel,
    modifier: Modifier = Modifier,
    onPhoneClick: () -> Unit = {},
    onEmailClick: () -> Unit = {},
    onSocialNetworkClick: (type: SocialType) -> Unit = {},
) {
    // The email/phone helper emits its rows straight into this Column, so spacedBy puts 16 dp
    // between every phone and email row and before the social row, not only between the two
    // groups.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null list skips the block entirely; an empty list still calls the helper, which then
        // emits nothing.
        contacts.emailPhoneContacts?.let { emailPhoneContactList ->
            TutuEmailPhoneContactContent(
                emailPhoneContactList.toImmutableList(),
                onPhoneClick,
                onEmailClick
            )
        }

        // The social helper emits Image and Spacer pairs, so this Row lays them out horizontally,
        // in list order.
        contacts.socialContacts?.let { socialContactList ->
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                TutuSocialContactsContent(socialContactList.toImmutableList(), onSocialNetworkClick)
            }
        }
    }
}

/**
 * Like TutuContactsContent but with no social row, and phones and emails share a caller-chosen
 * colour that defaults to the surrounding content colour.
 */
@Composable
@Suppress("LongMethod")
fun TutuContactsContentKite(
    contacts: ContactsUiModel,
    modifier: Modifier = Modifier,
    contactColor: Color = LocalContentColor.current,
    onPhoneClick: () -> Unit = {},
    onEmailClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike TutuContactsContent, this helper wraps its rows in its own Column, so the outer
        // 16 dp spacing is not applied between individual phones and emails.
        contacts.emailPhoneContacts?.let { emailPhoneContactList ->
            TutuEmailPhoneContactContentKite(
                list = emailPhoneContactList.toImmutableList(),
                onPhoneClick = onPhoneClick,
                onEmailClick = onEmailClick,
                contactColor = contactColor
            )
        }
    }
}

/**
 * This when is used as an expression with no else branch, so adding a SocialType constant fails to
 * compile until it gets an icon here.
 */
val TutuSocialContactUiModel.icon: Icon
    get() = when (this.type) {
        SocialType.TELEGRAM -> Icons.logo_telegram
        SocialType.VIBER -> Icons.logo_viber
        SocialType.VK -> Icons.logo_vk
    }

@Composable
private fun TutuEmailPhoneContactContent(
    list: ImmutableList<EmailPhoneUiModel>,
    onPhoneClick: () -> Unit,
    onEmailClick: () -> Unit,
) {
    // No layout of its own: each row becomes a direct child of the caller's Column and inherits
    // its spacing.
    list.forEach {
        when (it) {
            is PhoneUiModel -> PhoneNumberContent(phone = it, onOpenDialerSuccess = onPhoneClick)
            is EmailUiModel -> EmailText(email = it, onOpenSuccess = onEmailClick)
        }
    }
}

@Composable
@Suppress("LongParameterList")
private fun TutuEmailPhoneContactContentKite(
    list: ImmutableList<EmailPhoneUiModel>,
    onPhoneClick: () -> Unit,
    onEmailClick: () -> Unit,
    modifier: Modifier = Modifier,
    contactColor: Color = LocalContentColor.current,
) {
    // Arrangement.Top with no spacing packs the phone and email rows directly one under another.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        list.forEach {
            when (it) {
                is PhoneUiModel -> PhoneNumberContentKite(
                    phone = it,
                    phoneDescriptionColor = contactColor,
                    onOpenDialerSuccess = onPhoneClick
                )
                is EmailUiModel -> EmailTextKite(
                    email = it,
                    color = contactColor,
                    onOpenSuccess = onEmailClick
                )
            }
        }
    }
}

@Composable
private fun TutuSocialContactsContent(
    list: ImmutableList<TutuSocialContactUiModel>,
    onSocialNetworkClick: (type: SocialType) -> Unit,
) {
    // Read during composition because the onClick lambda below runs outside composition, where
    // composition locals cannot be read.
    val context = LocalContext.current
    list.forEach {
        // Modifier order matters: the tinted circle is drawn first, the click area is shaped to
        // the same circle, and the 10 dp padding comes last, so the circle and touch target extend
        // 10 dp beyond the icon on every side.
        Image(
            painter = rememberPainter(it.icon),
            contentDescription = null,
            modifier = Modifier
                .background(TutuTheme.colors.curacao.copy(alpha = .1f), CircleShape)
                .clickableElement(
                    onClick = {
                        context.openLink(
                            url = it.link,
                            errorResId = R.string.error_browser
                        )
                        onSocialNetworkClick(it.type)
                    },
                    shape = CircleShape,
                )
                .padding(10.dp),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(color = TutuTheme.colors.curacao)
        )

        // Added after every icon, including the last, so the row ends with 16 dp of trailing
        // space.
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Preview
@Composable
private fun TutuContactsContentPreview() {
    // TutuTheme is needed here because the social icons read TutuTheme.colors for their tint and
    // background.
    TutuTheme {
        TutuContactsContent(
            ContactsUiModel(
                TutuContactUiModelMock.mockEmailPhoneContactList,
                TutuContactUiModelMock.mockSocialContactList,
            )
        )
    }
}

@Composable
@Preview
private fun TutuContactsContentKitePreview() {
    // No theme wrapper: with contactColor omitted, the rows take LocalContentColor.current from
    // the preview's default.
    TutuContactsContentKite(
        contacts = ContactsUiModel(
            emailPhoneContacts = TutuContactUiModelMock.mockEmailPhoneContactList,
            socialContacts = TutuContactUiModelMock.mockSocialContactList
        ),
        onPhoneClick = { },
        onEmailClick = { }
    )
}
