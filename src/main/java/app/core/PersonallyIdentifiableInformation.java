/*
 * Holds nullable identifier values that Gson maps to and from the JSON keys named in each
 * @SerializedName, with value-based equals, hashCode and toString. Every field starts null and
 * stays null until set or filled by Gson. Gson leaves null fields out of its output unless the
 * Gson instance is built to serialize nulls, so an unset field normally produces no key at all.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class PersonallyIdentifiableInformation {

  /**
   * The wire key comes from the annotation, not the field name: renaming a field leaves the JSON
   * unchanged, while editing an annotation string changes it.
   */
  @SerializedName("pvid")
  public String appSetId = null;

  @SerializedName("pvid_s")
  public Integer appSetIdScope = null;

  @SerializedName("paidv1_id_android")
  public String perAppIdV1 = null;

  /**
   * The millisecond and second creation times are separate fields; nothing here keeps them
   * consistent, so 1500 and 7 can be stored together.
   */
  @SerializedName("paidv1_creation_time_android")
  public Long paidV1CreationTimeMilliseconds = null;

  @SerializedName("paidv1_creation_time_android_seconds")
  public Long paidV1CreationTimeSeconds = null;

  @SerializedName("paidv2_id_android")
  public String perAppIdV2 = null;

  @SerializedName("paidv2_creation_time_android")
  public Long paidV2CreationTimeMilliseconds = null;

  /**
   * Boxed Booleans give three states, and null means the key was absent rather than false.
   */
  @SerializedName("paidv2_user_option_android")
  public Boolean paidV2UserOption = null;

  @SerializedName("paidv2_pub_option_android")
  public Boolean paidV2PubOption = null;

  @SerializedName("rdid")
  public String adId = null;

  @SerializedName("is_lat")
  public Boolean isLimitedAdTracking = null;

  @SerializedName("idtype")
  public String idTypeParameter = null;

  @SerializedName("adsid")
  public String adsId = null;

  @SerializedName("afai")
  public String amazonFireAdId = null;

  @SerializedName("is_afai_lat")
  public Boolean isAmazonFireAdIdLimitAdTracking = null;

  /**
   * Delegates to the int constructor, which ignores its argument, so every field keeps its null
   * initializer; Gson uses this no-argument constructor when it builds an instance.
   */
  public PersonallyIdentifiableInformation() {
    this(0);
  }

  public PersonallyIdentifiableInformation(int unused) {}

  /**
   * Compares all fifteen fields in declaration order and returns false at the first mismatch;
   * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The instanceof check
   * is enough because the class is final.
   */
  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PersonallyIdentifiableInformation)) {
      return false;
    }
    PersonallyIdentifiableInformation that = (PersonallyIdentifiableInformation) other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(appSetId, that.appSetId)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(appSetIdScope, that.appSetIdScope)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(perAppIdV1, that.perAppIdV1)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(paidV1CreationTimeMilliseconds, that.paidV1CreationTimeMilliseconds)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(paidV1CreationTimeSeconds, that.paidV1CreationTimeSeconds)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(perAppIdV2, that.perAppIdV2)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(paidV2CreationTimeMilliseconds, that.paidV2CreationTimeMilliseconds)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(paidV2UserOption, that.paidV2UserOption)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(paidV2PubOption, that.paidV2PubOption)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(adId, that.adId)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(isLimitedAdTracking, that.isLimitedAdTracking)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(idTypeParameter, that.idTypeParameter)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(adsId, that.adsId)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(amazonFireAdId, that.amazonFireAdId)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(isAmazonFireAdIdLimitAdTracking, that.isAmazonFireAdIdLimitAdTracking)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same fifteen fields with the usual multiply-by-31 scheme, a null field contributing
   * 0, so objects equal under equals hash alike. With every field null the result is 0; with only
   * the last field set to Boolean.TRUE it is 1231, the hash of TRUE.
   */
  @Override public int hashCode() {
    int result = appSetId != null ? appSetId.hashCode() : 0;
    result = 31 * result + (appSetIdScope != null ? appSetIdScope.hashCode() : 0);
    result = 31 * result + (perAppIdV1 != null ? perAppIdV1.hashCode() : 0);
    result = 31 * result + (paidV1CreationTimeMilliseconds != null ? paidV1CreationTimeMilliseconds.hashCode() : 0);
    result = 31 * result + (paidV1CreationTimeSeconds != null ? paidV1CreationTimeSeconds.hashCode() : 0);
    result = 31 * result + (perAppIdV2 != null ? perAppIdV2.hashCode() : 0);
    result = 31 * result + (paidV2CreationTimeMilliseconds != null ? paidV2CreationTimeMilliseconds.hashCode() : 0);
    result = 31 * result + (paidV2UserOption != null ? paidV2UserOption.hashCode() : 0);
    result = 31 * result + (paidV2PubOption != null ? paidV2PubOption.hashCode() : 0);
    result = 31 * result + (adId != null ? adId.hashCode() : 0);
    result = 31 * result + (isLimitedAdTracking != null ? isLimitedAdTracking.hashCode() : 0);
    result = 31 * result + (idTypeParameter != null ? idTypeParameter.hashCode() : 0);
    result = 31 * result + (adsId != null ? adsId.hashCode() : 0);
    result = 31 * result + (amazonFireAdId != null ? amazonFireAdId.hashCode() : 0);
    result = 31 * result + (isAmazonFireAdIdLimitAdTracking != null ? isAmazonFireAdIdLimitAdTracking.hashCode() : 0);
    return result;
  }

  /**
   * Prints every field in declaration order, with unset fields shown as null, so the output
   * carries all stored identifier values in plain text.
   */
  @Override public String toString() {
    return "PersonallyIdentifiableInformation(" +
        "appSetId=" + appSetId + ", " +
        "appSetIdScope=" + appSetIdScope + ", " +
        "perAppIdV1=" + perAppIdV1 + ", " +
        "paidV1CreationTimeMilliseconds=" + paidV1CreationTimeMilliseconds + ", " +
        "paidV1CreationTimeSeconds=" + paidV1CreationTimeSeconds + ", " +
        "perAppIdV2=" + perAppIdV2 + ", " +
        "paidV2CreationTimeMilliseconds=" + paidV2CreationTimeMilliseconds + ", " +
        "paidV2UserOption=" + paidV2UserOption + ", " +
        "paidV2PubOption=" + paidV2PubOption + ", " +
        "adId=" + adId + ", " +
        "isLimitedAdTracking=" + isLimitedAdTracking + ", " +
        "idTypeParameter=" + idTypeParameter + ", " +
        "adsId=" + adsId + ", " +
        "amazonFireAdId=" + amazonFireAdId + ", " +
        "isAmazonFireAdIdLimitAdTracking=" + isAmazonFireAdIdLimitAdTracking +
        ")";
  }
}
