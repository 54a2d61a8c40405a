package ru.torbetra.checkout.ui.feature.voyagers.input.model.error

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

/** Raised for a voyager slot that offers no document type to choose. */
class EmptyDocumentListError(val slotHash: VoyagerSlot.Hash) :
    IllegalStateException("Voyager slot $slotHash has no document types")
