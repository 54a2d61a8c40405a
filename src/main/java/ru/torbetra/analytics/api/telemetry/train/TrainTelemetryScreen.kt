/*
 * Maps the package prefixes of crashing classes to train purchase steps. The crash sender takes
 * the first entry, in declaration order, that has any pattern which is a plain string prefix of
 * the class name, and reports that entry's stepTelemetryName. An entry with an empty pattern list
 * never matches.
 */
package ru.torbetra.analytics.api.telemetry.train

/**
 * Перечисление экранов покупки ПТТ
 *
 * @param packagePattern Паттерн пакета для определения, какой экран рисуется на момент падения
 * @param stepTelemetryName Идентификатор экрана для телеметрии. Если изменяется - нужно добавлять новый элемент,
 * без удаления старых значений для обеспечения обратной совместимости при отрисовки графиков.
 */
enum class TrainTelemetryScreen(
    val packagePattern: List<String>,
    val stepTelemetryName: String
) {
    /**
     * Matching uses raw startsWith with no package boundary, so this prefix also matches any class
     * name that merely begins with the same characters.
     */
    BEST_SEATS(
        packagePattern = listOf("ru.torbetra.train.wizard.ui.main.order.best_seats"),
        stepTelemetryName = "best_seats",
    ),
    /**
     * Lists the ui, domain and mvp packages, so a crash in any layer of this step counts as the
     * same step.
     */
    CAR_SELECTION(
        packagePattern = listOf(
            "ru.torbetra.train.wizard.ui.main.order.car",
            "ru.torbetra.train.wizard.domain.main.order.car",
            "ru.torbetra.train.wizard.mvp.main.order.photo",
        ),
        stepTelemetryName = "car_selection",
    ),
    /**
     * Only stepTelemetryName reaches the metric, as the step label. The entry name itself is never
     * sent.
     */
    TRANSFER_ROUTE(
        packagePattern = listOf(
            "ru.torbetra.train.wizard.ui.main.order.checktransfer",
            "ru.torbetra.train.wizard.mvp.main.order.checktransfer"
        ),
        stepTelemetryName = "transfer_route_details",
    ),
    ROUTE_DETAILS(
        packagePattern = listOf(
            "ru.torbetra.train.wizard.ui.main.search.route",
            "ru.torbetra.train.wizard.mvp.main.route"
        ),
        stepTelemetryName = "route_details",
    ),
    CONFIRMATION(
        packagePattern = listOf(
            "ru.torbetra.train.wizard.ui.main.order.confirmation",
            "ru.torbetra.train.wizard.domain.main.order.confirmation",
            "ru.torbetra.train.wizard.mvp.main.order.confirmation"
        ),
        stepTelemetryName = "confirmation",
    ),
    FEEDBACK(
        packagePattern = listOf(
            "ru.torbetra.train.wizard.ui.main.order.feedback",
            "ru.torbetra.train.wizard.mvp.main.addfeedback",
            "ru.torbetra.train.wizard.mvp.main.order.feedback"
        ),
        stepTelemetryName = "feedback",
    ),
    /**
     * The last pattern names a class rather than a package, so it matches that class and its
     * nested classes, whose names continue with $.
     */
    PASSENGERS_DATA(
        packagePattern = listOf(
            "ru.torbetra.train.wizard.ui.main.order.passengers",
            "ru.torbetra.train.wizard.mvp.main.order.passengers",
            "ru.torbetra.train.wizard.domain.main.order.BookingInteractor",
        ),
        stepTelemetryName = "passengers_personal_data",
    ),
    SUCCESS(
        packagePattern = listOf(
            "ru.torbetra.train.wizard.ui.main.order.payment",
            "ru.torbetra.train.wizard.mvp.main.order.payment.result"
        ),
        stepTelemetryName = "success",
    ),
    SUCCESS_PAY_LATER(
        packagePattern = listOf(
            "ru.torbetra.train.wizard.domain.main.order.bookpaymentresult",
            "ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult"
        ),
        stepTelemetryName = "success_pay_later",
    ),
    REFUNDABLE_OR_NONREFUNDABLE_TARIFF(
        packagePattern = listOf(
            "ru.torbetra.train.wizard.mvp.main.order.refundable",
            "ru.torbetra.train.wizard.ui.main.order.refundable"
        ),
        stepTelemetryName = "refundable_or_nonrefundable_tariff",
    ),
    /**
     * Must stay above SEATS_CHOICE_ON_SCHEME, because that entry's mvp prefix ...order.seats also
     * matches ...order.seats.parameters and find returns the first match.
     */
    SEATS_CHOICE_BY_PARAMETERS(
        packagePattern = listOf(
            "ru.torbetra.train.wizard.mvp.main.order.seats.parameters",
            "ru.torbetra.train.wizard.ui.main.order.seats.parameters"
        ),
        stepTelemetryName = "seats_choice_by_parameters",
    ),
    /**
     * The mvp pattern is the whole seats package, so any mvp seats class not claimed by
     * SEATS_CHOICE_BY_PARAMETERS is reported as on-scheme.
     */
    SEATS_CHOICE_ON_SCHEME(
        packagePattern = listOf(
            "ru.torbetra.train.wizard.mvp.main.order.seats",
            "ru.torbetra.train.wizard.ui.main.order.seats.scheme"
        ),
        stepTelemetryName = "seats_choice_on_scheme",
    ),
    SMARTBOOK(
        packagePattern = listOf(
            "ru.torbetra.train.wizard.mvp.main.order.smartbook",
            "ru.torbetra.train.wizard.ui.main.order.smartbook"
        ),
        stepTelemetryName = "smartbook",
    ),
    PASSENGERS_COUNT_SELECTOR(
        packagePattern = listOf(
            "ru.torbetra.train.wizard.mvp.main.order.tarifftype",
            "ru.torbetra.train.wizard.ui.main.order.tarifftype"
        ),
        stepTelemetryName = "passengers_count_selector",
    ),
    UPSALES_AND_PAYMENT_TYPE(
        packagePattern = listOf(
            "ru.torbetra.train.wizard.mvp.main.order.upsales",
            "ru.torbetra.train.wizard.ui.main.order.upsales"
        ),
        stepTelemetryName = "upsales_and_payment_type",
    ),
    /**
     * These packages lie outside the ru.torbetra.train.wizard tree, so no wizard entry can claim their
     * crashes first.
     */
    ORDER_DETAILS(
        packagePattern = listOf(
            "ru.torbetra.train.order_details.details",
            "ru.torbetra.train.order_details.order_tickets"
        ),
        stepTelemetryName = "order_details",
    ),
    /**
     * Because matching is by string prefix, classes under both refund and refund_confirmation
     * report order_details_refund.
     */
    ORDER_DETAILS_REFUND(
        packagePattern = listOf(
            "ru.torbetra.train.order_details.refund",
            "ru.torbetra.train.order_details.refund_confirmation"
        ),
        stepTelemetryName = "order_details_refund",
    ),
    PREORDER_DETAILS(
        packagePattern = listOf(
            "ru.torbetra.train.preorder_details.details"
        ),
        stepTelemetryName = "preorder_details",
    ),
    PREORDER_DETAILS_PAYMENT(
        packagePattern = listOf("ru.torbetra.train.preorder_details.payment"),
        stepTelemetryName = "preorder_details_payment",
    ),
    /**
     * This entry and HOPE match feed presentation packages, so crashes in train tickets shown in
     * the feed are counted as well.
     */
    PREORDER_SERVICE_REQUEST(
        packagePattern = listOf("ru.torbetra.feed.solution.presentation.tickets.train.preorder"),
        stepTelemetryName = "preorder_service_request",
    ),
    HOPE(
        packagePattern = listOf("ru.torbetra.feed.solution.presentation.tickets.train.hope"),
        stepTelemetryName = "hope",
    ),
    /**
     * ru.torbetra.train.seats is not a prefix of any wizard package, all of which start with
     * ru.torbetra.train.wizard, so this broad pattern cannot take their crashes.
     */
    SEATS_CHECKOUT_FLOW(
        packagePattern = listOf("ru.torbetra.train.seats"),
        stepTelemetryName = "seats_checkout_flow",
    ),
    /**
     * The reported step is car_scheme_new. Renaming the constant leaves the metric unchanged, but
     * changing this string changes what is reported.
     */
    CAR_SCHEME(
        packagePattern = listOf("ru.torbetra.train.car_scheme"),
        stepTelemetryName = "car_scheme_new",
    )
}
