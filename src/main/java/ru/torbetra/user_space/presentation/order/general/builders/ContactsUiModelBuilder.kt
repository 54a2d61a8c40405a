/*
 * Builds ContactsUiModel values from support or hotel contact lists for different order screens.
 * Contacts are split into an email/phone group and a social-messenger group. Each public method
 * chooses which groups to fill and which contact kinds to keep, then hands the work to shared
 * private helpers. Every group is turned into a NonEmptyList, so an empty result becomes null
 * rather than an empty list. The class has no state.
 */
package ru.torbetra.user_space.presentation.order.general.builders

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.TutuSupportContact
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelContact
import ru.torbetra.user_space.presentation.order.general.model.ContactsUiModel
import ru.torbetra.user_space.presentation.order.general.model.EmailPhoneUiModel
import ru.torbetra.user_space.presentation.order.general.model.EmailUiModel
import ru.torbetra.user_space.presentation.order.general.model.PhoneUiModel
import ru.torbetra.user_space.presentation.order.general.model.TutuSocialContactUiModel

@ScreenScope
class ContactsUiModelBuilder @Inject constructor() {

  /**
   * Fills both groups from the same list. The order number is attached only to the type of each
   * support email.
   */
  fun build(supportContact: List<TutuSupportContact>, orderNumber: String): ContactsUiModel =
    ContactsUiModel(
      emailPhoneContacts = buildEmailPhoneContacts(supportContact, orderNumber),
      socialContacts = buildSocialContacts(supportContact),
    )

  /**
   * Only phones are passed on, so emails are dropped. The social group is always null.
   */
  fun buildForHotelCheckInGuarantee(
    supportContact: List<TutuSupportContact>,
    orderNumber: String
  ): ContactsUiModel =
    ContactsUiModel(
      emailPhoneContacts = buildEmailPhoneContacts(
        supportContact.filterIsInstance<TutuSupportContact.Phone>(),
        orderNumber
      ),
      socialContacts = null
    )

  /**
   * Hotel phones use the raw value both as the shown text and as the number. Emails carry the
   * booking order number. The group is sorted with ContactsUiModel.comparator, and an empty
   * contacts list gives null.
   */
  fun buildHotelContacts(
    contacts: List<HotelContact>,
    bookingOrderNumber: String,
  ): ContactsUiModel =
    ContactsUiModel(
      emailPhoneContacts = contacts.map { contact ->
        when (contact) {
          is HotelContact.Phone -> PhoneUiModel(
            numberForShow = PlainText(contact.value),
            numberForCall = PlainText(contact.value),
            description = contact.label?.let { PlainText(it) },
          )

          is HotelContact.Email -> EmailUiModel(
            value = PlainText(contact.value),
            type = EmailUiModel.EmailType.Hotel(bookingOrderNumber)
          )
        }
      }.sortedWith(ContactsUiModel.comparator).toNonEmptyListOrNull(),
      socialContacts = null,
    )

  /**
   * Fills only the social group; emails and phones are ignored.
   */
  fun buildAviaContacts(supportContact: List<TutuSupportContact>): ContactsUiModel =
    ContactsUiModel(
      emailPhoneContacts = null,
      socialContacts = buildSocialContacts(supportContact),
    )

  /**
   * Keeps phones only, in input order, because no comparator sort is applied here. An input
   * without phones gives a null group.
   */
  fun buildBusRefundContacts(supportContact: List<TutuSupportContact>): ContactsUiModel =
    ContactsUiModel(
      emailPhoneContacts = supportContact.mapNotNull<TutuSupportContact, PhoneUiModel> { contact ->
        when (contact) {
          is TutuSupportContact.Email -> null
          is TutuSupportContact.Phone -> buildPhoneContact(contact)
          else -> null
        }
      }.toNonEmptyListOrNull(),
      socialContacts = null,
    )

  /**
   * Kinds other than email and phone, such as social contacts, are dropped before sorting. For
   * example, [Vk, Phone, Email] yields two entries ordered by ContactsUiModel.comparator.
   */
  private fun buildEmailPhoneContacts(
    contacts: List<TutuSupportContact>,
    orderNumber: String,
  ): NonEmptyList<EmailPhoneUiModel>? =
    contacts.mapNotNull { contact ->
      when (contact) {
        is TutuSupportContact.Email -> EmailUiModel(
          value = PlainText(contact.value),
          type = EmailUiModel.EmailType.TutuSupport(orderNumber),
        )
        is TutuSupportContact.Phone -> buildPhoneContact(contact)
        else -> null
      }
    }.sortedWith(ContactsUiModel.comparator).toNonEmptyListOrNull()

  /**
   * The formatted value is shown when present, with the raw value as the fallback. number always
   * holds the raw value.
   */
  private fun buildPhoneContact(contact: TutuSupportContact.Phone): PhoneUiModel =
    PhoneUiModel(
      numberForShow = contact.valueFormatted?.let { PlainText(it) } ?: PlainText(contact.value),
      numberForCall = PlainText(contact.value),
      description = contact.labelLocalized?.let { PlainText(it) },
    )

  /**
   * Keeps VK, Viber and Telegram contacts in input order and drops every other kind.
   */
  private fun buildSocialContacts(
    contacts: List<TutuSupportContact>,
  ): NonEmptyList<TutuSocialContactUiModel>? =
    contacts.mapNotNull { contact ->
      when (contact) {
        is TutuSupportContact.Vk -> TutuSocialContactUiModel(
          type = TutuSocialContactUiModel.SocialType.VK,
          link = contact.link,
        )
        is TutuSupportContact.Viber -> TutuSocialContactUiModel(
          type = TutuSocialContactUiModel.SocialType.VIBER,
          link = contact.link,
        )
        is TutuSupportContact.Telegram -> TutuSocialContactUiModel(
          type = TutuSocialContactUiModel.SocialType.TELEGRAM,
          link = contact.link,
        )
        else -> null
      }
    }.toNonEmptyListOrNull()
}
