/*
 * Marks a host screen's own set of places where it puts an area.
 */
package ru.torbetra.bdui.solution

interface Position
