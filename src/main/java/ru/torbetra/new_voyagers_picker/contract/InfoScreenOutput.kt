/*
 * The info screen's only output is Dismiss, a singleton data object.
 */
package ru.torbetra.new_voyagers_picker.contract

interface InfoScreenOutput {

    data object Dismiss : InfoScreenOutput

}
