/*
 * Holds an empty interface, with no members, that types the children screen's input.
 */
package ru.torbetra.new_voyagers_picker.contract

interface ChildrenScreenInput
