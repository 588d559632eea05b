/*
 * Immutable Gson-mapped pair of an optional CdnNodeGroups and MusicServiceConfig. It follows the
 * Kotlin data-class pattern: copy, component accessors, value equality and hashing built from both
 * fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MusicPayload {
  public static final int STABILITY = 0;
  @SerializedName("")
  private final CdnNodeGroups extra;
  @SerializedName("music")
  private final MusicServiceConfig music;

  public MusicPayload(CdnNodeGroups extra, MusicServiceConfig music) {
    this.extra = extra;
    this.music = music;
  }

  public MusicPayload() {
    // Mask 3 sets bits 1 and 2, so both arguments fall back to null.
    this(null, null, 3, null);
  }

  // Bits set in mask select the default (null) for the matching argument
  public MusicPayload(CdnNodeGroups extra, MusicServiceConfig music, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : extra, (mask & 2) != 0 ? null : music);
  }

  /**
   * Here a set bit keeps the payload's current field instead of the passed value; for example,
   * mask 2 keeps payload.music and takes the new extra.
   */
  public static MusicPayload copy$default(MusicPayload payload, CdnNodeGroups extra, MusicServiceConfig music, int mask,
      Object unused) {
    return payload.copy((mask & 1) != 0 ? payload.extra : extra, (mask & 2) != 0 ? payload.music : music);
  }

  public final MusicPayload copy(CdnNodeGroups extra, MusicServiceConfig music) {
    return new MusicPayload(extra, music);
  }

  public final CdnNodeGroups getExtra() {
    return extra;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MusicPayload)) {
      return false;
    }
    MusicPayload that = (MusicPayload) other;
    // Intrinsics.areEqual is null-tolerant, so two payloads whose fields are both null compare
    // equal.
    if (!Intrinsics.areEqual(extra, that.extra)) {
      return false;
    }
    if (!Intrinsics.areEqual(music, that.music)) {
      return false;
    }
    return true;
  }

  public final CdnNodeGroups component1() {
    return extra;
  }

  @Override
  public int hashCode() {
    // Null fields count as 0, so a payload with both fields null hashes to 0; otherwise it is
    // extra's hash times 31 plus music's hash.
    return (extra == null ? 0 : extra.hashCode()) * 31 + (music != null ? music.hashCode() : 0);
  }

  public final MusicServiceConfig component2() {
    return music;
  }

  @Override
  public String toString() {
    CdnNodeGroups extra = this.extra;
    MusicServiceConfig music = this.music;
    return "" + extra + ", music=" + music + ")";
  }

  public final MusicServiceConfig getMusic() {
    return music;
  }
}
