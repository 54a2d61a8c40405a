/*
 * Handles a tap on documents in the bubble. resolveFilePermissionState builds the event from the
 * file permission state, the documents, the place and the order info, and that event is then
 * passed to the view model.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import com.google.accompanist.permissions.PermissionState
import ru.torbetra.user_space.presentation.order.hotel.model.HotelDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnBubbleDocumentsClickAction(
  private val viewState: HotelOrderScreenViewState,
  private val viewModel: HotelOrderViewModel,
  private val filePermissionState: PermissionState
) : () -> Unit {
  override fun invoke() {
    // A null bubble or null documents list ends the call without any event, and the cast requires
    // Content.
    val documents = (viewState as HotelOrderScreenViewState.Content).bubbleUiModel?.documents ?: return
    // The place is always BUBBLE here.
    viewModel.handle(
      resolveFilePermissionState(
        state = filePermissionState,
        documentsUiModel = documents,
        hotelDocumentsScreenPlace = HotelDocumentsScreenPlace.BUBBLE,
        orderGeneralInfo = viewState.orderGeneralInfo
      )
    )
  }
}
