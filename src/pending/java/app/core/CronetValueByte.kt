package app.core

import ads_mobile_sdk.ti3
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExposedDropdownMenuPositionProvider
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.internal.DropdownMenuPositionProvider
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.`ComposableSingletons$SubcomposeLayoutKt`
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.`ComposableSingletons$Wrapper_androidKt`
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Message
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materializeModifier

/**
 * Each instance runs one fixed body picked by the byte passed at construction, and invoke casts
 * its two arguments to the types that body expects. A mismatched argument fails with
 * ClassCastException, and any byte outside 0 to 28 falls through to the else branch.
 */
class `CronetValueByte`(
    val `RequestImpl`: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        `shouldStoreMetadata`: Any?,
        `db`: Any?,
    ): Any? = when (`RequestImpl`) {
        0.toByte() -> {
            val composer = `shouldStoreMetadata` as Composer
            val changed = `db` as Int
            // When the low two bits of the changed mask equal 2, nothing this body reads has
            // changed and skipping is allowed, so the group is skipped. Any other value runs the
            // body.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The trace start and end calls are paired inside the executed branch, so a
                // skipped group opens no trace event.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -252959202, changed, -1,
                        "cv.tvplus.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda\$-252959202.<anonymous> (SettingsScreen.kt:626)",
                    )
                }
                IconKt.Icon_ww6aTOc_2(
                    Icons.Default.Close, "Close", null,
                    Palette.ICON_TINT, composer, 3120, 4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping still has to advance the composer past this group's slots, or later
                // groups would read the wrong slot data.
                composer.skipToGroupEnd()
            }
            // The body returns Unit whether it ran or was skipped.
            Unit
        }

        1.toByte() -> {
            `ComposableSingletons$SubcomposeLayoutKt`.fqgfJP0XvsUMBqsh4U(
                `shouldStoreMetadata` as Composer,
                `db` as Int,
            )
        }

        2.toByte() -> {
            val composer = `shouldStoreMetadata` as Composer
            val changed = `db` as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1119314649, changed, -1,
                        "cv.tvplus.ui.screens.ComposableSingletons\$SupportedEncodersScreenKt.lambda\$-1119314649.<anonymous> (SupportedEncodersScreen.kt:134)",
                    )
                }
                val arrowBack = Icons.AutoMirrored.Filled.ArrowBack
                val white = Color.White
                // This icon has an explicit 24 dp size modifier, while the Close and Back icons in
                // branches 0, 6 and 7 pass no modifier.
                IconKt.Icon_ww6aTOc_2(
                    arrowBack, "Back",
                    SizeKt.size_3ABfNKs(Modifier, Dp(24.0f)), white,
                    composer, 3504, 0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        3.toByte() -> {
            val composer = `shouldStoreMetadata` as Composer
            val changed = `db` as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2054520367, changed, -1,
                        "cv.tvplus.ui.components.ComposableSingletons\$UpdateDialogKt.lambda\$2054520367.<anonymous> (UpdateDialog.kt:169)",
                    )
                }
                TextKt.Text_Nvy7gAk(
                    "Package Conflict", null, 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        4.toByte() -> {
            val composer = `shouldStoreMetadata` as Composer
            val changed = `db` as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1726411805, changed, -1,
                        "cv.tvplus.ui.components.ComposableSingletons\$UpdateDialogKt.lambda\$1726411805.<anonymous> (UpdateDialog.kt:190)",
                    )
                }
                // The 12 dp padding applies on all four sides of the command text.
                val modifier = PaddingKt.padding_3ABfNKs(Modifier, Dp(12.0f))
                val bodySmall = MaterialTheme.getTypography(composer, 6).bodySmall
                TextKt.Text_Nvy7gAk(
                    "adb uninstall cv.tvplus", modifier, 0L, null, 0L, null,
                    FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodySmall, composer, 1572918, 0, 131004,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        5.toByte() -> {
            val composer = `shouldStoreMetadata` as Composer
            val changed = `db` as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        112341902, changed, -1,
                        "cv.tvplus.ui.components.ComposableSingletons\$UpdateDialogKt.lambda\$112341902.<anonymous> (UpdateDialog.kt:171)",
                    )
                }
                // This body emits a Column by hand. The order below must hold: start the node,
                // create or reuse it, apply its updates, emit the children, then end the node.
                val companion: Modifier.Companion = Modifier
                val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(companion)
                val companion1: ComposeUiNode.Companion = ComposeUiNode
                val constructor: NoArgFunction = companion1.Constructor
                // A layout node needs an applier, and without one this body fails before any slot
                // is written.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                // Emits the column's layout node
                composer.startReusableNode()
                // The node is created only on the first composition. On recomposition the existing
                // node is reused and only changed values are written to it.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val composer1 = Updater.constructor_impl(composer)
                LayoutHelpers.setMeasurePolicyAndLocals(
                    companion1, composer1, policy, composer1,
                    currentCompositionLocalMap,
                )
                // The modifier and the composite key hash are written through the same Updater as
                // the measure policy and locals, so they apply to this node only.
                Updater.set_impl(
                    composer1, modifier,
                    NodeUpdates.setKeyHash(companion1, composer1, hashCode, composer1),
                )
                val theme = MaterialTheme
                // The children are laid out top to bottom in this order: explanation, a 12 dp gap,
                // hint, an 8 dp gap, the command surface, an 8 dp gap, and the closing line.
                TextKt.Text_Nvy7gAk(
                    "The previous version was signed differently. To install the new version, you must fully uninstall the old one first.",
                    null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(composer, 6).bodyMedium, composer, 0, 0, 131070,
                )
                LayoutHelpers.verticalSpace(12.0f, 6, composer, companion)
                val bodySmall = theme.getTypography(composer, 6).bodySmall
                TextKt.Text_Nvy7gAk(
                    "If normal uninstall doesn't work (common on Android TV), connect a computer and run:",
                    null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(), null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131066,
                )
                LayoutHelpers.verticalSpace(8.0f, 6, composer, companion)
                val surfaceVariant = theme.getColorScheme(composer, 6).getSurfaceVariant_0d7_KjU()
                val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp(8.0f))
                // The surface fills the column width with 8 dp rounded corners. Its content comes
                // from DialogColors.commandContent and is not built inline.
                SurfaceKt.Surface_T9BRK9s(
                    companion.fillMaxWidth(), shape,
                    surfaceVariant, 0L, 0.0f, 0.0f, null, DialogColors.commandContent,
                    composer, 12582918, 120,
                )
                LayoutHelpers.verticalSpace(8.0f, 6, composer, companion)
                val bodySmall1 = theme.getTypography(composer, 6).bodySmall
                TextKt.Text_Nvy7gAk(
                    "Then install the new APK again.", null,
                    theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall1, composer, 6, 0, 131066,
                )
                // This must match startReusableNode above. Leaving it out would nest every later
                // sibling inside this column.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        6.toByte() -> {
            val composer = `shouldStoreMetadata` as Composer
            val changed = `db` as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1492385263, changed, -1,
                        "cv.tvplus.ui.screens.ComposableSingletons\$VODCategoryScreenKt.lambda\$1492385263.<anonymous> (VODCategoryScreen.kt:1029)",
                    )
                }
                IconKt.Icon_ww6aTOc_2(
                    Icons.AutoMirrored.Filled.ArrowBack, "Back",
                    null, Color.White, composer, 3120, 4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        7.toByte() -> {
            val composer = `shouldStoreMetadata` as Composer
            val changed = `db` as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        633565573, changed, -1,
                        "cv.tvplus.ui.screens.ComposableSingletons\$VODPageContentKt.lambda\$633565573.<anonymous> (VODPageContent.kt:2446)",
                    )
                }
                IconKt.Icon_ww6aTOc_2(
                    Icons.Default.Close, "Close Search", null,
                    Color.White, composer, 3120, 4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        8.toByte() -> {
            val composer = `shouldStoreMetadata` as Composer
            val changed = `db` as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1445090487, changed, -1,
                        "cv.tvplus.ui.screens.ComposableSingletons\$WelcomeScreenKt.lambda\$1445090487.<anonymous> (WelcomeScreen.kt:109)",
                    )
                }
                // The image is read from the APK's assets. Crop fills the whole screen and trims
                // whichever axis overflows.
                ImageLoader.loadImage(
                    "file:///android_asset/hero_bg_fallback.webp",
                    "Background", Modifier.fillMaxSize(), null,
                    ContentScale.Crop, 0.0f, null, null, null, null, composer, 25014, 1000,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        9.toByte() -> {
            val composer = `shouldStoreMetadata` as Composer
            val changed = `db` as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -376563803, changed, -1,
                        "cv.tvplus.ui.screens.ComposableSingletons\$WelcomeScreenKt.lambda\$-376563803.<anonymous> (WelcomeScreen.kt:149)",
                    )
                }
                // Fit scales the logo to fit inside 300 by 120 dp without cropping, so one axis
                // may be left short of the box.
                ImageLoader.loadImage(
                    "file:///android_asset/cheervision_logo.png",
                    "CVTV+ Logo",
                    SizeKt.size_VpY3zN4(
                        Modifier, Dp(300.0f),
                        Dp(120.0f),
                    ),
                    null, ContentScale.Fit, 0.0f, null, null,
                    null, null, composer, 25014, 1000,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        10.toByte() -> {
            `ComposableSingletons$Wrapper_androidKt`.fqgfJP0XvsUMBqsh4U(
                `shouldStoreMetadata` as Composer,
                `db` as Int,
            )
        }

        // Branches 11 to 17 each take the node first and one value of the cast type second, then
        // return whatever the companion call returns.
        11.toByte() -> {
            ComposeUiNode.Companion.ZVZCp1erxFFIMsqYzk(
                `shouldStoreMetadata` as ComposeUiNode,
                `db` as Modifier,
            )
        }

        12.toByte() -> {
            ComposeUiNode.Companion.vjspxkHoffCjRmriWH(
                `shouldStoreMetadata` as ComposeUiNode,
                `db` as Density,
            )
        }

        13.toByte() -> {
            ComposeUiNode.Companion.PfSP7hRQTHFRgfwFv1(
                `shouldStoreMetadata` as ComposeUiNode,
                `db` as CompositionLocalMap,
            )
        }

        14.toByte() -> {
            ComposeUiNode.Companion.SBuWJ6hkhjgiyaRKjM(
                `shouldStoreMetadata` as ComposeUiNode,
                `db` as MeasurePolicy,
            )
        }

        15.toByte() -> {
            ComposeUiNode.Companion.BKlRxusYMqJ3AAGzuF(
                `shouldStoreMetadata` as ComposeUiNode,
                `db` as LayoutDirection,
            )
        }

        16.toByte() -> {
            ComposeUiNode.Companion.jV5qxWqEW5qnH1MGXi(
                `shouldStoreMetadata` as ComposeUiNode,
                `db` as ViewConfiguration,
            )
        }

        17.toByte() -> {
            ComposeUiNode.Companion.fqgfJP0XvsUMBqsh4U(
                `shouldStoreMetadata` as ComposeUiNode,
                `db` as Int,
            )
        }

        18.toByte() -> {
            // Adds an element to a context, keeping the interceptor as the outermost element
            val context = `shouldStoreMetadata` as ExecutionContext
            val element = `db` as ContextElement
            // Any element with the same key is removed first, so the new element replaces it and
            // the key never appears twice.
            val remaining = context.minusKey(element.key)
            val empty = EmptyContext.INSTANCE
            val result: ExecutionContext
            // When nothing else remains, the element itself is the whole context and no join
            // object is allocated.
            if (remaining === empty) {
                result = element as ExecutionContext
            } else {
                val interceptorKey = InterceptorKey.INSTANCE
                val interceptor = remaining.get(interceptorKey) as Interceptor?
                if (interceptor == null) {
                    result = JoinedContext(element, remaining)
                } else {
                    val rest = remaining.minusKey(interceptorKey)
                    result = if (rest === empty) {
                        // If the interceptor was the only other element, the join has just the
                        // interceptor and the new element.
                        JoinedContext(interceptor, element as ExecutionContext)
                    } else {
                        JoinedContext(interceptor, JoinedContext(element, rest))
                    }
                }
            }
            result
        }

        19.toByte() -> {
            // This works as a fold step. Once the accumulator is true it stays true without
            // checking the element. Otherwise the result is true only when the element is a ti3.
            `shouldStoreMetadata` as Boolean || `db` is ti3
        }

        20.toByte() -> {
            val context = `shouldStoreMetadata` as ExecutionContext
            val element = `db` as ContextElement
            // A ti3 element is never added as given. A fresh ti3() goes in its place, and every
            // other element is added unchanged.
            if (element is ti3) context.plus(ti3()) else context.plus(element as ExecutionContext)
        }

        21.toByte() -> {
            DataStoreImpl.EygNpP5QQLZqvsQ7ZA(
                `shouldStoreMetadata` as Message.Update<*>,
                `db` as Throwable,
            )
        }

        22.toByte() -> {
            // A damping ratio of 1.0 gives a critically damped spring, so alpha rises to 1 without
            // overshooting.
            fadeIn(animationSpec = spring(dampingRatio = 1.0f, stiffness = 1600.0f))
        }

        23.toByte() -> {
            // The content shrinks to 70% of its size while exiting.
            scaleOut(targetScale = 0.7f)
        }

        24.toByte() -> {
            DrawerState.Companion.rhX8YioBegr6AUv9Lo(
                `shouldStoreMetadata` as SaverScope,
                `db` as DrawerState,
            )
        }

        25.toByte() -> {
            DropdownMenuPositionProvider.fqgfJP0XvsUMBqsh4U(
                `shouldStoreMetadata` as IntRect,
                `db` as IntRect,
            )
        }

        26.toByte() -> {
            ExposedDropdownMenuPositionProvider.fqgfJP0XvsUMBqsh4U(
                `shouldStoreMetadata` as IntRect,
                `db` as IntRect,
            )
        }

        27.toByte() -> {
            LambdaBodies.apply(`shouldStoreMetadata`, `db`)
        }

        28.toByte() -> {
            val current = `shouldStoreMetadata` as Int
            val source = `db` as IntSource
            // A null from the source keeps the current value, so a missing value never overwrites
            // an existing one.
            source.getIntOrNull() ?: current
        }

        else -> {
            // This branch does the same as 28, so every byte without its own case also resolves to
            // the source value or the current one.
            val current = `shouldStoreMetadata` as Int
            val source = `db` as IntSource
            source.getIntOrNull() ?: current
        }
    }
}
