package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Java can't call Compose's mangled value-class members (Color.unbox-impl, Color.Companion.getWhite-0d7_KjU,
// Dp.box-impl, Color.toString-impl ...): these reach them. In Java a Color is its Long, a Dp its Float.

fun colorBits(color: Color): Long = color.value.toLong()

fun boxColor(value: Long): Color = Color(value.toULong())

fun boxDp(value: Float): Dp = Dp(value)

fun colorToString(value: Long): String = Color(value.toULong()).toString()

fun dpToString(value: Float): String = Dp(value).toString()

val colorWhite: Long get() = Color.White.value.toLong()

val colorGray: Long get() = Color.Gray.value.toLong()

val colorUnspecified: Long get() = Color.Unspecified.value.toLong()
