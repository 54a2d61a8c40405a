/*
 * Display contract the help screen drives. It covers loading and error states, then fills contact
 * blocks such as email, messengers, phone, FAQ and orders from one HelpData.
 */
package ru.torbetra.support.help

interface HelpView {
    fun showLoading()

    fun hideLoading()

    fun showPhoneSupportChooser(content: HelpData)

    fun showChat(content: HelpData)

    fun hideError()

    fun showNetworkError()

    fun showUnknownError()

    fun hideAll()

    fun showContactsTitle()

    fun initEmail(content: HelpData)

    fun initMessengers(content: HelpData)

    fun initExtendedMessengers(content: HelpData)

    fun initMessengersDialog(content: HelpData)

    fun initPhone(content: HelpData)

    fun initFaq(content: HelpData)

    fun initGoToOrdersBlock(content: HelpData)

    fun showUnreadNotifications(isShow: Boolean)
}
