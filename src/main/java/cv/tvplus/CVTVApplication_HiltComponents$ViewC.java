package cv.tvplus;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class CVTVApplication_HiltComponents$ViewC implements ViewComponent,
    GeneratedComponent {
  interface Builder extends ViewComponentBuilder {
  }
}
