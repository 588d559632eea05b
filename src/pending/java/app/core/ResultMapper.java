/*
 * Implements a Guava Function whose behaviour is chosen by kind. Kinds 0 to 4 convert media3 track
 * types to and from Bundle. The other kinds map throwables, lists, booleans and program results to
 * fixed values: null, Boolean.FALSE, a built yl0, or a ym3 result constant. Each case casts its
 * input to the type it expects, so a caller must pair a kind with matching input or get
 * ClassCastException.
 */
package app.core;

import com.google.common.base.Function;
import ads_mobile_sdk.ym3;

import android.os.Bundle;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

import java.util.List;

public final class ResultMapper implements Function {
  public final byte kind;

  public ResultMapper(final byte b) {
    kind = b;
  }

  @Override
  public final Object apply(final Object result) {
    switch (kind) {
      case 0:
        return TrackGroup.fromBundle((Bundle) result);
      case 1:
        return ((TrackSelectionOverride) result).toBundle();
      case 2:
        return TrackSelectionOverride.fromBundle((Bundle) result);
      case 3:
        return ((Tracks.Group) result).toBundle();
      case 4:
        return Tracks.Group.fromBundle((Bundle) result);
      case 5:
        {
          final Throwable throwable = (Throwable) result;
          return null;
        }
      case 6:
        {
          final Throwable throwable = (Throwable) result;
          return null;
        }
      case 7:
        {
          final List list = (List) result;
          return null;
        }
      case 8:
        {
          final ProgramSource source = (ProgramSource) result;
          // Builds a yl0 message whose int value is set to 5, whatever the source holds.
          final MessageBuilder builder = ads_mobile_sdk.yl0.s();
          builder.setIntValue(5);
          return (ads_mobile_sdk.yl0) builder.build();
        }
      case 9:
        {
          final Throwable throwable = (Throwable) result;
          return Boolean.FALSE;
        }
      case 10:
        {
          final Throwable throwable = (Throwable) result;
          return ym3.RESULT_UNKNOWN;
        }
      case 11:
        {
          final Throwable throwable = (Throwable) result;
          return Boolean.FALSE;
        }
      case 12:
        {
          final Throwable throwable = (Throwable) result;
          return null;
        }
      case 13:
        {
          final Boolean flag = (Boolean) result;
          return null;
        }
      case 14:
        {
          final Throwable throwable = (Throwable) result;
          return null;
        }
      // Kind 15 never touches its input, so it accepts any object.
      case 15:
        return ym3.RESULT_UPDATED;
      case 16:
        {
          final InvalidResponse response = (InvalidResponse) result;
          return ym3.RESULT_FAILURE_INVALID_RESPONSE;
        }
      // Any kind outside 0 to 16, including negative bytes, lands here and expects a NoNewProgram.
      default:
        {
          final NoNewProgram noNewProgram = (NoNewProgram) result;
          return ym3.RESULT_NOOP_NO_NEW_PROGRAM;
        }
    }
  }
}
