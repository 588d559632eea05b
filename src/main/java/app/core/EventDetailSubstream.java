/*
 * Holds one substream record as seven final fields that Gson maps by their SerializedName keys:
 * id, name, tag, uri, source tag, locale and a list of StreamSource. Each field has a plain getter
 * and an Alias getter that return the same value. The no-argument constructor goes through the
 * mask constructor, so every field takes its default. copy$default resolves a mask against an
 * existing instance before copy builds a new one. equals compares all seven fields
 * null-tolerantly, while hashCode guards only tag and sourceTag.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventDetailSubstream {
   @SerializedName("id")
   private final String id;
   @SerializedName("name")
   private final String name;
   @SerializedName("tag")
   private final String tag;
   @SerializedName("uri")
   private final String uri;
   @SerializedName("source_tag")
   private final String sourceTag;
   @SerializedName("locale")
   private final String locale;
   @SerializedName("sources")
   private final List<StreamSource> sources;
   public static final int STABILITY = 8;

   public EventDetailSubstream(String id, String name, String tag, String uri, String sourceTag, String locale, List<StreamSource> sources) {
      super();
      this.id = id;
      this.name = name;
      this.tag = tag;
      this.uri = uri;
      this.sourceTag = sourceTag;
      this.locale = locale;
      this.sources = sources;
   }

   public EventDetailSubstream() {
      // 127 is binary 1111111, which sets all seven mask bits, so id, name, uri and locale become
      // empty strings, tag and sourceTag become null and sources becomes an empty list; the null
      // marker only selects this constructor signature.
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (List)null, 127, (DefaultConstructorMarker)null);
   }

   public final String getUri() {
      return this.uri;
   }

   public final String getTag() {
      return this.tag;
   }

   public final List<StreamSource> getSources() {
      return this.sources;
   }

   public final String getLocale() {
      return this.locale;
   }

   public final String getSourceTag() {
      return this.sourceTag;
   }

   public final String getId() {
      return this.id;
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls
      // as equal and otherwise defers to equals, and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof EventDetailSubstream)) {
         return false;
      } else {
         EventDetailSubstream that = (EventDetailSubstream)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uri, that.uri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceTag, that.sourceTag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.locale, that.locale)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sources, that.sources);
         }
      }
   }

   public final String getIdAlias() {
      return this.id;
   }

   public final String getUriAlias() {
      return this.uri;
   }

   public final String getTagAlias() {
      return this.tag;
   }

   public final List<StreamSource> getSourcesAlias() {
      return this.sources;
   }

   public final String getLocaleAlias() {
      return this.locale;
   }

   public final String getSourceTagAlias() {
      return this.sourceTag;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31; only tag and sourceTag
      // contribute 0 when null, so the other five must be non-null or this throws
      // NullPointerException.
      return (((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + (this.tag == null ? 0 : this.tag.hashCode())) * 31 + this.uri.hashCode()) * 31 + (this.sourceTag != null ? this.sourceTag.hashCode() : 0)) * 31 + this.locale.hashCode()) * 31 + this.sources.hashCode();
   }

   public final EventDetailSubstream copy(String id, String name, String tag, String uri, String sourceTag, String locale, List<StreamSource> sources) {
      return new EventDetailSubstream(id, name, tag, uri, sourceTag, locale, sources);
   }

   public final String getNameAlias() {
      return this.name;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public String toString() {
      String id = this.id;
      String name = this.name;
      String tag = this.tag;
      String uri = this.uri;
      String sourceTag = this.sourceTag;
      String locale = this.locale;
      return "EventDetailSubstream(id=" + id + ", name=" + name + ", tag=" + tag + ", uri=" + uri + ", sourceTag=" + sourceTag + ", locale=" + locale + ", sources=" + this.sources + ")";
   }

   // Every field whose bit is set in mask keeps the value of source.
   public static EventDetailSubstream copy$default(EventDetailSubstream source, String id, String name, String tag, String uri, String sourceTag, String locale, List sources, int mask, Object unused) {
      // Bits follow field order, from 1 for id up to 64 for sources; for example, mask 5 keeps
      // source's id and tag and takes the passed name, uri, sourceTag, locale and sources.
      if ((mask & 1) != 0) {
         id = source.id;
      }

      if ((mask & 2) != 0) {
         name = source.name;
      }

      if ((mask & 4) != 0) {
         tag = source.tag;
      }

      if ((mask & 8) != 0) {
         uri = source.uri;
      }

      if ((mask & 16) != 0) {
         sourceTag = source.sourceTag;
      }

      if ((mask & 32) != 0) {
         locale = source.locale;
      }

      if ((mask & 64) != 0) {
         sources = source.sources;
      }

      // copy reads none of the receiver's fields, so the result depends only on the resolved
      // arguments.
      return source.copy(id, name, tag, uri, sourceTag, locale, sources);
   }

   // Every field whose bit is set in mask takes its default value.
   public EventDetailSubstream(String id, String name, String tag, String uri, String sourceTag, String locale, List sources, int mask, DefaultConstructorMarker marker) {
      // Uses the same bit order as copy$default; for example, mask 9 replaces id and uri with
      // empty strings and keeps the other five arguments as passed.
      this((mask & 1) != 0 ? "" : id,
            (mask & 2) != 0 ? "" : name,
            (mask & 4) != 0 ? null : tag,
            (mask & 8) != 0 ? "" : uri,
            (mask & 16) != 0 ? null : sourceTag,
            (mask & 32) != 0 ? "" : locale,
            (mask & 64) != 0 ? kotlin.collections.CollectionsKt.emptyList() : sources);
   }
}
