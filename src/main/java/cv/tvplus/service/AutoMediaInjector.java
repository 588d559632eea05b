package cv.tvplus.service;

public interface AutoMediaInjector {
    void injectAutoMediaService(AutoMediaService autoMediaService);
}
