/*
 * The stable-id service's answer: the subscriber id, when the operator knows one.
 */
package ru.torbetra.weborama.data.response

class ConstUnoResponse(
    val id: String?,
)
