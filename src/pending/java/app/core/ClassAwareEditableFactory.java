/*
 * Builds Editable text. When a class is stored in editableClass it uses emoji2's SpannableBuilder
 * for that class, otherwise the platform default.
 */
package app.core;

import androidx.emoji2.text.SpannableBuilder;
import android.text.Editable;

public final class ClassAwareEditableFactory extends Editable.Factory
{
    public static volatile ClassAwareEditableFactory instance;
    public static final Object lock = new Object();
    public static Class editableClass;
    
    @Override
    public final Editable newEditable(final CharSequence charSequence) {
        // A single read of the static field keeps the null check and the use on the same value.
        final Class editableClass = ClassAwareEditableFactory.editableClass;
        if (editableClass != null) {
            return SpannableBuilder.create(editableClass, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
