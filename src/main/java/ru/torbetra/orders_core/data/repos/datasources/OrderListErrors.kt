package ru.torbetra.orders_core.data.repos.datasources

/** The order list answered that the TutuId access token has expired (code 1, or HTTP 401). */
class TutuIdAccessTokenExpiredError : Exception("TutuId access token expired")

/** The order list answered with an error status or without its data block. */
class UnknownOrderListError : Exception("Order list error")
