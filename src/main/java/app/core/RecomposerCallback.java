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
      switch (i) {
            // Kind 0 is left out (README): Recomposer.ZVZCp1erxFFIMsqYzk is an R8-merged private compose-runtime lambda no public member reaches; nothing builds kind 0.
            /* case 0 -> Recomposer.ZVZCp1erxFFIMsqYzk(recomposer); */
            // The default kind is left out (README): Recomposer.fqgfJP0XvsUMBqsh4U is an R8-merged private compose-runtime lambda no public member reaches; nothing builds the default kind.
            /* default -> Recomposer.fqgfJP0XvsUMBqsh4U(recomposer); */
         }
      return null;
   }
}
