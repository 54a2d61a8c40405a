package ru.torbetra.user_space.presentation.order.avia.model.viewmodel

import kotlin.jvm.JvmInline
import ru.torbetra.user_space.presentation.order.avia.model.AviaPassengersInfoUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaSelectedScreenPartInfo
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentStepUiEffect

/**
 * Все эффекты экрана авиазаказа
 */
sealed interface AviaOrderScreenUiEffect {

    /**
     * Эффект для показа информации по багажу
     */
    object ShowExtraLuggageDialog : AviaOrderScreenUiEffect

    /**
     * Эффект для показа инфы о неуправляемых заказах
     */
    object ShowManageNotAvailableDialog : AviaOrderScreenUiEffect

    /**
     * Эффект для показа информации по "Полной гарантии возврата"
     */
    object ShowFullRefundGuaranteeDialog : AviaOrderScreenUiEffect

    /**
     * Эффект для показа окна, по которому можно посмотреть помощь
     */
    object ShowHelpDialog : AviaOrderScreenUiEffect

    /**
     * Обёртка над [DownloadDocumentStepUiEffect]
     */
    @JvmInline
    value class DownloadEffectType(val effect: DownloadDocumentStepUiEffect) : AviaOrderScreenUiEffect

    /**
     * Эффект для показа окна, по которому можно скачать документы по upsale,
     * либо отменить это действие
     */
    data class ShowUpsaleModal(
        val selectedUpsale: AviaSelectedScreenPartInfo.SelectedUpsale,
        val documentsScreenPlace: AviaDocumentsScreenPlace
    ) : AviaOrderScreenUiEffect

    /**
     * Эффект для закрытия любых диалогов
     */
    object CloseDialog : AviaOrderScreenUiEffect


    /**
     * Эффект для показа окна, по которому можно выбрать пассажира,
     * по которому можно скачать маршрутную квитанцию
     */
    @JvmInline
    value class ShowSelectPassengersItineraryTicketDocumentsDialog(
        val selectedPassenger: AviaPassengersInfoUiModel.PassengerUiModel
    ) : AviaOrderScreenUiEffect

    /**
     * Эффект для показа окна с документами выбранной карточки для скачивания маршрутной квитанции
     */
    @JvmInline
    value class ShowSelectCardItineraryTicketDocumentsDialog(
        val selectedCardDocs: AviaSelectedScreenPartInfo.SelectedCardDocs
    ) : AviaOrderScreenUiEffect


    /**
     * Эффект для показа окна, по которому можно выбрать пассажира,
     * по которому можно скачать ваучеры
     */
    @JvmInline
    value class ShowSelectPassengersVouchesDocumentsDialog(
        val selectedPassenger: AviaPassengersInfoUiModel.PassengerUiModel
    ) : AviaOrderScreenUiEffect


    /**
     * Эффект для показа окна выбора отчётных документов
     */
    @JvmInline
    value class ShowSelectReportingDocumentsDialog(
        val source: AviaDocumentsScreenPlace
    ) : AviaOrderScreenUiEffect


    /**
     * Эффект для показа окна с документами выбранной карточки для скачивания ваучеров
     */
    @JvmInline
    value class ShowSelectCardVouchesDocumentsDialog(
        val selectedCardDocs: AviaSelectedScreenPartInfo.SelectedCardDocs
    ) : AviaOrderScreenUiEffect
}
