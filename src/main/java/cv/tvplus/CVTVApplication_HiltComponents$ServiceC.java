package cv.tvplus;

import cv.tvplus.service.AutoMediaInjector;
import cv.tvplus.service.RadioPlayerInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

import app.core.FirebaseMessagingInjector;
import app.core.TvRecommendationInjector;

public abstract class CVTVApplication_HiltComponents$ServiceC implements FirebaseMessagingInjector,
    RadioPlayerInjector,
    TvRecommendationInjector,
    AutoMediaInjector,
    ServiceComponent,
    GeneratedComponent {
  interface Builder extends ServiceComponentBuilder {
  }
}
