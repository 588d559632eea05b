package cv.tvplus;

public interface CVTVApplication_GeneratedInjector {
  void injectCVTVApplication(CVTVApplication cVTVApplication);
}
