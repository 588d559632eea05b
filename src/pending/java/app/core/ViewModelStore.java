/*
 * Keeps view models in an insertion-ordered map, can clear them all, and describes itself by the
 * keys it holds.
 */
package app.core;

import kotlin.text.CharsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ViewModelStore {
  public final LinkedHashMap viewModels = new LinkedHashMap();

  public final void clear() {
    // The map is copied and emptied first, so each view model is cleared after the store already
    // holds nothing and the loop never walks a map being changed.
    Map snapshot = MapsKt.toMap(viewModels);
    viewModels.clear();
    for (CloseableViewModel viewModel : (Collection<CloseableViewModel>) snapshot.values()) {
      viewModel.clear$lifecycle_viewmodel();
    }
  }

  @Override public String toString() {
    String simpleName = Reflection.getOrCreateKotlinClass(ViewModelStore.class).getSimpleName();
    // Falls back to a fixed name when reflection yields no simple name.
    if (simpleName == null) simpleName = "ViewModelStore";
    int hashCode = hashCode();
    CharsKt.checkRadix(16);
    // The hash is printed in base 16, so 255 becomes "ff"; a negative hash keeps a leading minus
    // sign.
    String identityHash = Integer.toString(hashCode, 16);
    Set keys = CollectionsKt.toSet(viewModels.keySet());
    return simpleName + "@" + identityHash + "(keys=" + keys + ")";
  }
}
