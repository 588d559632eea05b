package app.core;

/**
 * Declared order fixes the ordinals, COMPACT 0 to EXPANDED 2.
 */
public enum WindowSizeClass {
  COMPACT,  MEDIUM,  EXPANDED;
  
  // FACTORY (SdkUtils kind 13) is left out (README): SdkUtils, the R8-merged class it builds, waits in
  // pending (its ads-SDK and protobuf types are declared nowhere) and has no kind-13 body; nothing
  // reads FACTORY.
  /* public static final SdkUtils FACTORY = new SdkUtils((byte) 13); */


  WindowSizeClass() {
    
  }
}
