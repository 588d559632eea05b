// Stand-in for androidx.tv:tv-material's Surface (androidx.tv.material3.Surface), which no registry
// here serves. Only the parameters MainActivity passes (modifier, shape, content with a BoxScope
// receiver); it hands on to androidx.compose.material3.Surface with a Box around the content.
package androidx.tv.material3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    content: @Composable BoxScope.() -> Unit
) {
    androidx.compose.material3.Surface(modifier = modifier, shape = shape) {
        Box(propagateMinConstraints = true, content = content)
    }
}
