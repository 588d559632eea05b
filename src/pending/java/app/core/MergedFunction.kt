package app.core

import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.gestures.Draggable2DElement
import androidx.compose.foundation.gestures.Draggable2DKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$8$1$1$2`
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.DataStoreDelegateKt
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
            0 -> ComposeUiNode.Companion.EygNpP5QQLZqvsQ7ZA(p0 as ComposeUiNode)
            1 -> ComposedModifierKt.rhX8YioBegr6AUv9Lo(p0 as Modifier.Element)
            2 -> CompositionLocalsKt.oMgeOT3E0eAEcKzhC1(p0 as CompositionLocalAccessorScope)
            3 -> CoreTextFieldKt.F4ACvKDjsudDhhcVel(p0 as TextLayoutResult)
            4 -> `CoreTextFieldKt$CoreTextField$8$1$1$2`.fqgfJP0XvsUMBqsh4U(p0 as Placeable.PlacementScope)
            // Yields null both for a null argument and for a BaseElement that is not a
            // TaskDispatcher. A non-null value of any other type still throws.
            5 -> (p0 as BaseElement?) as? TaskDispatcher
            // Название с флагом впереди, если флаг найден
            6 -> {
                val name = p0 as String
                // The flag is looked up from the normalized label, and the label, not the raw
                // name, is what is returned.
                val label = StringHelpers.normalize(name).toString()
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
            8 -> DataStoreDelegateKt.rhX8YioBegr6AUv9Lo(p0 as Context)
            9 -> DataStoreDelegateKt.fqgfJP0XvsUMBqsh4U(p0 as Context)
            10 -> DatePickerKt.fqgfJP0XvsUMBqsh4U(p0 as Int?)
            11 -> DatePickerKt.Pw2XURD0B4t1qcAbdW(p0 as Int?)
            12 -> DatePickerKt.BKidiz6cu0gBkBiTi5(p0 as SemanticsPropertyReceiver)
            13 -> DatePickerKt.BKlRxusYMqJ3AAGzuF(p0 as SemanticsPropertyReceiver)
            14 -> DateRangePickerKt.PfSP7hRQTHFRgfwFv1(p0 as SemanticsPropertyReceiver)
            15 -> DefaultHardwareBufferEffectsPipeline.Companion.fqgfJP0XvsUMBqsh4U(p0 as HardwareBufferFrame)
            // Kinds 16 and 17 ignore p0 and build a new 700 ms transition on every call.
            16 -> fadeIn(animationSpec = tween(700), initialAlpha = 0f)
            17 -> fadeOut(animationSpec = tween(700), targetAlpha = 0f)
            18 -> DefaultSingleRowTopAppBarOverride.BKlRxusYMqJ3AAGzuF(p0 as SemanticsPropertyReceiver)
            19 -> DefaultTwoRowsTopAppBarOverride.BKlRxusYMqJ3AAGzuF(p0 as SemanticsPropertyReceiver)
            // Подпись для типа HDR
            20 -> when (val hdrType = p0 as Int) {
                1 -> "HDR10"
                2 -> "HDR10+"
                3 -> "Dolby Vision"
                4 -> "HLG"
                else -> StringConcat.prefixed(hdrType, "HDR Type ")
            }
            // The only branch that passes p0 on without a cast.
            21 -> DisposableSaveableStateRegistry_androidKt.rhX8YioBegr6AUv9Lo(p0)
            22 -> Dns.Record.ServiceMetadata.fqgfJP0XvsUMBqsh4U(p0 as InetAddress)
            23 -> DragGestureDetectorKt.F4ACvKDjsudDhhcVel(p0 as Offset)
            24 -> DragGestureDetectorKt.jH5sQpOLq91R6A0y6X(p0 as Offset)
            25 -> DragGestureDetectorKt.PfSP7hRQTHFRgfwFv1(p0 as Offset)
            26 -> DragGestureDetectorKt.dzSOdcapWE0AJFZtSH(p0 as Offset)
            27 -> DragGestureDetectorKt.jOsuKThaWiAI6sroGy(p0 as PointerInputChange)
            28 -> Draggable2DElement.fqgfJP0XvsUMBqsh4U(p0 as PointerType)
            else -> Draggable2DKt.fqgfJP0XvsUMBqsh4U(p0 as Offset)
        }
    }
}
