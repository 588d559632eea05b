/*
 * Draws an image for Compose by delegating to whatever painter painterState holds, with the alpha
 * and color filter Compose applies to this painter. Work runs in AsyncPainterTask coroutines: one
 * starts on the parent scope at construction, and another starts on a supervised main-thread scope
 * whenever the painter is remembered with no job in flight. onForgotten cancels that job and
 * clears the drawable and the painter, so a later onRemembered starts over. Remember callbacks
 * also reach the inner painter when it is a RememberObserver.
 */
package app.core

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.ktx.ExperimentGlideFlows
import com.bumptech.glide.integration.ktx.InternalGlideApi
import com.bumptech.glide.integration.ktx.ResolvableGlideSize
import com.bumptech.glide.integration.ktx.Status
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.plus
import kotlinx.coroutines.launch

@OptIn(InternalGlideApi::class, ExperimentGlideFlows::class)
class AsyncPainter(
    val imageRequest: RequestBuilder<Drawable>?,
    val source: ResolvableGlideSize?,
    parentScope: CoroutineScope,
    val lifecycleOwner: LifecycleOwner
) : Painter(), RememberObserver {

    /**
     * Job launched in onRemembered; null means none is in flight, so the next onRemembered
     * launches a new one.
     */
    var currentJob: Job? = null

    val loadState: MutableState<Status> = mutableStateOf(Status.CLEARED)
    val drawable: MutableState<Drawable?> = mutableStateOf(null)
    val alpha: MutableState<Float> = mutableStateOf(1f)
    val colorFilter: MutableState<ColorFilter?> = mutableStateOf(null)
    val painterState: MutableState<Painter?> = mutableStateOf(null)

    // Scope for requests started in onRemembered, tied to the parent scope's job
    val jobDispatchContext: CoroutineScope

    init {
        val parentJob = parentScope.coroutineContext.job
        // A SupervisorJob whose parent is the parent scope's job: cancelling the parent scope
        // cancels these requests, but a failing request cancels neither the parent nor its
        // siblings.
        val scope = parentScope + SupervisorJob(parentJob)
        jobDispatchContext = scope + Dispatchers.Main.immediate
        parentScope.launch(block = AsyncPainterTask(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Returning true tells Painter that alpha is handled here; onDraw passes it on to the inner
     * painter.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha.value = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter.value = colorFilter
        return true
    }

    fun getPainter(): Painter? = painterState.value

    /**
     * Size.Unspecified until painterState holds a painter.
     */
    override val intrinsicSize: Size
        get() = getPainter()?.intrinsicSize ?: Size.Unspecified

    override fun onAbandoned() {
        (getPainter() as? RememberObserver)?.onAbandoned()
    }

    override fun DrawScope.onDraw() {
        val painter = getPainter()
        if (painter != null) {
            with(painter) {
                draw(size, this@AsyncPainter.alpha.value, this@AsyncPainter.colorFilter.value)
            }
        }
    }

    override fun onForgotten() {
        (getPainter() as? RememberObserver)?.onForgotten()
        currentJob?.cancel(null)
        currentJob = null
        drawable.value = null
        painterState.value = null
    }

    override fun onRemembered() {
        (getPainter() as? RememberObserver)?.onRemembered()

        if (currentJob == null) {
            // The request is not in flight, launch a new one.
            val task = AsyncPainterTask(this, null, 1)
            currentJob = jobDispatchContext.launch(block = task as suspend CoroutineScope.() -> Unit)
        }

        if (lifecycleOwner.lifecycle.currentState < Lifecycle.State.STARTED) {
            // If the lifecycle is not started, stop any animatable drawable.
            (drawable.value as? Animatable)?.stop()
        }
    }

}
