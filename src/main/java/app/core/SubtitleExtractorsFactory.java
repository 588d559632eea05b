/*
 * Wraps a DefaultExtractorsFactory so every extractor array it builds passes through
 * replaceExtractors, which swaps TS, FLV and PS extractors for newly built ones in place. The
 * subtitle parser factory is held both here and in the delegate, and the constructor and setter
 * update both. This lets extractors made by the delegate and the locally built TsExtractor parse
 * subtitles the same way.
 */
package app.core;

import android.net.Uri;

import androidx.media3.common.Format;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class SubtitleExtractorsFactory implements ExtractorsFactory {
   /**
    * A single CEA-608 format on accessibility channel 1, handed to the payload reader factory of
    * each replacement TsExtractor.
    */
   public static final List CEA608_FORMATS;
   public final DefaultExtractorsFactory delegate;
   public SubtitleParser.Factory subtitleParserFactory;

   static {
      List formats = CollectionsKt.listOf(new Format.Builder().setSampleMimeType("application/cea-608").setAccessibilityChannel(1).build());
      CEA608_FORMATS = formats;
   }

   public SubtitleExtractorsFactory(DefaultExtractorsFactory delegate, SubtitleParser.Factory subtitleParserFactory) {
      this.delegate = delegate;
      this.subtitleParserFactory = subtitleParserFactory;
      // Pushed into the delegate right away, so its first createExtractors call already uses this
      // parser factory.
      delegate.setSubtitleParserFactory(subtitleParserFactory);
   }

   // Swaps the default TS, FLV and PS extractors for customised ones.
   public final void replaceExtractors(Extractor[] extractors) {
      // Works in place on the caller's array; entries of other types stay as they are, and an
      // empty array is left unchanged.
      int length = extractors.length;

      for(int i = 0; i < length; ++i) {
         Extractor extractor = extractors[i];
         if (extractor instanceof TsExtractor) {
            // The last argument is the timestamp search byte count; the parser factory is read
            // from the field on each call, so a later setter affects only arrays built afterwards.
            extractors[i] = new TsExtractor(1, 0, this.subtitleParserFactory, new TimestampAdjuster(0L), new ExtendedTsPayloadReaderFactory(32, CEA608_FORMATS), 112800);
         } else if (extractor instanceof FlvExtractor) {
            extractors[i] = new FlvExtractor();
         } else if (extractor instanceof PsExtractor) {
            extractors[i] = new PsExtractor();
         }
      }

   }

   @Override
   public final Extractor[] createExtractors() {
      Extractor[] extractors = this.delegate.createExtractors();
      this.replaceExtractors(extractors);
      return extractors;
   }

   @Override
   public final Extractor[] createExtractors(Uri uri, Map responseHeaders) {
      Extractor[] extractors = this.delegate.createExtractors(uri, responseHeaders);
      this.replaceExtractors(extractors);
      return extractors;
   }

   @Override
   public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
      this.subtitleParserFactory = subtitleParserFactory;
      this.delegate.setSubtitleParserFactory(subtitleParserFactory);
      return (ExtractorsFactory)this;
   }
}
