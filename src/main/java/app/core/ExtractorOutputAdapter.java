/*
 * Adapts a TsPesReader to Media3's ExtractorOutput, so an extractor writes all samples into the
 * reader's trackOutput. Seek maps and end-of-tracks notices are ignored.
 */
package app.core;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public final class ExtractorOutputAdapter implements ExtractorOutput {
    public final TsPesReader reader;

    public ExtractorOutputAdapter(TsPesReader outer) {
        this.reader = outer;
    }

    @Override // androidx.media3.extractor.ExtractorOutput
    public final void seekMap(SeekMap seekMap) {
    }

    // Every track id maps to the reader's single output.
    @Override // androidx.media3.extractor.ExtractorOutput
    public final TrackOutput track(int id, int type) {
        // The field is read on each call, so a trackOutput assigned later is what new track
        // requests receive.
        TrackOutput output = this.reader.trackOutput;
        return output;
    }

    @Override // androidx.media3.extractor.ExtractorOutput
    public final void endTracks() {
    }
}
