/*
 * Gson model of one room of an accommodation rate; the app only counts the rooms, so no field is
 * read.
 */
package ru.torbetra.checkout.core.data.api.models.offer.accommodation

class RoomApiModel
