package app.core

import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.media3.effect.DefaultHardwareBufferEffectsPipeline
import androidx.media3.effect.HardwareBufferFrame
import java.net.InetAddress
import java.util.Arrays
import okhttp3.Dns

// Набор однострочных функций; нужная выбирается по kind.
class MergedFunction(val kind: Byte) : Function1<Any?, Any?> {
    /**
     * kind picks one branch, and p0 is cast to the type that branch expects, so a mismatched
     * argument throws ClassCastException. Any kind above 28 falls to the last branch, which
     * expects an Offset.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind.toInt()) {
            // Kind 0 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 0.
            0 -> /* ComposeUiNode.Companion.EygNpP5QQLZqvsQ7ZA(p0 as ComposeUiNode) */ null
            // Kind 1 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 1.
            1 -> /* ComposedModifierKt.rhX8YioBegr6AUv9Lo(p0 as Modifier.Element) */ null
            // Kind 2 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 2.
            2 -> /* CompositionLocalsKt.oMgeOT3E0eAEcKzhC1(p0 as CompositionLocalAccessorScope) */ null
            // Kind 3 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 3.
            3 -> /* CoreTextFieldKt.F4ACvKDjsudDhhcVel(p0 as TextLayoutResult) */ null
            // Kind 4 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 4.
            4 -> /* `CoreTextFieldKt$CoreTextField$8$1$1$2`.fqgfJP0XvsUMBqsh4U(p0 as Placeable.PlacementScope) */ null
            // Yields null both for a null argument and for a BaseElement that is not a
            // TaskDispatcher. A non-null value of any other type still throws.
            // Kind 5 is left out (README): BaseElement and TaskDispatcher are declared nowhere and the cast shows nothing of them; nothing builds kind 5.
            5 -> /* (p0 as BaseElement?) as? TaskDispatcher */ null
            // Название с флагом впереди, если флаг найден
            6 -> {
                val name = p0 as String
                // The flag is looked up from the normalized label, and the label, not the raw
                // name, is what is returned.
                val label = (name as CharSequence).trim().toString()
                val flag = CountryFlags.getFlagEmoji(label)
                if (flag != null) StringConcat.joinThree(flag, " ", label) else label
            }
            // "ключ : значение", массивы через Arrays.toString
            7 -> {
                val entry = p0 as Map.Entry<*, *>
                // A key that is neither a String nor null throws. A null key prints as "null".
                val k = entry.key as String?
                val v = entry.value
                "$k : ${if (v is Array<*>) Arrays.toString(v) else v}"
            }
            // Kind 8 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 8.
            8 -> /* DataStoreDelegateKt.rhX8YioBegr6AUv9Lo(p0 as Context) */ null
            // Kind 9 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 9.
            9 -> /* DataStoreDelegateKt.fqgfJP0XvsUMBqsh4U(p0 as Context) */ null
            // Kind 10 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 10.
            10 -> /* DatePickerKt.fqgfJP0XvsUMBqsh4U(p0 as Int?) */ null
            // Kind 11 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 11.
            11 -> /* DatePickerKt.Pw2XURD0B4t1qcAbdW(p0 as Int?) */ null
            // Kind 12 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 12.
            12 -> /* DatePickerKt.BKidiz6cu0gBkBiTi5(p0 as SemanticsPropertyReceiver) */ null
            // Kind 13 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 13.
            13 -> /* DatePickerKt.BKlRxusYMqJ3AAGzuF(p0 as SemanticsPropertyReceiver) */ null
            // Kind 14 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 14.
            14 -> /* DateRangePickerKt.PfSP7hRQTHFRgfwFv1(p0 as SemanticsPropertyReceiver) */ null
            // Kind 15 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 15.
            15 -> /* DefaultHardwareBufferEffectsPipeline.Companion.fqgfJP0XvsUMBqsh4U(p0 as HardwareBufferFrame) */ null
            // Kinds 16 and 17 ignore p0 and build a new 700 ms transition on every call.
            16 -> fadeIn(animationSpec = tween(700), initialAlpha = 0f)
            17 -> fadeOut(animationSpec = tween(700), targetAlpha = 0f)
            // Kind 18 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 18.
            18 -> /* DefaultSingleRowTopAppBarOverride.BKlRxusYMqJ3AAGzuF(p0 as SemanticsPropertyReceiver) */ null
            // Kind 19 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 19.
            19 -> /* DefaultTwoRowsTopAppBarOverride.BKlRxusYMqJ3AAGzuF(p0 as SemanticsPropertyReceiver) */ null
            // Подпись для типа HDR
            20 -> when (val hdrType = p0 as Int) {
                1 -> "Dolby Vision"
                2 -> "HDR10"
                3 -> "HLG"
                4 -> "HDR10+"
                else -> StringConcat.prefixed(hdrType, "HDR Type ")
            }
            // The only branch that passes p0 on without a cast.
            // Kind 21 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 21.
            21 -> /* DisposableSaveableStateRegistry_androidKt.rhX8YioBegr6AUv9Lo(p0) */ null
            // Kind 22 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 22.
            22 -> /* Dns.Record.ServiceMetadata.fqgfJP0XvsUMBqsh4U(p0 as InetAddress) */ null
            // Kind 23 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 23.
            23 -> /* DragGestureDetectorKt.F4ACvKDjsudDhhcVel(p0 as Offset) */ null
            // Kind 24 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 24.
            24 -> /* DragGestureDetectorKt.jH5sQpOLq91R6A0y6X(p0 as Offset) */ null
            // Kind 25 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 25.
            25 -> /* DragGestureDetectorKt.PfSP7hRQTHFRgfwFv1(p0 as Offset) */ null
            // Kind 26 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 26.
            26 -> /* DragGestureDetectorKt.dzSOdcapWE0AJFZtSH(p0 as Offset) */ null
            // Kind 27 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 27.
            27 -> /* DragGestureDetectorKt.jOsuKThaWiAI6sroGy(p0 as PointerInputChange) */ null
            // Kind 28 is left out (README): R8-merged library lambda; its target is private/internal (obfuscated member, no public equivalent); nothing builds kind 28.
            28 -> /* Draggable2DElement.fqgfJP0XvsUMBqsh4U(p0 as PointerType) */ null
            // The default kind is left out (README): R8-merged Draggable2D library lambda (private target); nothing builds it.
            else -> /* Draggable2DKt.fqgfJP0XvsUMBqsh4U(p0 as Offset) */ null
        }
    }
}
