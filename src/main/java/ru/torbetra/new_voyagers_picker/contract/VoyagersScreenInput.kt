/*
 * The voyagers screen's input AddChild carries one child's age as an inline Int.
 */
package ru.torbetra.new_voyagers_picker.contract

import kotlin.jvm.JvmInline

interface VoyagersScreenInput {

    @JvmInline
    value class AddChild(val childAge: Int) : VoyagersScreenInput

}
