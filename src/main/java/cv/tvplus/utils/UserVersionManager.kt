/*
 * Sends the installed app's package name and version, with the device's IMEI and model, to a
 * user-version endpoint using the session token. The outcome is returned as a Result rather than
 * thrown.
 */
package cv.tvplus.utils

import android.content.Context
import app.core.DeviceInfoCollector
import app.core.TokenSyncRepository
import app.core.UserVersionApi
import app.core.UserVersionRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserVersionManager @Inject constructor(
    @ApplicationContext val context: Context,
    val api: UserVersionApi,
    val sessionRepository: TokenSyncRepository,
    val dispatcher: DeviceInfoCollector
) {

    suspend fun sendUserVersion(): Result<Unit> {
        return try {
            // A null token from startSync ends the call with a failure before any device data is
            // gathered or any request is sent.
            val token = sessionRepository.startSync()
                ?: return Result.failure(Exception("User not logged in"))

            val packageName = context.packageName
            val versionName = try {
                // A null version name and a failed package lookup both fall back to "1.0".
                context.packageManager.getPackageInfo(packageName, 0).versionName ?: "1.0"
            } catch (e: Exception) {
                "1.0"
            }

            // Device info is built on the IO dispatcher.
            val deviceInfo = withContext(Dispatchers.IO) {
                dispatcher.buildDeviceInfo()
            }

            val request = UserVersionRequest(
                packageName = packageName!!,
                version = versionName,
                imei = deviceInfo.imei,
                deviceName = deviceInfo.deviceModel
            )

            val response = api.postUserVersion("Bearer $token", request)

            // Success depends only on the HTTP status code.
            if (response.isSuccessful) {
                response.body()?.message
                Result.success(Unit)
            } else {
                Result.failure(Exception("Failed to send user version: ${response.code()} ${response.message()}"))
            }
        } catch (e: Exception) {
            // Exceptions raised by the token, device or network steps are wrapped as failures.
            Result.failure(e)
        }
    }
}
