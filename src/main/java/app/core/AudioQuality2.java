/*
 * Five audio quality levels, with ordinals from 0 for PREMIUM to 4 for BASIC.
 */
package app.core;

public enum AudioQuality2 {
  PREMIUM,  HI_RES,  ENHANCED,  STANDARD,  BASIC;
  
  AudioQuality2() {
    
  }
}
