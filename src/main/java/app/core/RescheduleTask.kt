/*
 * Runs one of three suspend steps chosen by the kind byte fixed at construction: reading the first
 * value of the settings store's sttDetectScope flow, running NetworkStatusChecker's connection
 * check, or switching the RescheduleReceiver component on or off.
 */
package app.core

import android.content.Context

import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.utils.PackageManagerHelper

import java.util.Objects

import kotlinx.coroutines.flow.first

class RescheduleTask(
    private val context: Context,
    private val kind: Byte,
) {
    // The kind picks one of three steps; only the last one takes its argument (the enabled flag).
    suspend operator fun invoke(argument: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val collector = SettingsStore(
                    Objects.requireNonNull(context.applicationContext)
                ).sttDetectScope
                // first() suspends until the flow emits and returns that value; this is the only
                // branch whose result is not Unit.
                return collector.first()
            }
            1.toByte() -> {
                val reschedulePolicy = NetworkStatusChecker
                reschedulePolicy.checkConnection(context)
            }
            else -> {
                // The argument must be a non-null Boolean, or the cast throws before the component
                // is touched.
                PackageManagerHelper.setComponentEnabled(
                    context, RescheduleReceiver::class.java, argument as Boolean
                )
            }
        }
        return Unit
    }
}
