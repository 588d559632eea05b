@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(ExperimentalGlideComposeApi::class)

package app.core

import ads_mobile_sdk.ti3
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExposedDropdownMenuPositionProvider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.internal.DropdownMenuPositionProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * Each instance runs one fixed body picked by the byte passed at construction, and invoke casts
 * its two arguments to the types that body expects. A mismatched argument fails with
 * ClassCastException, and any byte outside 0 to 28 falls through to the else branch.
 */
@OptIn(InternalComposeApi::class)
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
                composeWith(composer, changed and 1) {
                    Icon(Icons.Default.Close, "Close", tint = Palette.ICON_TINT)
                }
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
            // Kind 1 is left out (README): ComposableSingletons$SubcomposeLayoutKt's lambda is a private compose-ui member no public member reaches; nothing builds kind 1.
            /*
            `ComposableSingletons$SubcomposeLayoutKt`.fqgfJP0XvsUMBqsh4U(
                `shouldStoreMetadata` as Composer,
                `db` as Int,
            )
            */
            Unit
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
                composeWith(composer, changed and 1) {
                    Icon(arrowBack, "Back", Modifier.size(24.dp), tint = white)
                }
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
                composeWith(composer, changed and 1) {
                    Text("Package Conflict")
                }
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
                composeWith(composer, changed and 1) {
                val modifier = Modifier.padding(12.dp)
                val bodySmall = MaterialTheme.typography.bodySmall
                Text(
                    "adb uninstall cv.tvplus", modifier, fontWeight = FontWeight.Medium,
                    style = bodySmall,
                )
                }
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
                // The column's children, top to bottom: explanation, a 12 dp gap, hint, an 8 dp
                // gap, the command surface, an 8 dp gap, and the closing line.
                composeWith(composer, changed and 1) {
                    Column {
                        val theme = MaterialTheme
                        Text(
                            "The previous version was signed differently. To install the new version, you must fully uninstall the old one first.",
                            style = theme.typography.bodyMedium,
                        )
                        Spacer(Modifier.height(12.dp))
                        Text(
                            "If normal uninstall doesn't work (common on Android TV), connect a computer and run:",
                            color = theme.colorScheme.onSurfaceVariant,
                            style = theme.typography.bodySmall,
                        )
                        Spacer(Modifier.height(8.dp))
                        // The surface fills the column width with 8 dp rounded corners. Its
                        // content is the command text of branch 4.
                        Surface(
                            Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                            color = theme.colorScheme.surfaceVariant,
                            content = CronetValueByte(4) as @Composable () -> Unit,
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            "Then install the new APK again.",
                            color = theme.colorScheme.onSurfaceVariant,
                            style = theme.typography.bodySmall,
                        )
                    }
                }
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
                composeWith(composer, changed and 1) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White)
                }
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
                composeWith(composer, changed and 1) {
                    Icon(Icons.Default.Close, "Close Search", tint = Color.White)
                }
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
                composeWith(composer, changed and 1) {
                    GlideImage(
                        "file:///android_asset/hero_bg_fallback.webp",
                        "Background", Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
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
                composeWith(composer, changed and 1) {
                    GlideImage(
                        "file:///android_asset/cheervision_logo.png",
                        "CVTV+ Logo",
                        Modifier.size(300.dp, 120.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        10.toByte() -> {
            // Kind 10 is left out (README): ComposableSingletons$Wrapper_androidKt's lambda is a private compose-ui member no public member reaches; nothing builds kind 10.
            /*
            `ComposableSingletons$Wrapper_androidKt`.fqgfJP0XvsUMBqsh4U(
                `shouldStoreMetadata` as Composer,
                `db` as Int,
            )
            */
            Unit
        }

        // Branches 11 to 17 each take the node first and one value of the cast type second, then
        // return whatever the companion call returns.
        11.toByte() -> {
            ComposeUiNode.Companion.SetModifier.invoke(
                `shouldStoreMetadata` as ComposeUiNode,
                `db` as Modifier,
            )
        }

        12.toByte() -> {
            ComposeUiNode.Companion.SetDensity.invoke(
                `shouldStoreMetadata` as ComposeUiNode,
                `db` as Density,
            )
        }

        13.toByte() -> {
            ComposeUiNode.Companion.SetResolvedCompositionLocals.invoke(
                `shouldStoreMetadata` as ComposeUiNode,
                `db` as CompositionLocalMap,
            )
        }

        14.toByte() -> {
            ComposeUiNode.Companion.SetMeasurePolicy.invoke(
                `shouldStoreMetadata` as ComposeUiNode,
                `db` as MeasurePolicy,
            )
        }

        15.toByte() -> {
            ComposeUiNode.Companion.SetLayoutDirection.invoke(
                `shouldStoreMetadata` as ComposeUiNode,
                `db` as LayoutDirection,
            )
        }

        16.toByte() -> {
            ComposeUiNode.Companion.SetViewConfiguration.invoke(
                `shouldStoreMetadata` as ComposeUiNode,
                `db` as ViewConfiguration,
            )
        }

        17.toByte() -> {
            ComposeUiNode.Companion.SetCompositeKeyHash.invoke(
                `shouldStoreMetadata` as ComposeUiNode,
                `db` as Int,
            )
        }

        18.toByte() -> {
            // Kind 18 is left out (README): CoroutineContext.plus's fold step builds kotlin's internal CombinedContext (JoinedContext), which no public member reaches; nothing builds kind 18.
            /*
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
            */
            Unit
        }

        19.toByte() -> {
            // This works as a fold step. Once the accumulator is true it stays true without
            // checking the element. Otherwise the result is true only when the element is a ti3.
            `shouldStoreMetadata` as Boolean || `db` is ti3
        }

        20.toByte() -> {
            val context = `shouldStoreMetadata` as kotlin.coroutines.CoroutineContext
            val element = `db` as kotlin.coroutines.CoroutineContext.Element
            // A ti3 element is never added as given. A fresh ti3() goes in its place, and every
            // other element is added unchanged.
            if (element is ti3) context.plus(ti3()) else context.plus(element)
        }

        21.toByte() -> {
            // Kind 21 is left out (README): DataStoreImpl's lambda is an internal datastore member no public member reaches; nothing builds kind 21.
            /*
            DataStoreImpl.EygNpP5QQLZqvsQ7ZA(
                `shouldStoreMetadata` as Message.Update<*>,
                `db` as Throwable,
            )
            */
            Unit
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
            // Kind 24 is left out (README): DrawerState.Companion's Saver lambda is a private material3 member no public member reaches; nothing builds kind 24.
            /*
            DrawerState.Companion.rhX8YioBegr6AUv9Lo(
                `shouldStoreMetadata` as SaverScope,
                `db` as DrawerState,
            )
            */
            Unit
        }

        25.toByte() -> {
            // Kind 25 is left out (README): DropdownMenuPositionProvider's lambda is an internal material3 member no public member reaches; nothing builds kind 25.
            /*
            DropdownMenuPositionProvider.fqgfJP0XvsUMBqsh4U(
                `shouldStoreMetadata` as IntRect,
                `db` as IntRect,
            )
            */
            Unit
        }

        26.toByte() -> {
            // Kind 26 is left out (README): ExposedDropdownMenuPositionProvider's lambda is an internal material3 member no public member reaches; nothing builds kind 26.
            /*
            ExposedDropdownMenuPositionProvider.fqgfJP0XvsUMBqsh4U(
                `shouldStoreMetadata` as IntRect,
                `db` as IntRect,
            )
            */
            Unit
        }

        27.toByte() -> {
            // Kind 27 is left out (README): LambdaBodies.apply is declared nowhere and its one use does not show what it does; nothing builds kind 27.
            /*
            LambdaBodies.apply(`shouldStoreMetadata`, `db`)
            */
            Unit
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
