/*
 * Holds a captured state and flag and applies one of four static SimpleBasePlayer transformations
 * to them only when get is called. kind chooses which transformation runs.
 */
package app.core;

import androidx.media3.common.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class StateSupplier
  implements Supplier
{
  public final byte kind;
  public final SimpleBasePlayer.State state;
  public final boolean flag;

  public StateSupplier(SimpleBasePlayer.State state, boolean flag, byte kind)
  {
    this.kind = kind;
    this.state = state;
    this.flag = flag;
  }

  @Override
  public final Object get()
  {
    // kind selects which state transformation of SimpleBasePlayer is applied
    switch (kind)
    {
      case 0:
        return SimpleBasePlayer.wDVf2NFe6yfeT2gqxS(state, flag);
      case 1:
        return SimpleBasePlayer.ltKYbZZMLHJoEDr8dp(state, flag);
      case 2:
        return SimpleBasePlayer.aAn9E6jNFk8ri2TauR(state, flag);
      // Any kind other than 0, 1 or 2 falls through to the fourth transformation, so the byte
      // needs no range check.
      default:
        return SimpleBasePlayer.vuisj7W1i8u77wyFQz(state, flag);
    }
  }
}
