/*
 * Maps a one-byte id to one fixed piece of Compose UI, so a single class can stand in for many
 * small composable lambdas of type (Composer, Int) -> Any?. A caller builds ComposableLambdaHolder
 * with an id, and the Compose runtime later calls invoke with its Composer and change flags.
 * invoke picks the branch for that id and passes the content to compose, which runs it against the
 * same Composer. The id is fixed at construction and is the only state, so each instance always
 * draws the same content.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
// (left-out kind 19, README) import androidx.compose.runtime.`ComposableSingletons$RecomposerKt`
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * The opt-in is needed because branches 5 and 16 call GlideImage, which Glide marks as
 * experimental.
 */
@OptIn(ExperimentalGlideComposeApi::class)
class ComposableLambdaHolder(private val id: Byte) : Function2<Composer, Int, Any?> {
    /**
     * p1 is the Composer that receives the emitted UI and p2 is the change bitmask, and both go to
     * compose unchanged. For example, an id of 7 yields a row with a 20 dp person icon, an 8 dp
     * gap and a dimmed "Username" label. Any id without its own branch, such as 29 or a negative
     * byte, falls to the else case and draws the centred "Scan QR Code" title.
     */
    override fun invoke(p1: Composer, p2: Int): Any? = when (id) {
        // Ids 0, 1 and 4 produce the identical white back arrow, while id 20 differs only in
        // fixing the icon at 24 dp.
        0.toByte() -> compose(p1, p2) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }
        1.toByte() -> compose(p1, p2) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }
        2.toByte() -> compose(p1, p2) { Icon(imageVector = Icons.Default.MoreVert, contentDescription = "Select Source", tint = Color.White) }
        3.toByte() -> compose(p1, p2) { Text(text = "Select Stream Source", style = androidx.compose.material3.MaterialTheme.typography.titleLarge) }
        4.toByte() -> compose(p1, p2) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }
        5.toByte() -> compose(p1, p2) { GlideImage(model = "file:///android_asset/hero_bg_fallback.webp", contentDescription = "Background", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        // Ids 6 and 9 are 12 sp red validation messages that pair with the username and password
        // labels built by ids 7 and 10.
        6.toByte() -> compose(p1, p2) { Text(text = "Username cannot contain spaces", color = Color.Red, fontSize = 12.sp) }
        7.toByte() -> compose(p1, p2) {
                                // The icon has a null content description, so accessibility
                                // services read only the text beside it. Icon and text share the
                                // same 70% white.
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Icon(Icons.Default.Person, null, Modifier.size(20.dp), tint = Color.White.copy(alpha = 0.7f))
                                    Spacer(modifier = Modifier.width(8.dp))
                                    Text("Username", color = Color.White.copy(alpha = 0.7f))
                                }
                            }
        // Unlike the icons inside the label rows, this key icon carries its own content
        // description, so it is announced on its own.
        8.toByte() -> compose(p1, p2) { Icon(Icons.Default.Key, "Use a saved login", tint = Color.White.copy(alpha = 0.7f)) }
        9.toByte() -> compose(p1, p2) { Text(text = "Password cannot contain spaces", color = Color.Red, fontSize = 12.sp) }
        10.toByte() -> compose(p1, p2) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Icon(Icons.Default.Lock, null, Modifier.size(20.dp), tint = Color.White.copy(alpha = 0.7f))
                                    Spacer(modifier = Modifier.width(8.dp))
                                    Text("Password", color = Color.White.copy(alpha = 0.7f))
                                }
                            }
        11.toByte() -> compose(p1, p2) { Text(text = "App Restart Required") }
        // Ids 11 and 12 form a title and a two-part body. Ids 13 and 14 are standalone titles, and
        // ids 17 and 18 are another white title and body pair.
        12.toByte() -> compose(p1, p2) {
                Column {
                    Text("The app has been in the background for more than 3 hours. For security and optimal performance, please restart the app to refresh new content.")
                    Spacer(modifier = Modifier.height(8.dp))
                    Text("Thank you!", style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
                }
            }
        13.toByte() -> compose(p1, p2) { Text(text = "No Internet Connection") }
        14.toByte() -> compose(p1, p2) { Text(text = "Ad Blocker Detected") }
        // This search hint is drawn at 12 sp. The wider search hint in id 21 sets a grey colour
        // and a font family instead of a size.
        15.toByte() -> compose(p1, p2) { Text(text = "Search channels", fontSize = 12.sp) }
        16.toByte() -> compose(p1, p2) {
                                // Fit scales the logo so all of it stays visible within the fixed
                                // 48 dp height, rather than cropping it as the id 5 background
                                // does.
                                GlideImage(
                                    model = "file:///android_asset/cheervision_logo.png",
                                    contentDescription = "Example Player",
                                    contentScale = androidx.compose.ui.layout.ContentScale.Fit,
                                    modifier = Modifier.height(48.dp)
                                )
                            }
        17.toByte() -> compose(p1, p2) { Text(text = "Continue Playing?", color = Color.White, fontWeight = FontWeight.Bold) }
        18.toByte() -> compose(p1, p2) { Text(text = "Do you want to continue playing radio in the background after exiting?", color = Color.White) }
        // This is the only branch that skips compose(). Whatever the called function returns is
        // handed back unchanged.
        // Kind 19 is left out (README): runtime-internal ComposableSingletons$RecomposerKt lambda (private library class); nothing builds kind 19.
        /* 19.toByte() -> `ComposableSingletons$RecomposerKt`.fqgfJP0XvsUMBqsh4U(p1, p2) */
        20.toByte() -> compose(p1, p2) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", modifier = Modifier.size(24.dp), tint = Color.White) }
        // The font family is read from Typography4, whereas ids 3 and 12 take their styles from
        // MaterialTheme.typography.
        21.toByte() -> compose(p1, p2) { Text(text = "Search TV, Radio, VOD...", color = Color.Gray, fontFamily = Typography4.defaultFontFamily) }
        22.toByte() -> compose(p1, p2) { Icon(imageVector = Icons.Default.Search, contentDescription = "Search", tint = Color.White) }
        23.toByte() -> compose(p1, p2) { Icon(imageVector = Icons.Default.Clear, contentDescription = "Clear", tint = Color.White) }
        24.toByte() -> compose(p1, p2) { Text(text = "Use a cloud speech model?") }
        25.toByte() -> compose(p1, p2) {
            // The string literals join at each + into one Text, and the \n\n puts a blank line
            // between the two paragraphs. Ids 24 and 25 are the title and body of this warning,
            // and ids 27 and 28 repeat exactly the same text.
            Text(text = "Auto-subtitles will stream this channel's audio to your chosen online API and transcribe it in real time using your provider's AI model. " +
                "Because it runs continuously while you watch, this can get expensive — you're billed for the audio sent to your account.\n\n" +
                "If your device supports it, we recommend the on-device (local) speech model instead: it's free, keeps audio on your device, and works offline.")
        }
        26.toByte() -> compose(p1, p2) {
            // fillMaxWidth gives the text the full row width, so TextAlign.Center centres it
            // across that width rather than within a box only as wide as the words. The else
            // branch repeats this exact title.
            Text(
                text = "Scan QR Code",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
        }
        27.toByte() -> compose(p1, p2) { Text(text = "Use a cloud speech model?") }
        28.toByte() -> compose(p1, p2) {
            Text(text = "Auto-subtitles will stream this channel's audio to your chosen online API and transcribe it in real time using your provider's AI model. " +
                "Because it runs continuously while you watch, this can get expensive — you're billed for the audio sent to your account.\n\n" +
                "If your device supports it, we recommend the on-device (local) speech model instead: it's free, keeps audio on your device, and works offline.")
        }
        else -> compose(p1, p2) {
            Text(
                text = "Scan QR Code",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
        }
    }

    // A composable lambda compiles to a (Composer, Int) function that does its own skip and trace handling.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit): Any? {
        (content as (Composer, Int) -> Unit)(composer, changed)
        // Returning Unit gives invoke's Any? result the same value for every branch that goes
        // through compose, whatever the content draws.
        return Unit
    }
}
