/*
 * Decides whether a version-check response offers something newer than the installed app. It reads
 * the installed versionName and strips a leading V or v from both versions. Versions with a dot or
 * with non-numeric text are compared part by part. Plain numbers go through a tolerance check for
 * one extra trailing digit.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class UpdateChecker {

  public final CvkApi cvkApi;

  /**
   * Used only to look up this package's installed versionName.
   */
  public final Context context;

  public UpdateChecker(Context context, CvkApi cvkApi) {
    super();
    this.context = context;
    this.cvkApi = cvkApi;
  }

  // Compares dotted versions part by part; missing or non-numeric parts count as 0.
  public static int compareVersions(String first, String second) {
    Iterable firstParts = (Iterable) StringsKt.split(first, new String[] { "." }, false, 0);
    ArrayList firstNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(firstParts, 10));
    for (Object part : firstParts) {
      // A part such as "2a" is not a number, so it counts as 0.
      Long number = StringsKt.toLongOrNull((String) part);
      firstNumbers.add(Long.valueOf(number != null ? number : 0L));
    }
    Iterable secondParts = (Iterable) StringsKt.split(second, new String[] { "." }, false, 0);
    ArrayList secondNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondParts, 10));
    for (Object part : secondParts) {
      Long number = StringsKt.toLongOrNull((String) part);
      secondNumbers.add(Long.valueOf(number != null ? number : 0L));
    }
    // The longer list sets the loop length. "1.2" against "1.2.0" pads the first list with 0 and
    // returns 0, while "1.10" against "1.9" returns positive because 10 > 9.
    int max = Math.max(firstNumbers.size(), secondNumbers.size());
    for (int i = 0; i < max; i++) {
      Long firstNumber = (Long) CollectionsKt.getOrNull(firstNumbers, i);
      long firstValue = firstNumber != null ? firstNumber : 0L;
      Long secondNumber = (Long) CollectionsKt.getOrNull(secondNumbers, i);
      long secondValue = secondNumber != null ? secondNumber : 0L;
      if (firstValue != secondValue) {
        // Long.compare gives negative, zero or positive, and checkUpdate tests only for > 0.
        return Long.compare(firstValue, secondValue);
      }
    }
    return 0;
  }

  public final boolean checkUpdate(VersionCheckResponse response) {
    // A response that reports no update returns false without reading the installed version.
    if (response.isUpdateAvailable()) {
      // Stays "1.0" when the package lookup fails or versionName is null.
      String installedVersion = "1.0";
      try {
        String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        if (versionName != null) {
          installedVersion = versionName;
        }
      } catch (PackageManager.NameNotFoundException e) {
        // keep the default version
      }
      // Removes an uppercase then a lowercase prefix, so "v2.1" becomes "2.1".
      String currentVersion = StringsKt.removePrefix(StringsKt.removePrefix(installedVersion, "V"), "v");
      String latestVersion = StringsKt.removePrefix(StringsKt.removePrefix(response.getVersionName(), "V"), "v");
      // A dot on either side is enough. Installed "1.0" against latest "12" gives [12] against [1,
      // 0], so the result is true.
      if (StringsKt.contains(currentVersion, ".", false) || StringsKt.contains(latestVersion, ".", false)) {
        return compareVersions(latestVersion, currentVersion) > 0;
      }
      Long currentNumber = StringsKt.toLongOrNull(currentVersion);
      Long latestNumber = StringsKt.toLongOrNull(latestVersion);
      // Text such as "beta" falls back to part comparison, where it counts as 0.
      if (currentNumber == null || latestNumber == null) {
        return compareVersions(latestVersion, currentVersion) > 0;
      }
      // Plain numbers that differ only by one appended digit count as the same version.
      if (!currentNumber.equals(latestNumber)
          && (currentNumber * 10L > latestNumber || latestNumber > currentNumber * 10L + 9L)
          && (latestNumber * 10L > currentNumber || currentNumber > latestNumber * 10L + 9L)) {
        // A latest number of three or more digits is compared without its last digit
        // when that value lies between half and twice the current number.
        long shortened = latestNumber / 10L;
        // Worked example: current 40, latest 415. 415 lies outside 400 to 409, so the pair is not
        // treated as the same version. 415 / 10 = 41 lies within 20 to 80, so 41 is compared and
        // the result is true. A latest below 100, such as 99, is always compared whole.
        long latest = latestNumber < 100L || shortened < currentNumber / 2L || shortened > currentNumber * 2L
            ? latestNumber : shortened;
        return latest > currentNumber;
      }
    }
    // Also reached for equal plain numbers and for pairs treated as the same version.
    return false;
  }
}
