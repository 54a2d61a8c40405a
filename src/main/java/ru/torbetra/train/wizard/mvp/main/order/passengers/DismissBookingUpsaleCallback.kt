/*
 * No-argument callback that tells the view to dismiss the booking upsale bottom sheet.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

internal class BookingUpsaleStripe(
  private val view: PassengersDataContract.View,
) : () -> Unit {
  override fun invoke() {
    view.dismissBookingUpsaleBottomSheet()
  }
}
