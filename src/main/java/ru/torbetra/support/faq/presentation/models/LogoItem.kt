/*
 * A stateless logo row; being an object, one shared instance serves every list.
 */
package ru.torbetra.support.faq.presentation.models

object LogoItem : FaqItem
