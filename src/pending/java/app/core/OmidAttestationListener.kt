package app.core

import ads_mobile_sdk.ji3
import ads_mobile_sdk.ut3
import ads_mobile_sdk.vu3
import ads_mobile_sdk.zt3

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONObject

class OmidAttestationListener(
  @JvmField val kind: Byte,
) : MessageHandler, BufferAccess, RewardData, IndexedValues, NamedComponent, ValueCallback {

  override fun onAttestMessage(
    action: String,
    data: JSONObject
  ) {
    // Other actions are ignored. A missing key or a parse failure is swallowed, so nothing is
    // started.
    if (action == "attest") {
      try {
        val mechanism = data.getString("mechanism")
        val version = data.getString("version")
        val attestationArgs = data.getJSONObject("attestationArgs")
        val map = ads_mobile_sdk.c72.a(attestationArgs)
        // The message's version replaces any "version" entry taken from attestationArgs.
        map["version"] = version
        DisplayUtils.startAttestation(
          ads_mobile_sdk.ib1.b.a.applicationContext,
          mechanism,
          ads_mobile_sdk.c7(map)
        )
      } catch (_: Exception) {
      }
    }
  }

  override fun copy(): BufferAccess {
    // The copy is built with kind 2, whatever this instance's kind is.
    return OmidAttestationListener(2)
  }

  override fun getListenerName(): String {
    return "omidJsAttestationListener"
  }

  override fun onReset() {

  }

  override fun fetchByte(zt: zt3, i: Int): Byte {
    return zt.a(i)
  }

  override fun getAmount(): Int {
    return 1
  }

  override fun getType(): String {
    return ""
  }

  override fun subBuffer(zt: zt3, startIndexInclusive: Int, endIndexExclusive: Int): zt3? {
    // Requires 0 <= start <= end <= size. For example, start 2 and end 5 copy 3 bytes; any other
    // range goes to throwOutOfBounds.
    if (startIndexInclusive >= 0 && startIndexInclusive <= endIndexExclusive && endIndexExclusive <= zt.a.size) {
      val a = zt.a
      if (startIndexInclusive <= endIndexExclusive && endIndexExclusive <= a.size) {
        val destLength = endIndexExclusive - startIndexInclusive
        if (destLength == 0) {
          return zt3(kotlin.ByteArray(0))
        }
        val array = ByteArray(destLength)
        System.arraycopy(a, startIndexInclusive, array, 0, destLength)
        return zt3(array)
      }
    }
    IndexErrors.throwOutOfBounds()
    return null
  }

  override fun valueAt(i: Int): Any {
    // The kind selects the table. Unmatched indices map to UNRECOGNIZED, except for kind 14, which
    // falls back to UNKNOWN.
    return when (kind.toInt()) {
      11 -> when (i) {
        0 -> ads_mobile_sdk.dw0.TAG_UNKNOWN
        else -> null
      } ?: ads_mobile_sdk.dw0.UNRECOGNIZED
      14 -> when (i) {
        0 -> ads_mobile_sdk.wp.UNKNOWN
        1 -> ads_mobile_sdk.wp.COLLECTED_BIDDING_SIGNAL
        else -> null
      } ?: ads_mobile_sdk.wp.UNKNOWN
      7 -> when (i) {
        0 -> ads_mobile_sdk.xv0.FORMAT_UNKNOWN
        1 -> ads_mobile_sdk.xv0.FORMAT_BANNER
        2 -> ads_mobile_sdk.xv0.FORMAT_INTERSTITIAL
        3 -> ads_mobile_sdk.xv0.FORMAT_REWARDED
        4 -> ads_mobile_sdk.xv0.FORMAT_REWARDED_INTERSTITIAL
        5 -> ads_mobile_sdk.xv0.FORMAT_APP_OPEN
        6 -> ads_mobile_sdk.xv0.FORMAT_NATIVE
        7 -> ads_mobile_sdk.xv0.FORMAT_ICON
        8 -> ads_mobile_sdk.xv0.FORMAT_SWIPEABLE_INTERSTITIAL
        else -> null
      } ?: ads_mobile_sdk.xv0.UNRECOGNIZED
      else -> ads_mobile_sdk.yw.a(i) ?: ads_mobile_sdk.yw.UNRECOGNIZED
    }
  }

  override fun copyBytes(byteStringPosition: Int, size: Int, array: ByteArray): ByteArray {
    val newBuffer = ByteArray(size)
    // If the requested range runs past the array, arraycopy throws IndexOutOfBoundsException.
    System.arraycopy(array, byteStringPosition, newBuffer, 0, size)
    return newBuffer
  }

  /**
   * Runs [action] within [timeLimit], wrapping the outcome; a [kotlinx.coroutines.TimeoutCancellationException] is reported
   * and returned wrapped as a failure.
   */
  suspend fun fetchWithTimeLimit(timeLimit: Long, action: TimedAction): Any {
    return try {
      ads_mobile_sdk.xu0(kotlinx.coroutines.withTimeout(timeLimit, TimedBlock(action, null, 2)))
    } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
      // Only TimeoutCancellationException is turned into a failure value; any other exception propagates to
      // the caller.
      val failure = ads_mobile_sdk.yu0(e, 1)
      val th = ji3.a()
      th.e().m = false
      th.a(e)
      failure
    }
  }

  companion object {

    /**
     * Returns the first capture group of [ads_mobile_sdk.rw0.i] found in [input], or `null`.
     */
    @JvmStatic
    fun lookupValue(input: String): String? {
      val result = ads_mobile_sdk.rw0.i.find(
        input
      )
      // Returns null both when there is no match and when group 1 did not take part in the match.
      if (result != null) {
        val list = result.groups
        val m = list.get(1)
        if (m != null) {
          return m.value
        }
      }
      return null
    }

    /**
     * Adds an "ms" query parameter to the provided ad URL.
     *
     * @param adUrl The original ad URL.
     * @param ms The value to be added as "ms" parameter.
     * @return The modified URL with the "ms" parameter added.
     */
    @JvmStatic
    fun addMsParameter(
      adUrl: Uri,
      ms: String
    ): Uri {
      val urlString = adUrl.toString()
      // "&adurl" is searched for first, and "?adurl=" is the fallback.
      var adurlStart = urlString.indexOf("&adurl")

      if (adurlStart == -1) {
        adurlStart = urlString.indexOf("?adurl=")
      }

      if (adurlStart != -1) {
        val sb = StringBuilder(urlString.length + 2 + ms.length + 2)
        // Keeping the separator at adurlStart places ms before adurl. For example, "?b=1&adurl=y"
        // becomes "?b=1&ms=V&adurl=y".
        sb.append(urlString.substring(0, adurlStart + 1))
        sb.append("ms=")
        sb.append(ms)
        sb.append("&")
        sb.append(urlString.substring(adurlStart + 1))
        return Uri.parse(sb.toString())
      } else {
        // Without an adurl parameter, ms is appended as an ordinary query parameter at the end.
        val uri = adUrl
          .buildUpon()
          .appendQueryParameter("ms", ms)
          .build()
        return uri
      }
    }

    /**
     * Checks whether the provided [Context] has the specified permission granted.
     *
     * @param context The [Context] to check the permission against.
     * @param permission The permission to check (as a string, e.g., "android.permission.ACCESS_FINE_LOCATION").
     * @return `true` if the permission is granted, `false` otherwise.
     */
    @JvmStatic
    fun hasPermission(
      context: Context,
      permission: String
    ): Boolean {
      return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns the cached device identifier, computing and caching it on first use.
     *
     * @param context The [Context] used to read the Android ID.
     * @return The device identifier, or `null` if hashing the Android ID failed.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String? {
      // A cached value is returned without reading settings or hashing again.
      val cachedId = ads_mobile_sdk.rw0.g.get() as String?

      if (cachedId != null) {
        return cachedId
      }

      val isEmulator = DeviceChecks.isEmulator()
      val deviceId: String?

      if (isEmulator) {
        deviceId = "B3EEABB8EE11C2BE770B684D95219ECB"
      } else {
        // Attempt to get the "android_id" from system settings
        val androidId = Settings.Secure.getString(
          context.contentResolver,
          Settings.Secure.ANDROID_ID
        )

        // A null or empty android_id uses the same fixed value that emulators get.
        val hashedId = if (androidId.isNullOrEmpty()) {
          // Fallback to the default value if no valid ID is found
          "B3EEABB8EE11C2BE770B684D95219ECB"
        } else {
          // Hash the android ID using MD5
          md5Hex(androidId)
        }

        deviceId = hashedId
      }

      // Store the device ID in the cache and return it
      ads_mobile_sdk.rw0.g.set(deviceId)
      // The value is read back from the cache after being stored, so the cached value is what gets
      // returned.
      return ads_mobile_sdk.rw0.g.get() as String?
    }

    /**
     * Computes the MD5 hash of a given input string.
     *
     * @param string The input string to hash.
     * @return The uppercase 32-character hexadecimal representation of the MD5 hash, or `null` if the hashing algorithm is unavailable.
     */
    @JvmStatic
    fun md5Hex(string: String): String? {
      // Hashing is tried twice; null is returned only when both attempts throw
      // NoSuchAlgorithmException.
      repeat(2) {
        try {
          // Signum 1 keeps the digest non-negative. "%032X" restores the leading zeros that
          // BigInteger drops, giving exactly 32 uppercase hex digits.
          return String.format(
            Locale.US,
            "%032X",
            BigInteger(
              1,
              MessageDigest.getInstance("MD5").apply {
                update(string.toByteArray(Charsets.UTF_8))
              }.digest()
            )
          )
        } catch (e: NoSuchAlgorithmException) {
          // Try once more before giving up.
        }
      }
      return null
    }

    /**
     * Creates a [vu3] instance from a [Long] value.
     *
     * @param j The [Long] value to be converted to [vu3].
     * @return A [vu3] instance containing the given value.
     */
    @JvmStatic
    fun fromLong(j: Long): vu3 {
      val ut3 = ut3(j)
      return vu3.a(ut3)
    }

    /**
     * Extracts the first non-blank capture group from a string based on a regex pattern.
     *
     * @param pattern The regex pattern to apply.
     * @param input The input string to search within.
     * @return The first non-blank capture group (excluding the full match), or null if there is none.
     */
    @JvmStatic
    fun matchFirstGroup(
      pattern: String,
      input: String
    ): String? {
      val compiledPattern = Pattern.compile(pattern)
      val matcher = compiledPattern.matcher(input)
      val matchResult = MatchGroups.matchAt(
        matcher,
        0,
        input
      )

      return matchResult?.let { match ->
        val groups = match.groupValues

        // groups[0] is the whole match, so at least one capture group is needed. If every capture
        // group is blank, the result is null.
        if (groups.size >= 2) {
          val groupCount = groups.size

          // Iterate through groups from index 1 to groupCount - 1
          for (i in 1 until groupCount) {
            // Skip blank groups.
            if (!(groups[i] as CharSequence).isBlank()) {
              return groups[i] as String
            }
          }
        }
        null
      }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeVarint(
      l: Long,
      uk1: ads_mobile_sdk.uk,
      z: Boolean
    ) {
      val longArray = longArrayOf(
        2000490107L,
        1476547902L,
        1834034217L,
        268849430L,
        1839467528L,
        4368198174L,
        449620248L,
        1652701270L,
        1629190168L
      )

      val l1 = longArray[0]
      val l2 = (((l1.inv() and longArray[1]) or longArray[2]) + ((l1 and longArray[3]) or longArray[4]) -
        longArray[5] + longArray[6]) xor (longArray[7] % longArray[8])

      // Shift applied to bytes that carry the continuation bit.
      val shiftAmount = CoroutineScopes.mixBits(
        1027101999,
        1121861623,
        2097482120,
        23637094
      ) xor 0x47a381c

      var value = l

      // Apply ZigZag transformation if applicable:
      if (z) {
        // ZigZag encoding: 0 becomes 0, -1 becomes 1, 1 becomes 2, and -2 becomes 3, so small
        // negative values stay short.
        value = (value + value) xor (value shr 63)
      }

      // Write the Varint byte-by-byte:
      var count = 1
      while (true) {
        val bits = value and l2
        // The unsigned shift lets negative values reach zero, so the loop writes at most 10 bytes
        // for any 64-bit value.
        value = value ushr 7
        val hasMore = !(value == 0L && count >= 0)
        var i = bits.toInt()
        if (hasMore) {
          // The continuation bit 0x80 is set on every byte except the last.
          i = ((i or 0x80) shl shiftAmount) shr shiftAmount
        }
        val b = i.toByte()
        (uk1.a as ByteArrayOutputStream).write(b.toInt())
        if (!hasMore) {
          return
        }
        count++
      }
    }
  }
}
