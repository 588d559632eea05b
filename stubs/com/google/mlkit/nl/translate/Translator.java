// Stand-in for com.google.mlkit.nl.translate.Translator (ML Kit translate's client interface),
// which no registry here serves; the project's own copy is app.core.LifecycleCloseable2. Only the
// members the project calls, with ML Kit's own signatures.
package com.google.mlkit.nl.translate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import com.google.android.gms.tasks.Task;
import java.io.Closeable;

public interface Translator extends Closeable, LifecycleObserver {

    Task<String> translate(String text);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
