package ru.torbetra.kite.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.R
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconDefaults
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.text.Text

/**
 * Поле ввода номера платёжной карты.
 * При вводе номера в поле проставляются пробелы, компонент самостоятельно делит номер на группы.
 * Помимо обязательного [value] и [trailingIcon], компоненту можно передать [leadingIcon]
 * и [controls].
 *
 * @param isError свойство, задающее состояние невалидности ввода.
 * При значения `true` поведение аналогично заданию в поле сообщения об ошибке.
 * @param leadingIcon контент слева от поля ввода.
 * Можно использовать, например, для отображения логотипа банка карты.
 * @param keyboardOptions задаёт типы действий, которые можно выполнить над данными.
 * @param controls слот под контролы
 *
 * @see [CardNumberFieldDefaults.Label]
 * @see [CardNumberFieldDefaults.Placeholder]
 * @see [CardNumberFieldDefaults.DefaultPaymentLogo]
 * */
@Composable
@NonRestartableComposable
public fun CardNumberField(
  value: String,
  onValueChange: (String) -> Unit,
  trailingIcon: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  size: InputSize = LocalInputSize.current,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  label: @Composable () -> Unit = { CardNumberFieldDefaults.Label() },
  placeholder: @Composable () -> Unit = { CardNumberFieldDefaults.Placeholder() },
  isError: Boolean = false,
  leadingIcon: (@Composable () -> Unit)? = null,
  controls: (@Composable InputControlScope.() -> Unit)? = null,
  keyboardOptions: KeyboardOptions = CardNumberFieldDefaults.keyboardOptions,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  onTextLayout: (TextLayoutResult) -> Unit = {},
  interactionSource: MutableInteractionSource? = null,
  shape: Shape = InputDefaults.shape(size),
): Unit = Input(
  value = value,
  onValueChange = onValueChange,
  label = label,
  placeholder = placeholder,
  leftAddon = leadingIcon,
  rightAddon = trailingIcon,
  control = controls,
  modifier = modifier,
  size = size,
  isEnabled = enabled,
  hasError = isError,
  keyboardOptions = keyboardOptions,
  keyboardActions = keyboardActions,
  visualTransformation = CardNumberVisualTransformation,
  onTextLayout = onTextLayout,
  interactionSource = interactionSource,
  shape = shape,
  readOnly = readOnly,
)

/**
 * Поле ввода номера платёжной карты.
 * При вводе номера в поле проставляются пробелы, компонент самостоятельно делит номер на группы.
 * Помимо обязательного [text] и [trailingIcon], компоненту можно передать [leadingIcon]
 * и [controls].
 *
 * @param obfuscation способ обфускации отображаемого значения. Можно задать `null`, чтобы
 * не выполнять обфускацию.
 * @param leadingIcon контент слева от поля ввода.
 * Можно использовать, например, для отображения логотипа банка карты.
 * @param onClick callback-функция, выполняющаяся по нажатию на поле.
 * @param controls слот под контролы
 *
 * @see [CardNumberFieldDefaults.Label]
 * @see [CardNumberFieldDefaults.DefaultPaymentLogo]
 * */
@Composable
@NonRestartableComposable
public fun SecureCardNumberField(
  text: String,
  trailingIcon: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  obfuscation: CardNumberObfuscation? = OnlyLasDigitsCardNumberObfuscation,
  size: InputSize = LocalInputSize.current,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  interactionSource: MutableInteractionSource? = null,
  role: Role? = null,
  label: @Composable () -> Unit = { CardNumberFieldDefaults.Label() },
  placeholder: (@Composable () -> Unit)? = null,
  leadingIcon: (@Composable () -> Unit)? = null,
  controls: (@Composable InputControlScope.() -> Unit)? = null,
  shape: Shape = InputDefaults.shape(size),
): Unit = Input(
  text = obfuscation?.invoke(text) ?: text,
  label = label,
  placeholder = placeholder,
  leftAddon = leadingIcon,
  rightAddon = trailingIcon,
  control = controls,
  modifier = modifier,
  onClick = onClick,
  size = size,
  isEnabled = enabled,
  interactionSource = interactionSource,
  role = role,
  shape = shape,
)

/**
 * Значения по умолчанию для компонента ввода номера платёжной карты.
 *
 * @see [CardNumberField]
 * */
public object CardNumberFieldDefaults {

  // This is a getter rather than a stored value, so every read calls copy and returns a new
  // KeyboardOptions built from KeyboardInputDefaults.digits. Only the IME action is overridden. It
  // is set to Next, which with the default KeyboardActions.Default moves focus to the next
  // focusable element when the action key is pressed.
  public val keyboardOptions: KeyboardOptions
    get() = KeyboardInputDefaults.digits.copy(
      imeAction = ImeAction.Next,
    )
}

/**
 * Лейбл для компонента ввода номера платёжной карты.
 *
 * @see [CardNumberField]
 * */
@Composable
public fun CardNumberFieldDefaults.Label(modifier: Modifier = Modifier): Unit =
  Text(text = stringResource(R.string.card_field_label), modifier = modifier)

/**
 * Плейсхолдер для компонента ввода номера платёжной карты.
 *
 * @see [CardNumberField]
 * */
@Composable
public fun CardNumberFieldDefaults.Placeholder(modifier: Modifier = Modifier): Unit =
  Text(text = stringResource(R.string.card_field_placeholder), modifier = modifier)

/**
 * Дефолтная иконка платёжной системы.
 *
 * @see [CardNumberField]
 * */
@Composable
@NonRestartableComposable
public fun CardNumberFieldDefaults.DefaultPaymentLogo(
  modifier: Modifier = Modifier,
  size: RichIconSize = LocalRichIconSize.current ?: RichIconSize._500,
): Unit = RichIcon(
  icon = {
    Icon(painter = painterResource(R.drawable.ic_payment_system_dynamic))
  },
  modifier = modifier,
  size = size,
  shape = remember(size) { RichIconDefaults.shape(size) },
  tint = KiteTheme.colors.overlayNeutral,
  backgroundColor = KiteTheme.colors.contentNeutralSecondary,
)

/**
 * This is the character written in place of each concealed digit. It differs from
 * CARD_NUMBER_SEPARATOR, so hidden digits and group gaps stay distinct.
 */
private const val HIDDEN_CARD_DIGIT: Char = '\u2981'
/**
 * This is a plain space, the same character the visual transformation inserts between groups.
 */
private const val CARD_NUMBER_SEPARATOR: Char = ' '
/**
 * This is the number of digits per group. With EXPECTED_CARD_NUMBER_LENGTH of 16, this gives 16 /
 * 4 = 4 groups.
 */
private const val CARD_NUMBER_GROUP_LENGTH: Int = 4
/**
 * Separators fall only between groups, so 4 groups need 4 − 1 = 3 of them, and a complete
 * formatted number is 16 + 3 = 19 characters long.
 */
private const val EXPECTED_CARD_NUMBER_SEPARATOR_COUNT: Int = 3
/**
 * This is the digit count of a complete number. The visual transformation uses the same 16 to
 * decide whether a trailing space follows the last group.
 */
private const val EXPECTED_CARD_NUMBER_LENGTH: Int = 16
/**
 * This equals CARD_NUMBER_GROUP_LENGTH, so the readable digits span exactly one group.
 */
private const val VISIBLE_CARD_DIGITS_COUNT: Int = 4

/** Keyboard options of kite's inputs. */
public object KeyboardInputDefaults {
  /** A keyboard of digits only. */
  public val digits: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
}
