/*
 * Forwards each checked value, together with the stored setter callback and fragment, to
 * PassengersDataFragment.updatePdcStatus.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

internal class PdcStatusUpdater(
    private val setPdcChecked: (Boolean) -> Unit,
    private val fragment: PassengersDataFragment
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        PassengersDataFragment.updatePdcStatus(setPdcChecked, fragment, checked)
    }
}
