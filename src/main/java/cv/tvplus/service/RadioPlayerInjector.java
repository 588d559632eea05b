package cv.tvplus.service;

public interface RadioPlayerInjector {
    void injectRadioPlayerService(RadioPlayerService radioPlayerService);
}
