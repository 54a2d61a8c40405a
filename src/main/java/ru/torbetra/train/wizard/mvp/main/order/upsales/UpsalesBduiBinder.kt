/*
 * Binds one BDUI area at a fixed screen position. The provider and area name are read from the
 * presenter on each bind() call, not stored.
 */
package ru.torbetra.train.wizard.mvp.main.order.upsales

import ru.torbetra.train.wizard.ui.main.order.upsales.UpsalesBduiPosition

internal class UpsalesBduiBinder(
    private val presenter: UpsalesPresenter,
    private val position: UpsalesBduiPosition
) {

    fun bind() {
        presenter.view.bindBdui(
            upsalesBduiPosition = position,
            bduiProvider = presenter.bduiProvider,
            areaName = presenter.areaName,
        )
    }
}
