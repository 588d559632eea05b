package app.core;

/**
 * Declared order fixes the ordinals, COMPACT 0 to EXPANDED 2.
 */
public enum WindowSizeClass {
  COMPACT,  MEDIUM,  EXPANDED;
  
  public static final SdkUtils FACTORY = new SdkUtils((byte) 13);


  WindowSizeClass() {
    
  }
}
