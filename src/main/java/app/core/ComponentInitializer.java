/*
 * Contract for building a component from an Android Context and listing what it depends on.
 */
package app.core;

import android.content.Context;

import java.util.List;

public interface ComponentInitializer {
    Object create(Context context);

    List dependencies();
}
