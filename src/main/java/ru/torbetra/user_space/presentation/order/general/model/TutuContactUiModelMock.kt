/*
 * Builds fixed sample contact models once, when the object is first initialised, and exposes them
 * as non-empty lists and one combined ContactsUiModel. The same phone and email instances are
 * shared between lists. The email-and-phone list holds both phones plus the email, while the
 * phone-only list leaves the email out.
 */
package ru.torbetra.user_space.presentation.order.general.model

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.PlainText

internal object TutuContactUiModelMock {
    private val cityPhone = PhoneUiModel(
        numberForShow = PlainText("+7 499 000-00-00"),
        numberForCall = PlainText("+74990000000"),
        description = PlainText("Для звонка из Москвы")
    )
    private val mobilePhone = PhoneUiModel(
        numberForShow = PlainText("8 800 000-00-00"),
        numberForCall = PlainText("88000000000"),
        description = PlainText("Для бесплатного звонка по России")
    )
    /**
     * The email's type is the Hotel variant, which carries its own identifier string.
     */
    private val email = EmailUiModel(
        value = PlainText("hotel@mail.example"),
        type = EmailUiModel.EmailType.Hotel("123456789")
    )

    private val telegram = TutuSocialContactUiModel(TutuSocialContactUiModel.SocialType.TELEGRAM, "")
    private val viber = TutuSocialContactUiModel(TutuSocialContactUiModel.SocialType.VIBER, "")
    private val vk = TutuSocialContactUiModel(TutuSocialContactUiModel.SocialType.VK, "")

    val mockEmailPhoneContactList: NonEmptyList<EmailPhoneUiModel> = nonEmptyListOf(
        cityPhone,
        mobilePhone,
        email
    )
    val mockPhoneContactList: NonEmptyList<PhoneUiModel> = nonEmptyListOf(
        cityPhone,
        mobilePhone
    )
    val mockSocialContactList: NonEmptyList<TutuSocialContactUiModel> = nonEmptyListOf(
        telegram,
        viber,
        vk
    )

    /**
     * Combines the three-entry email-and-phone list with the three social contacts, each list
     * keeping the order given to nonEmptyListOf.
     */
    val mockContactsUiModel = ContactsUiModel(
        emailPhoneContacts = mockEmailPhoneContactList,
        socialContacts = mockSocialContactList,
    )
}
