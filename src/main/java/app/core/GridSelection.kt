package app.core

/**
 * Home screen selection: the [title] of the selected navigation tab, the [focusedIndex] of the
 * focused item (-1 when none) and whether focus has [exited] the list for the fallback requester.
 * Written from its users (GridKeyDownHandler, TabFocusAction and the Java lambdas that copy it);
 * the class itself was not in the tree.
 */
data class GridSelection(
    @JvmField val title: String,
    @JvmField val focusedIndex: Int,
    @JvmField val exited: Boolean,
) {
    companion object {
        /**
         * Java form of copy(): each set mask bit keeps that field of [s] (1 title, 2 focusedIndex,
         * 4 exited) and ignores the passed value, as Kotlin's copy$default does.
         */
        @JvmStatic
        fun copyWith(s: GridSelection, title: String?, focusedIndex: Int, exited: Boolean, mask: Int): GridSelection =
            GridSelection(
                if (mask and 1 != 0) s.title else title ?: s.title,
                if (mask and 2 != 0) s.focusedIndex else focusedIndex,
                if (mask and 4 != 0) s.exited else exited,
            )
    }
}
