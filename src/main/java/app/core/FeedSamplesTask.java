/*
 * Feeds one chunk of PCM bytes through the resampler's conversion and resampling into its voice
 * activity detector, and hands each detected speech segment's samples to resampler.transform. The
 * task reads and writes state it shares with the AudioResampler: running, stopped, initialized,
 * frameCount and activeCount. Any failure is swallowed, and activeCount is decremented once at the
 * end.
 */
package app.core;

import com.k2fsa.sherpa.onnx.SpeechSegment;

public final class FeedSamplesTask implements Runnable {
   public final AudioResampler resampler;
   public final byte[] samples;
   public final int sampleRate;
   public final int offset;
   public final int length;

   public FeedSamplesTask(AudioResampler resampler, byte[] samples, int sampleRate, int offset, int length) {
      this.resampler = resampler;
      this.samples = samples;
      this.sampleRate = sampleRate;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final void run() {
      AudioResampler resampler = this.resampler;
      byte[] samples = this.samples;
      int sampleRate = this.sampleRate;
      int offset = this.offset;
      int length = this.length;
      resampler.getClass();

      try {
         // While running is set, the whole chunk is dropped, but activeCount is still decremented
         // below.
         if (!resampler.running) {
            // A pending stop is consumed once: the detector is cleared and reset, and the silence
            // counter starts over.
            if (resampler.stopped) {
               resampler.stopped = false;

               try {
                  resampler.vad.clear();
                  resampler.vad.reset();
               } catch (Throwable ignored) {
               }

               resampler.initialized = false;
               resampler.frameCount = 0;
            }

            float[] converted = resampler.convertPcm(offset, length, samples);
            if (converted != null && converted.length != 0) {
               float[] resampled = resampler.resample(sampleRate, converted);
               // Nothing is fed to the detector when resampling yields no samples.
               if (resampled.length != 0) {
                  resampler.vad.acceptWaveform(resampled);
                  int segmentsSeen = 0;

                  while (true) {
                     if (resampler.vad.empty()) {
                        // Reset the detector after a long stretch without speech
                        if (segmentsSeen == 0 && !resampler.vad.isSpeechDetected()) {
                           resampler.frameCount += resampled.length;
                           // For example, chunks of 3200 resampled samples reach 192000 after 60
                           // silent chunks, which triggers a reset.
                           if (resampler.frameCount >= 192000) {
                              try {
                                 resampler.vad.clear();
                                 resampler.vad.reset();
                              } catch (Throwable ignored) {
                              }

                              resampler.frameCount = 0;
                           }
                        } else {
                           resampler.frameCount = 0;
                        }
                        break;
                     }

                     SpeechSegment segment = resampler.vad.front();
                     resampler.vad.pop();
                     // The segment is popped before this check, so it is discarded rather than
                     // left queued when running becomes true mid-loop.
                     if (resampler.running) {
                        break;
                     }

                     if (segment.getSamples().length != 0) {
                        resampler.transform.invoke(segment.getSamples());
                     }

                     segmentsSeen = 1;
                  }
               }
            }
         }
      } catch (Throwable ignored) {
      }

      // This sits outside the try, so the count drops even when conversion or the detector throws.
      resampler.activeCount.decrementAndGet();
   }
}
