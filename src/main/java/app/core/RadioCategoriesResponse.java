/*
 * Gson model for a radio_categories JSON list, written as a Kotlin-style data class whose equals,
 * hashCode, toString, component1 and copy all work on that one list. The public constructor
 * rejects a null list through getClass. The no-argument constructor fills the field with the empty
 * list, so Gson, which uses a no-argument constructor when one exists, keeps an empty list when
 * the key is absent.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RadioCategoriesResponse {
  public static final int FORMAT_VERSION = 8;
  
  @SerializedName("radio_categories")
  private final List<RadioCategory> radio_categories;
  
  public RadioCategoriesResponse(List<RadioCategory> radioCategories) {
    radioCategories.getClass();
    this.radio_categories = radioCategories;
  }

  
  public final List<RadioCategory> getRadioCategories() {
    return this.radio_categories;
  }

  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof RadioCategoriesResponse))
      return false; 
    RadioCategoriesResponse radioCategoriesResponse = (RadioCategoriesResponse)other;
    if (!Intrinsics.areEqual(this.radio_categories, radioCategoriesResponse.radio_categories))
      return false; 
    return true;
  }
  
  public final List<RadioCategory> component1() {
    return this.radio_categories;
  }

  
  @Override
  public int hashCode() {
    return this.radio_categories.hashCode();
  }

  
  public final RadioCategoriesResponse copy(List<RadioCategory> radioCategories) {
    radioCategories.getClass();
    return new RadioCategoriesResponse(radioCategories);
  }

  
  @Override
  public String toString() {
    return "RadioCategoriesResponse(radio_categories=" + this.radio_categories + ')';
  }
  
  public RadioCategoriesResponse() {
    this(null, 1, null);
  }
  
  /**
   * Bit 0 of mask replaces the given list with the empty list; the no-argument constructor passes
   * mask 1, so its null argument is never used.
   */
  public RadioCategoriesResponse(List radioCategories, int mask, DefaultConstructorMarker marker) {
    this((mask & 0x1) != 0 ? (List<RadioCategory>)EmptyList.INSTANCE : (List<RadioCategory>)radioCategories);
  }
  
  /**
   * Bit 0 of i keeps this instance's list: copy$default(r, null, 1, null) returns a new response
   * holding r's list.
   */
  public static RadioCategoriesResponse copy$default(RadioCategoriesResponse instance, List list, int i, Object obj) {
    if ((i & 0x1) != 0)
      list = instance.radio_categories; 
    return instance.copy(list);
  }
}
