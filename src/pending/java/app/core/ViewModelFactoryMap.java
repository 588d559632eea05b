/*
 * Factory that matches the requested class against each binding's key and builds the ViewModel
 * with the first match's action, passing the creation extras. When no binding matches, its action
 * is null, or the action returns null, it reports an error naming the class and returns null.
 */
package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.CanonicalName_jvmKt;
import kotlin.jvm.JvmClassMappingKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ViewModelFactoryMap implements ViewModelProvider.Factory {
   public final ActionBinding[] initializers;

   public ViewModelFactoryMap(ActionBinding... initializers) {
      this.initializers = initializers;
   }

   @Override
   public final ViewModel create(Class modelClass, CreationExtras extras) {
      // Both getClass calls throw NullPointerException on a null class or null extras before the
      // lookup starts.
      modelClass.getClass();
      extras.getClass();
      ClassReference2 classReference = JvmClassMappingKt.getKotlinClass(modelClass);
      ActionBinding[] bindings = this.initializers;
      // The loop runs over a copy of the bindings array.
      bindings = Arrays.copyOf(bindings, bindings.length);
      int i = 0;
      int length = bindings.length;

      ActionBinding binding;
      while(true) {
         if (i >= length) {
            binding = null;
            break;
         }

         binding = bindings[i];
         // The scan stops at the first equal key, so later bindings with a duplicate key are never
         // used.
         if (binding.key.equals(classReference)) {
            break;
         }

         ++i;
      }

      Function1 action;
      ViewModel instance;
      if (binding != null && (action = binding.action) != null) {
         instance = (ViewModel)action.invoke(extras);
      } else {
         instance = null;
      }

      if (instance != null) {
         return instance;
      }

      // The message ends with the canonical name of the class that had no usable initializer.
      ErrorReporter.report(BuildHelpers.concatTwo("No initializer set for given class ", CanonicalName_jvmKt.getCanonicalName(classReference)));
      return null;
   }
}
