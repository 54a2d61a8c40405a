package ru.torbetra.avia.core.logic.api.model

/** A passenger's financial report (receipt) of an order */
class Finreport(
    val id: String,
    val title: String,
    val content: String,
)
