package app.core;

import androidx.compose.runtime.Recomposer;

public final class RecomposerCallback implements kotlin.jvm.functions.Function0 {
   public final byte kind;
   public final Recomposer recomposer;

   public RecomposerCallback(Recomposer recomposer, byte kind) {
      this.kind = kind;
      this.recomposer = recomposer;
   }

   /**
    * Kind 0 calls one static Recomposer method and any other kind calls the other, both on the
    * held recomposer.
    */
   @Override
   public final Object invoke() {
      int i = kind;
      Recomposer recomposer = this.recomposer;
      return switch (i) {
            case 0 -> Recomposer.ZVZCp1erxFFIMsqYzk(recomposer);
            default -> Recomposer.fqgfJP0XvsUMBqsh4U(recomposer);
         };
   }
}
