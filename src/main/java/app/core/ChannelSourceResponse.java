/*
 * Holds one ChannelInfo that Gson reads from the "channel" JSON key, with Kotlin data-class style
 * accessors, copy, equality and hashing. The no-argument constructor passes mask 1 to the masked
 * constructor, so the channel starts as a ChannelInfo built from that class's own masked defaults
 * instead of null.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSourceResponse {
   public static final int $stable = 8;
   @SerializedName("channel")
   private final ChannelInfo channel;

   public ChannelSourceResponse(ChannelInfo channel) {
      this.channel = channel;
   }

   // Bit 0 of mask set: a default ChannelInfo is used instead of the given one.
   public ChannelSourceResponse(ChannelInfo channel, int mask, DefaultConstructorMarker marker) {
      // The ChannelInfo call passes 1023 as its mask, which has the ten low bits set, with every
      // positional argument left null or false.
      this((mask & 1) != 0
            ? new ChannelInfo(null, null, null, null, null, null, null, null, false, null, 1023, null) : channel);
   }

   public final ChannelInfo component1() {
      return this.channel;
   }

   public final ChannelInfo getChannel() {
      return this.channel;
   }

   public final ChannelSourceResponse copy(ChannelInfo channel) {
      return new ChannelSourceResponse(channel);
   }

   // Bit 0 of mask set: the current channel is kept.
   public static ChannelSourceResponse copy$default(ChannelSourceResponse response, ChannelInfo channel, int mask, Object marker) {
      if ((mask & 1) != 0) {
         channel = response.channel;
      }

      return response.copy(channel);
   }

   public String toString() {
      return "ChannelSourceResponse(channel=" + this.channel + ")";
   }

   public int hashCode() {
      // The channel is hashed without a null check, so a null channel given to the primary
      // constructor throws here, while equals still accepts it.
      return this.channel.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelSourceResponse)) {
         return false;
      } else {
         ChannelSourceResponse response = (ChannelSourceResponse)other;
         // Two null channels compare equal; otherwise the result comes from ChannelInfo.equals.
         return Intrinsics.areEqual(this.channel, response.channel);
      }
   }

   public ChannelSourceResponse() {
      // Mask 1 sets bit 0, so the null argument is ignored and a default ChannelInfo is built.
      this(null, 1, null);
   }
}
