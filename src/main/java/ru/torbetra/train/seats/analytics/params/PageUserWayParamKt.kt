/*
 * Extension shorthand that wraps any TrainSeatsPage in a PageUserWayParam.
 */
package ru.torbetra.train.seats.analytics.params

val TrainSeatsPage.asUserWayParam: PageUserWayParam get() = PageUserWayParam(this)
