/*
 * Public surface of the chat core: the objects callers obtain from the built graph.
 */
package ru.torbetra.chat.core.solution

import ru.torbetra.chat.core.data.repo.ReviewsRepository
import ru.torbetra.chat.core.domain.interactor.MessagesInteractor

interface ChatCoreSolutionApi {

    val messagesInteractor: MessagesInteractor

    val reviewsRepository: ReviewsRepository
}
