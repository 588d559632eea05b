package app.core

import ads_mobile_sdk.iv2
import ads_mobile_sdk.iy0
import ads_mobile_sdk.jc1
import ads_mobile_sdk.of1
import ads_mobile_sdk.tx0
import ads_mobile_sdk.w62
import android.net.Uri
import android.webkit.WebResourceRequest

// This is one part of the larger LaunchBlock2 class. It holds the fields
// and the dispatch that runs the suspend entry point for each of its variants.
// Members used here, declared elsewhere in the class:
//   constructor LaunchBlock2(input: Any?, continuation: Continuation2, variant: Byte)
//   constructor LaunchBlock2(foreground: AppForegroundTracker, continuation: Continuation2)
//   constructor LaunchBlock2(input: Any?, capturedArg: Any?, continuation: Continuation2, variant: Byte)
//   fun create(input: Any?, continuation: Continuation2): Continuation2
//   fun invokeSuspend(value: Any?): Any?
class LaunchBlock2 : SuspendLambdaBase, TwoArgFunction {
    /**
     * Selects the branch taken in invoke; any value not listed there falls to the create path.
     */
    @JvmField
    val variant: Byte

    @JvmField
    var input: Any? = null

    /**
     * Read only by the branches that build a new instance from stored state.
     */
    @JvmField
    var capturedArg: Any? = null

    /**
     * Every branch casts p2 to Continuation2, so any other type throws ClassCastException. All
     * casts of p1 and the fields are to nullable types, so null passes through unchecked.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant.toInt()) {
            0 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(
                UnitValue
            )

            // The new instance receives the scope as its input before it runs.
            1 -> LaunchBlock2(capturedArg as iv2?, p2 as Continuation2, 1.toByte()).apply {
                // Variant 1 is the only branch that keeps p1 on the new instance.
                input = p1 as CoroutineScopeProvider?
            }.invokeSuspend(UnitValue)

            // Variants 2, 5 and 7 copy both stored fields into a new instance and never read p1.
            2 -> LaunchBlock2(input as iy0?, capturedArg as WebResourceRequest?, p2 as Continuation2, 2.toByte()).invokeSuspend(
                UnitValue
            )

            // Variants 3, 4 and 6 pass only capturedArg on; p1 and input are not used.
            3 -> LaunchBlock2(capturedArg as jc1?, p2 as Continuation2, 3.toByte()).invokeSuspend(
                UnitValue
            )

            4 -> LaunchBlock2(capturedArg as tx0?, p2 as Continuation2, 4.toByte()).invokeSuspend(
                UnitValue
            )

            5 -> LaunchBlock2(input as of1?, capturedArg as Transform?, p2 as Continuation2, 5.toByte()).invokeSuspend(
                UnitValue
            )

            6 -> LaunchBlock2(capturedArg as w62?, p2 as Continuation2, 6.toByte()).invokeSuspend(
                UnitValue
            )

            7 -> LaunchBlock2(input as iy0?, capturedArg as Uri?, p2 as Continuation2, 7.toByte()).invokeSuspend(
                UnitValue
            )

            // Variants 0, 8 to 26 and any unlisted value all go through create with p1.
            8 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            9 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            10 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            11 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            12 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            13 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            14 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            15 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            16 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            17 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            18 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            19 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            20 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            21 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            22 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            23 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            // Variant 24 is the only one whose first argument is cast to SuspendNavigator, so a
            // non-null p1 of any other type fails that cast.
            24 -> (create(p1 as SuspendNavigator?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            25 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            26 -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
            else -> (create(p1 as CoroutineScopeProvider?, p2 as Continuation2) as LaunchBlock2).invokeSuspend(UnitValue)
        }
    }
}
