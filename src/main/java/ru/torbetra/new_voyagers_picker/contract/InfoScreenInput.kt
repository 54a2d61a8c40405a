/*
 * Holds an empty interface, with no members, that types the info screen's input.
 */
package ru.torbetra.new_voyagers_picker.contract

interface InfoScreenInput
