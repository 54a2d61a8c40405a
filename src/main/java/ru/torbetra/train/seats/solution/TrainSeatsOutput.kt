package ru.torbetra.train.seats.solution

/**
 * Выходные данные для сценария выбора мест
 */
sealed interface TrainSeatsOutput {

    /**
     * Данные для открытия страницы оформления заказа
     *
     * @property offerPackId идентификатор пакета мест для оформления заказа
     */
    data class OpenCheckout(
        val offerPackId: String,
    ) : TrainSeatsOutput

    /**
     * Данные для закрытия сценария выбора мест
     */
    data object Close : TrainSeatsOutput
}
