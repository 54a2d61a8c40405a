package ru.torbetra.app_stores_services_api.domain

/** Tells whether the support chat is open now, so that its pushes are not shown. */
fun interface GetChatRunningUseCase {
    operator fun invoke(): Boolean
}
