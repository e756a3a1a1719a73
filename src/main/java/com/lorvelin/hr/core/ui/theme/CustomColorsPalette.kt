package com.lorvelin.hr.core.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class CustomColorsPalette(
    val primary500ToWhite : Color = Color.Unspecified,
    val whiteToPrimary900  : Color = Color.Unspecified,
    val primary50ToPrimary700  : Color = Color.Unspecified,
    val primary50ToPrimary600  : Color = Color.Unspecified,
    val primary500ToPrimary200  : Color = Color.Unspecified,
    val primary300ToPrimary200  : Color = Color.Unspecified,
    val primary75ToPrimary500  : Color = Color.Unspecified,
    val primary75ToPrimary600  : Color = Color.Unspecified,
    val primary25ToPrimary800  : Color = Color.Unspecified,
    val secondaryAccentToSecondaryAccent100  : Color = Color.Unspecified,
    val accent  : Color = Color.Unspecified,
    val primary300  : Color = Color.Unspecified,
)
