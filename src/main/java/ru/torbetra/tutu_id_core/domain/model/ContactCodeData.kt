/*
 * Models the input of a two-step contact-code sign-in or sign-up. A Start value carries the
 * contact, an optional locale and the flow type. A Complete value carries the confirmation code.
 * Each step has a Login and a Registration variant, and because the hierarchy is sealed, a when
 * over it can be exhaustive. Only Registration completion carries the answered legal agreements,
 * and NonEmptySet requires at least one alias.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.set.NonEmptySet

/**
 * Модель данных для входа в аккаунт или регистрации.
 * Данные меняются в процессе вызова метода
 */
sealed interface ContactCodeData {

	/**
	 * Данные для авторизации, которые присутствуют на 1 шаге авторизации
	 */
	sealed interface Start : ContactCodeData {

		/**
		 * Declared on Start so callers can read the contact without knowing whether it is a Login
		 * or a Registration. NonEmptyString rules out an empty contact.
		 */
		val contact: NonEmptyString

		/**
		 * Данные для входа в аккаунт. Типы электронных адресов и телефоны передаются как строка
		 * @param contact Email адрес или телефонный номер
		 * @param localeTag Код языка для оформления писем
		 * @param tutuIdFlowType Тип флоу
		 */
		data class Login(
			override val contact: NonEmptyString,
			val localeTag: NonEmptyString? = null,
			val tutuIdFlowType: TutuIdFlowType,
		) : Start

		/**
		 * Данные для регистрации. Типы электронных адресов и телефоны передаются как строка
		 * @param contact Email адрес или телефонный номер
		 * @param localeTag Код языка для оформления писем
		 * @param tutuIdFlowType Тип флоу
		 */
		data class Registration(
			override val contact: NonEmptyString,
			val localeTag: NonEmptyString? = null,
			val tutuIdFlowType: TutuIdFlowType,
		) : Start
	}

	/**
	 * Данные для авторизации, которые присутствуют на шаге подтверждения кода
	 */
	sealed interface Complete : ContactCodeData {

		/**
		 * Данные для входа в аккаунт
		 * @param code код подтверждения
		 */
		data class Login(val code: NonEmptyString) : Complete

		/**
		 * Данные для регистрации
		 * @param code код подтверждения
		 * @param localeTag Код языка для оформления писем
		 * @param agreements Соглашения, которые отобразились, и на которые пользователь дал ответ
		 */
		data class Registration(
			val code: NonEmptyString,
			val localeTag: NonEmptyString? = null,
			val agreements: NonEmptySet<LegalPolicyAlias>,
		) : Complete
	}
}
