/*
 * A splash screen that stays up for about five seconds and then calls onContinue once, while
 * drawing a background, a logo, a welcome line with animated dots and a version label. The
 * background and logo come from the view model's backgroundHolder state flow, so the screen
 * recomposes whenever it emits. Each side effect is tied to the composable's time in composition.
 * One effect keeps the screen awake, and two coroutines keyed on Unit run the countdown and the
 * dot animation. All of them stop or are cancelled when the screen leaves composition.
 */
package app.core

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.hilt.navigation.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

/**
 * Welcome screen with background, logo, prompt and version info.
 * Continues automatically after a countdown.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun WelcomeScreen(
    onContinue: () -> Unit,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    viewModel: BackgroundConfigStore = hiltViewModel()
) {
    val logoState by viewModel.backgroundHolder.collectAsState()
    // The countdown starts at 5 and the loop below subtracts one per second for five rounds, so it
    // reaches 0 on the last round, about 5 s in; raising this start value without raising the
    // repeat count means 0 is never reached and onContinue never fires.
    var countdown by remember { mutableStateOf(5) }
    // Guards against calling onContinue twice; being remembered, it resets only if the screen
    // leaves composition and enters again, which also restarts the countdown.
    var hasTriggeredContinue by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Computed once per composition with no keys; for example, versionName "2.3" on a device whose
    // first ABI is arm64-v8a gives "V2.3-arm64-v8a".
    val versionInfo = remember {
        // getPackageInfo throws when the package name cannot be resolved, and then the label falls
        // back to "1.0.0".
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            "1.0.0"
        }
        // SUPPORTED_ABIS lists ABIs in the device's order of preference; an empty array gives
        // "unknown".
        val architecture = Build.SUPPORTED_ABIS.firstOrNull() ?: "unknown"
        "V$versionName-$architecture"
    }
    
    // Keep screen on while splash is visible
    val view = LocalView.current
    DisposableEffect(Unit) {
        // The window is found only when the view's context is itself an Activity; any other
        // context yields null and both flag calls are skipped.
        val window = (view.context as? Activity)?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            // Clearing the flag on dispose hands screen timeout back to normal behaviour once the
            // splash leaves composition.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
    
    // Countdown timer that continues once the countdown reaches 0
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so the countdown starts once, at first composition, and
        // runs whatever the background (solid, or the cached image of a later start).
        if (!hasTriggeredContinue) {
            repeat(5) {
                // delay suspends and is cancellable, so if the screen leaves composition before
                // the fifth second, the coroutine ends and onContinue is not called.
                kotlinx.coroutines.delay(1000)
                if (!hasTriggeredContinue) {
                    countdown = countdown - 1
                    // When countdown reaches 0, trigger continue
                    if (countdown == 0) {
                        hasTriggeredContinue = true
                        onContinue()
                    }
                }
            }
        }
    }
    
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Background - either solid black or image
        if (logoState.useSolidBackground) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black)
            )
        } else {
            // Only a failed load falls back to the black box below; the image is cropped to fill
            // the whole screen.
            GlideImage(
                model = logoState.backgroundUrl,
                contentDescription = "Background",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                failure = placeholder {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black)
                    )
                }
            )
        }

        // Gradient overlay
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.3f),
                            Color.Black.copy(alpha = 0.7f)
                        )
                    )
                )
        )
        
        // Logo
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ContentScale.Fit keeps the logo's aspect ratio inside a fixed 300×120 dp area; on
            // failure, an empty box leaves the area blank.
            GlideImage(
                model = logoState.logoUrl,
                contentDescription = "Brightwave Play Logo",
                modifier = Modifier.size(300.dp, 120.dp),
                contentScale = ContentScale.Fit,
                failure = placeholder {
                    Box(modifier = Modifier.fillMaxSize())
                }
            )
        }
        
        // Bottom message and prompt with animated dots
        var dotCount by remember { mutableIntStateOf(0) }
        LaunchedEffect(Unit) {
            // The loop never exits by itself; it ends only when the effect's coroutine is
            // cancelled as the screen leaves composition.
            while (true) {
                // Cycle through 0→4 dots, then pause for 3 seconds
                repeat(5) {
                    kotlinx.coroutines.delay(500)
                    // The modulo wraps the count, so the five steps go 1, 2, 3, 4, 0. Each cycle
                    // therefore ends with no dots and holds that during the 3 s pause, for a 5.5 s
                    // cycle.
                    dotCount = (dotCount + 1) % 5
                }
                // Pause for 3 seconds before repeating
                kotlinx.coroutines.delay(3000)
            }
        }
        // Read again on each recomposition, which happens every 500 ms as dotCount changes.
        val remoteButtonText = welcomePromptText()
        val dotsString = ".".repeat(dotCount)
        val fullPromptText = remoteButtonText + dotsString
        
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 64.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Welcome to Brightwave Play",
                color = Color.White.copy(alpha = 0.9f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = fullPromptText,
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
        
        // Version/Architecture info - bottom right
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(horizontal = 32.dp, vertical = 16.dp)
        ) {
            // versionInfo is remembered, so the package lookup is not repeated when the dot
            // animation recomposes the screen.
            Text(
                text = versionInfo,
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/** The prompt under the welcome line (the screen continues by itself, so it only says it is loading). */
@Composable
fun welcomePromptText(): String = stringResource(cv.tvplus.R.string.welcome_prompt)
