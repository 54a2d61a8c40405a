package ru.torbetra.user_space.presentation.base.ui.defaults

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.torbetra.design.compose.TutuTextStyles

/** Text styles of the user space screens that the shared design styles lack, on the same base. */
internal object UserSpaceTextStyles {

    val narrowRoboto13: TextStyle = TutuTextStyles.direct12.copy(fontSize = 13.sp, lineHeight = 18.sp)

    val narrowRoboto15: TextStyle = TutuTextStyles.direct15.copy(lineHeight = 22.sp)

    val directBold30: TextStyle = TutuTextStyles.directBold22.copy(fontSize = 30.sp, lineHeight = 36.sp, fontWeight = FontWeight.W600)
}
