package app.core;

import cv.tvplus.service.TvRecommendationService;

public interface TvRecommendationInjector {
    void injectTvRecommendationService(TvRecommendationService tvRecommendationService);
}
