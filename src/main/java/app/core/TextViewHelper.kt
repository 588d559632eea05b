package app.core

import android.widget.TextView

/** Helper bound to one TextView (ContentHolder tag 22). */
class TextViewHelper(@JvmField val view: TextView)
