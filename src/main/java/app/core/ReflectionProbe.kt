package app.core

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
// import androidx.compose.foundation.IndicationKt (left out with kinds 22-25, see below)
// import androidx.compose.foundation.gestures.DragGestureDetectorKt (left out with kinds 0-5, see below)
// import androidx.compose.runtime.HostDefaultProviderKt (left out with kinds 22-25, see below)
import androidx.compose.runtime.mutableStateOf
// import androidx.compose.runtime.tooling.InspectionTablesKt (left out with kinds 22-25, see below)
// import androidx.compose.ui.focus.FocusOwner (left out with kinds 0-5, see below)
// import androidx.compose.ui.platform.InspectionModeKt (left out with kinds 22-25, see below)
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
// import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer (left out with kinds 8-15, see below)

class ReflectionProbe(
    val kind: Byte,
) : () -> Any? {
    /**
     * Kind selects one value. Kinds above 28, and negative bytes, fall through to else.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        // Kinds 0-5 are left out (README): DragGestureDetectorKt's private lambdas and FocusOwner's (an internal interface) under obfuscated names (R8 merged these compose lambdas here); nothing builds kinds 0-5.
        /*
        0 -> DragGestureDetectorKt.vjspxkHoffCjRmriWH()
        1 -> DragGestureDetectorKt.ZVZCp1erxFFIMsqYzk()
        2 -> DragGestureDetectorKt.jV5qxWqEW5qnH1MGXi()
        3 -> DragGestureDetectorKt.fqgfJP0XvsUMBqsh4U()
        4 -> FocusOwner.fqgfJP0XvsUMBqsh4U()
        5 -> FocusOwner.rhX8YioBegr6AUv9Lo()
        */
        0, 1, 2, 3, 4, 5 -> null
        6 ->
            runCatching {
                // getDeclaredMethod also finds non-public methods, and isAccessible lets them be
                // invoked. A failed lookup gives null.
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply {
                    isAccessible = true
                }
            }.getOrNull()
        // Kind 7 is left out (README): SqliteSessionMethods (the lazily found session method it reads, declared nowhere) is androidx.sqlite's private reflection cache; nothing builds kind 7.
        /*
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
        */
        7 -> null
        // Kinds 8-15 are left out (README): Unity Ads' HandleInvocationsFromAdViewer lambdas under obfuscated names, which the Unity stand-in doesn't hold; nothing builds kinds 8-15.
        /*
        8 -> HandleInvocationsFromAdViewer.Hhq8bRy5zQVO8LiPjH()
        9 -> HandleInvocationsFromAdViewer.jOsuKThaWiAI6sroGy()
        10 -> HandleInvocationsFromAdViewer.dzSOdcapWE0AJFZtSH()
        11 -> HandleInvocationsFromAdViewer.hXY4itPke1QVrbAcw8()
        12 -> HandleInvocationsFromAdViewer.PfSP7hRQTHFRgfwFv1()
        13 -> HandleInvocationsFromAdViewer.AV4sPwtlTRyZtjvxLx()
        14 -> HandleInvocationsFromAdViewer.BKidiz6cu0gBkBiTi5()
        15 -> HandleInvocationsFromAdViewer.F4ACvKDjsudDhhcVel()
        */
        8, 9, 10, 11, 12, 13, 14, 15 -> null
        // These kinds return Unit, not null.
        16, 17, 18 -> Unit
        // Each call creates a fresh state holder.
        19 -> mutableStateOf(null)
        20 -> mutableStateOf(null)
        21 -> mutableStateOf(null)
        // Kinds 22-25 are left out (README): the default-value lambdas of compose's composition locals (HostDefaultProviderKt, IndicationKt, InspectionModeKt, InspectionTablesKt) under obfuscated names (R8 merged these compose lambdas here); nothing builds kinds 22-25.
        /*
        22 -> HostDefaultProviderKt.fqgfJP0XvsUMBqsh4U()
        23 -> IndicationKt.fqgfJP0XvsUMBqsh4U()
        24 -> InspectionModeKt.fqgfJP0XvsUMBqsh4U()
        25 -> InspectionTablesKt.fqgfJP0XvsUMBqsh4U()
        */
        22, 23, 24, 25 -> null
        26 -> ListSerializer(Int.serializer())
        // Kinds 27, 28 and the default kind are left out (README): ReflectionTargets and RuntimeLookup are declared nowhere and these uses do not show enough to write them; nothing builds those kinds.
        /*
        27 -> ReflectionTargets.targetClass()
        // This kind returns a Boolean, not the found instance.
        28 -> RuntimeLookup.findInstance() != null
        else -> ReflectionTargets.targetMethod()
        */
        else -> null
    }
}
