/*
 * Sealed marker for tariff-card content carried by FlightDetailsModel.TariffCards.
 */
package ru.torbetra.avia.core.logic.model.details

interface AviaTariffsPayload
