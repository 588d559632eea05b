package app.core

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.runtime.HostDefaultProviderKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.tooling.InspectionTablesKt
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.platform.InspectionModeKt
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer

class ReflectionProbe(
    val kind: Byte,
) : () -> Any? {
    /**
     * Kind selects one value. Kinds above 28, and negative bytes, fall through to else.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> DragGestureDetectorKt.vjspxkHoffCjRmriWH()
        1 -> DragGestureDetectorKt.ZVZCp1erxFFIMsqYzk()
        2 -> DragGestureDetectorKt.jV5qxWqEW5qnH1MGXi()
        3 -> DragGestureDetectorKt.fqgfJP0XvsUMBqsh4U()
        4 -> FocusOwner.fqgfJP0XvsUMBqsh4U()
        5 -> FocusOwner.rhX8YioBegr6AUv9Lo()
        6 ->
            runCatching {
                // getDeclaredMethod also finds non-public methods, and isAccessible lets them be
                // invoked. A failed lookup gives null.
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply {
                    isAccessible = true
                }
            }.getOrNull()
        7 ->
            runCatching {
                // beginTransaction is looked up on the session method's return type. If that
                // method was not found, the safe calls give null.
                SqliteSessionMethods.getThreadSession.value
                    ?.returnType
                    ?.getDeclaredMethod(
                        "beginTransaction",
                        Int::class.javaPrimitiveType,
                        SQLiteTransactionListener::class.java,
                        Int::class.javaPrimitiveType,
                        CancellationSignal::class.java,
                    )
            }.getOrNull()
        8 -> HandleInvocationsFromAdViewer.Hhq8bRy5zQVO8LiPjH()
        9 -> HandleInvocationsFromAdViewer.jOsuKThaWiAI6sroGy()
        10 -> HandleInvocationsFromAdViewer.dzSOdcapWE0AJFZtSH()
        11 -> HandleInvocationsFromAdViewer.hXY4itPke1QVrbAcw8()
        12 -> HandleInvocationsFromAdViewer.PfSP7hRQTHFRgfwFv1()
        13 -> HandleInvocationsFromAdViewer.AV4sPwtlTRyZtjvxLx()
        14 -> HandleInvocationsFromAdViewer.BKidiz6cu0gBkBiTi5()
        15 -> HandleInvocationsFromAdViewer.F4ACvKDjsudDhhcVel()
        // These kinds return Unit, not null.
        16, 17, 18 -> Unit
        // Each call creates a fresh state holder.
        19 -> mutableStateOf(null)
        20 -> mutableStateOf(null)
        21 -> mutableStateOf(null)
        22 -> HostDefaultProviderKt.fqgfJP0XvsUMBqsh4U()
        23 -> IndicationKt.fqgfJP0XvsUMBqsh4U()
        24 -> InspectionModeKt.fqgfJP0XvsUMBqsh4U()
        25 -> InspectionTablesKt.fqgfJP0XvsUMBqsh4U()
        26 -> CacheWrapper(IntSerializer)
        27 -> ReflectionTargets.targetClass()
        // This kind returns a Boolean, not the found instance.
        28 -> RuntimeLookup.findInstance() != null
        else -> ReflectionTargets.targetMethod()
    }
}
