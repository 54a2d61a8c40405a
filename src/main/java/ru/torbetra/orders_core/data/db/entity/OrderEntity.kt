package ru.torbetra.orders_core.data.db.entity

/** A cached order row: a [TransportOrderEntity] or a [HotelOrderEntity]. */
interface OrderEntity
