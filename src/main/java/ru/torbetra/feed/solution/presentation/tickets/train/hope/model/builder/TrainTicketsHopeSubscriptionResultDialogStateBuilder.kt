/*
 * Maps the three outcomes of a subscription request to dialog states. Progress and Error resolve
 * their texts from string resources through ResourceManager at build time, while Success uses a
 * title and message lines supplied by the caller. The builder holds no state, so its methods can
 * be called in any order and repeated as the request moves from progress to a result.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder

import javax.inject.Inject

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.domain.models.CommonError.NO_INTERNET
import ru.torbetra.feed.solution.foundation.domain.models.CommonError.UNKNOWN
import ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.dialog.TrainTicketsHopeSubscriptionResultDialogState
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.manager.ResourceManager

/**
 * Конструктор состояния диалога с результатом подписки
 * [TrainTicketsHopeSubscriptionResultDialogState].
 */
@ScreenScope
class TrainTicketsHopeSubscriptionResultDialogStateBuilder @Inject constructor(
  private val resourceManager: ResourceManager
) {

  /**
   * Создать результат подписки с отображением прогресса.
   */
  fun buildForProgress(): TrainTicketsHopeSubscriptionResultDialogState {
    return TrainTicketsHopeSubscriptionResultDialogState.Progress(
      title = resourceManager.getString(
        R.string.fdsn_train_tickets_hope_subscription_result_dialog_title_progress
      )
    )
  }

  /**
   * Создать результат подписки с ошибочным состояние.
   *
   * @param error ошибка подписки
   * @return результат с ошибочным состоянием
   */
  fun buildForError(error: CommonError): TrainTicketsHopeSubscriptionResultDialogState {
    // The error title is the same for every error. Only the message depends on which CommonError
    // occurred.
    return TrainTicketsHopeSubscriptionResultDialogState.Error(
      title = resourceManager.getString(
        R.string.fdsn_train_tickets_hope_subscription_result_dialog_title_error
      ),
      message = resourceManager.getString(
        when (error) {
          // The when is used as an expression and has no else branch, so it covers every
          // CommonError value. A new error value will not compile until it gets its own message
          // resource here.
          NO_INTERNET -> {
            R.string.fdsn_train_tickets_hope_subscription_result_dialog_message_error_network
          }

          UNKNOWN -> {
            R.string.fdsn_train_tickets_hope_subscription_result_dialog_message_error_unknown
          }
        }
      )
    )
  }

  /**
   * Создать результат подписки с положительным состояние.
   *
   * @param title   заголовок
   * @param messages сообщение с детальной информацией
   * @return результат с положительным состоянием
   */
  fun buildForSuccess(
    title: String,
    messages: NonEmptyList<String>,
  ): TrainTicketsHopeSubscriptionResultDialogState {
    // The message lines are joined with a newline and nothing is added after the last one. For
    // example, ["A", "B"] gives "A\nB", and a single line is passed through unchanged.
    return TrainTicketsHopeSubscriptionResultDialogState.Success(
      title = title,
      message = messages.joinToString("\n")
    )
  }
}
