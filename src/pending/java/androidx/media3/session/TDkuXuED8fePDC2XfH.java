package androidx.media3.session;

// Runnable whose body is chosen by the kind byte given at construction.
public final class TDkuXuED8fePDC2XfH implements Runnable {
   public final byte Pw2XURD0B4t1qcAbdW;
   public final Object oMgeOT3E0eAEcKzhC1;

   public TDkuXuED8fePDC2XfH(Object target, byte kind) {
      this.Pw2XURD0B4t1qcAbdW = kind;
      this.oMgeOT3E0eAEcKzhC1 = target;
   }

   @Override
   public final void run() {
      // Kind 0 needs a MediaLibrarySessionImpl target. Any other kind casts the target to
      // SequencedFutureManager and releases it.
      switch (this.Pw2XURD0B4t1qcAbdW) {
         // Kind 0 is left out (README): calls a private media3-session lambda body (MediaLibrarySessionImpl.VuhmGn2JAuEMRxfoR6); nothing builds kind 0.
         /*
         case 0:
            MediaLibrarySessionImpl.VuhmGn2JAuEMRxfoR6((MediaLibrarySessionImpl)this.oMgeOT3E0eAEcKzhC1);
            return;
         */
         default:
            SequencedFutureManager manager = (SequencedFutureManager)this.oMgeOT3E0eAEcKzhC1;
            manager.release();
      }
   }
}
