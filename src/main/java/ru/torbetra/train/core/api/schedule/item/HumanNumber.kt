/*
 * Lets types expose a nullable name and a nullable humanNumber.
 */
package ru.torbetra.train.core.api.schedule.item

interface HumanNumber {
    val name: String?
    val humanNumber: String?
}
