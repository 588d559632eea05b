/*
 * Forwards two media3 callbacks, processed input frames and rendered textures, to static
 * MultipleInputVideoGraph methods along with the graph given at construction. This lets one object
 * be registered as both listener types.
 */
package app.core;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.OnInputFrameProcessedListener;
import androidx.media3.effect.GlTextureProducer;
import androidx.media3.effect.MultipleInputVideoGraph;

public final class VideoGraphListener implements OnInputFrameProcessedListener, GlTextureProducer.Listener {
    public final MultipleInputVideoGraph graph;

    public VideoGraphListener(MultipleInputVideoGraph multipleInputVideoGraph) {
        this.graph = multipleInputVideoGraph;
    }

    @Override // androidx.media3.common.OnInputFrameProcessedListener
    public void onInputFrameProcessed(int i, long j) {
        // The texture id and presentation time pass through unchanged, with the graph as the first
        // argument.
        MultipleInputVideoGraph.fqgfJP0XvsUMBqsh4U(this.graph, i, j);
    }

    @Override // androidx.media3.effect.GlTextureProducer.Listener
    public void onTextureRendered(
            GlTextureProducer glTextureProducer, GlTextureInfo glTextureInfo, long j, long j2) {
        MultipleInputVideoGraph.ZVZCp1erxFFIMsqYzk(
                this.graph, glTextureProducer, glTextureInfo, j, j2);
    }
}
