/*
 * Wraps a DelegatingThemeAwareRippleNode as a no-argument callback that returns the result of one
 * of two static helpers on that node class. Kind 0 selects one helper and every other byte selects
 * the other.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

public final class Knkhv93iIvBf2GwxNX implements Function0 {
   // Selects which call invoke() dispatches to.
   public final byte kind;
   public final DelegatingThemeAwareRippleNode node;

   public Knkhv93iIvBf2GwxNX(DelegatingThemeAwareRippleNode node, byte kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      // No argument or cast is involved, so every kind is type-correct and only the chosen helper
      // differs.
      switch(this.kind) {
         case 0:
            return DelegatingThemeAwareRippleNode.EygNpP5QQLZqvsQ7ZA(this.node);
         default:
            return DelegatingThemeAwareRippleNode.rhX8YioBegr6AUv9Lo(this.node);
      }
   }
}
