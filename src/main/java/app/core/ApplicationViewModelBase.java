/*
 * Base ViewModel that keeps the Application it was built with in a public field for subclasses.
 */
package app.core;

import android.app.Application;
import androidx.lifecycle.ViewModel;

public abstract class ApplicationViewModelBase extends ViewModel {
    public final Application application;

    public ApplicationViewModelBase(Application application) {
        this.application = application;
    }
}
