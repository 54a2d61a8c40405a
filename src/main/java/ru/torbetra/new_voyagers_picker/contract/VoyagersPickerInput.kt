/*
 * Holds an empty interface, with no members, that types the voyagers picker's input.
 */
package ru.torbetra.new_voyagers_picker.contract

interface VoyagersPickerInput
