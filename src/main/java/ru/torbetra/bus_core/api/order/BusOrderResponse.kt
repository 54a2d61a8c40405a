package ru.torbetra.bus_core.api.order

/** The reply of the order endpoint: the order itself. */
class BusOrderResponse : BusOrder()
