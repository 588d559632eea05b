/*
 * Immutable value record for one subtitle file, read and written by Gson under the keys file_id,
 * cd_number and file_name. Its extra constructor and copy$default take a bit mask that decides,
 * per field, whether to use the argument or a fallback. The fallback is a default value in the
 * constructor and the source object's value in copy$default. equals and hashCode both use all
 * three fields, so equal records hash alike.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleFile {
   /**
    * Equals the fileId that the default constructor fills in.
    */
   public static final int DEFAULT_FILE_ID = 0;
   @SerializedName("file_id")
   private final long fileId;
   @SerializedName("cd_number")
   private final int cdNumber;
   @SerializedName("file_name")
   private final String fileName;

   /**
    * Each set mask bit keeps the source field: bit 1 is fileId, bit 2 cdNumber, bit 4 fileName.
    * With mask 5, the copy keeps fileId and fileName from file and takes cdNumber from the
    * argument.
    */
   public static SubtitleFile copy$default(SubtitleFile file, long fileId, int cdNumber, String fileName, int mask, Object marker) {
      if ((mask & 1) != 0) {
         fileId = file.fileId;
      }

      if ((mask & 2) != 0) {
         cdNumber = file.cdNumber;
      }

      if ((mask & 4) != 0) {
         fileName = file.fileName;
      }

      return file.copy(fileId, cdNumber, fileName);
   }

   public final SubtitleFile copy(long fileId, int cdNumber, String fileName) {
      return new SubtitleFile(fileId, cdNumber, fileName);
   }

   public final String getFileName() {
      return fileName;
   }

   public final long getFileId() {
      return fileId;
   }

   public final long component1() {
      return this.fileId;
   }

   public SubtitleFile(long fileId, int cdNumber, String fileName) {
      super();
      this.fileId = fileId;
      this.cdNumber = cdNumber;
      this.fileName = fileName;
   }

   // Bits in mask select which arguments fall back to their defaults.
   public SubtitleFile(long fileId, int cdNumber, String fileName, int mask, DefaultConstructorMarker marker) {
      // Mask 7 yields fileId 0, cdNumber 1 and an empty fileName; mask 2 alone keeps the given
      // fileId and fileName but sets cdNumber to 1.
      this((mask & 1) != 0 ? 0L : fileId, (mask & 2) != 0 ? 1 : cdNumber, (mask & 4) != 0 ? "" : fileName);
   }

   public SubtitleFile() {
      // Mask 7 replaces all three placeholder arguments, so the null fileName is never stored.
      this(0L, 0, (String)null, 7, (DefaultConstructorMarker)null);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubtitleFile)) {
         return false;
      } else {
         SubtitleFile file = (SubtitleFile)other;
         if (this.fileId != file.fileId) {
            return false;
         } else if (this.cdNumber != file.cdNumber) {
            return false;
         } else {
            // areEqual treats two null names as equal and does not throw on null.
            return Intrinsics.areEqual(this.fileName, file.fileName);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines fileId, cdNumber and fileName with multiplier 31 in that order; these are the
      // same fields equals compares.
      return (Long.hashCode(this.fileId) * 31 + Integer.hashCode(this.cdNumber)) * 31 + this.fileName.hashCode();
   }

   public final String getName() {
      return this.fileName;
   }

   public final int getNumber() {
      return this.cdNumber;
   }

   public final int component2() {
      return this.cdNumber;
   }

   @Override
   public String toString() {
      return "SubtitleFile(fileId=" + this.fileId + ", cdNumber=" + this.cdNumber + ", fileName=" + this.fileName + ")";
   }
}
