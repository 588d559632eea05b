/*
 * Supplies on each invoke one of two values from a shared OkioStorage, picked by the kind fixed at
 * construction.
 */
package app.core;

import androidx.datastore.core.okio.OkioStorage;

/**
 * Supplies one of two values from an {@link OkioStorage}, chosen by kind.
 */
public final class OkioStorageSupplier implements kotlin.jvm.functions.Function0 {
   public final OkioStorage storage;
   public final byte kind;

   public OkioStorageSupplier(final OkioStorage storage, final byte kind) {
      this.kind = kind;
      this.storage = storage;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      OkioStorage storage = this.storage;
      // Kind 0 uses the first static accessor; every other kind value falls through to the second,
      // so only 0 is treated specially.
      switch (kind) {
         case 0:
            return OkioStorage.fqgfJP0XvsUMBqsh4U(storage);
         default:
            return OkioStorage.rhX8YioBegr6AUv9Lo(storage);
      }
   }
}
