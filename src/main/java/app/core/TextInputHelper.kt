package app.core

import android.widget.EditText

/** Helper bound to one EditText (ContentHolder tag 21 passes kind 16). */
class TextInputHelper(@JvmField val text: EditText, @JvmField val kind: Byte)
