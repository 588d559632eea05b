/*
 * Converts a MetricStyleSpec into a framework Notification.MetricStyle. createStyle hands off to
 * buildStyle, which turns each Metric into a framework metric through toMetric and toMetricValue,
 * then marks the critical metric. toMetricValue picks the framework value type by checking the
 * concrete class of the value. An unknown value type, or a TimeDifference with no time source, is
 * logged and becomes null. No state is kept between calls.
 */
package app.core;

import android.app.Notification;

import java.util.Collections;

/**
 * An adapter that converts a simple Notification Style object to the corresponding Notification Style object
 * provided by the Android framework.
 */
public abstract class MetricStyles {

    private static Notification.Style buildStyle(MetricStyleSpec style) {
        Notification.MetricStyle result = new Notification.MetricStyle();
        // Metrics are added in list order, so positions in the framework style match positions in
        // style.metrics.
        for (Metric metric : style.metrics) {
            result.addMetric(toMetric(metric));
        }
        // A valid criticalIndex is turned back into a position by indexOf on the element, so an
        // earlier equal metric would win. For example, with three distinct metrics and
        // criticalIndex 1, the result is 1. An index below 0 or at or beyond the size looks up
        // null instead, which gives -1 when the list holds no null.
        result.setCriticalMetric(
                Collections.unmodifiableList(style.metrics)
                        .indexOf(style.criticalIndex < 0 || style.criticalIndex >= style.metrics.size() ? null : style.metrics.get(style.criticalIndex))
        );
        return result;
    }

    /**
     * The type checks run in a fixed order, and the first match decides the result.
     */
    private static Notification.Metric.MetricValue toMetricValue(BundleRestorer metricValue) {
        if (metricValue instanceof TimeDifference) {
            TimeDifference timeDifference = (TimeDifference) metricValue;

            boolean countDown = timeDifference.countDown;
            int format = timeDifference.format;

            // Sources are tried in order: zeroTime, then startMillis, then pausedDuration.
            // countDown chooses the timer form over the stopwatch form. For example, with zeroTime
            // null, startMillis 5000 and countDown true, the result is forTimer(5000, format).
            if (timeDifference.zeroTime != null) {
                if (countDown) {
                    return Notification.Metric.TimeDifference.forTimer(
                            timeDifference.zeroTime,
                            format
                    );
                }
                return Notification.Metric.TimeDifference.forStopwatch(
                        timeDifference.zeroTime,
                        format
                );
            } else if (timeDifference.startMillis != null) {
                if (countDown) {
                    return Notification.Metric.TimeDifference.forTimer(
                            timeDifference.startMillis.longValue(),
                            format
                    );
                }
                return Notification.Metric.TimeDifference.forStopwatch(
                        timeDifference.startMillis.longValue(),
                        format
                );
            } else if (timeDifference.pausedDuration != null) {
                if (countDown) {
                    return Notification.Metric.TimeDifference.forPausedTimer(
                            timeDifference.pausedDuration,
                            format
                    );
                }
                return Notification.Metric.TimeDifference.forPausedStopwatch(
                        timeDifference.pausedDuration,
                        format
                );
            } else {
                // All three sources are null: the value is logged and null is returned to
                // toMetric.
                AppLog.log(timeDifference, "Unexpected TimeDifference: ");
                return null;
            }
        } else if (metricValue instanceof FixedDateValue) {
            FixedDateValue fixedDate = (FixedDateValue) metricValue;
            return new Notification.Metric.FixedDate(
                    fixedDate.date,
                    fixedDate.zone
            );
        } else if (metricValue instanceof MeasureValue) {
            // MeasureValue maps to FixedFloat and carries both fraction-digit limits, while
            // MeasurementValue maps to FixedInt.
            MeasureValue fixedFloat = (MeasureValue) metricValue;
            return new Notification.Metric.FixedFloat(
                    fixedFloat.value,
                    fixedFloat.unit,
                    fixedFloat.minFractionDigits,
                    fixedFloat.maxFractionDigits
            );
        } else if (metricValue instanceof MeasurementValue) {
            MeasurementValue fixedInt = (MeasurementValue) metricValue;
            return new Notification.Metric.FixedInt(
                    fixedInt.value,
                    fixedInt.unit
            );
        } else if (metricValue instanceof FixedTextValue) {
            FixedTextValue fixedText = (FixedTextValue) metricValue;
            return new Notification.Metric.FixedText(
                    fixedText.text,
                    fixedText.language
            );
        } else if (metricValue instanceof FixedTimeValue) {
            FixedTimeValue fixedTime = (FixedTimeValue) metricValue;
            return new Notification.Metric.FixedTime(
                    fixedTime.time
            );
        } else {
            // Any other value type is logged and gives null.
            AppLog.log(metricValue, "Unexpected MetricValue: ");
            return null;
        }
    }

    private static Notification.Metric toMetric(Metric metric) {
        // A null value from toMetricValue is passed as is into the Notification.Metric
        // constructor, together with the description and the semantic style.
        return new Notification.Metric(
                toMetricValue(metric.value),
                metric.description,
                metric.semanticStyle
        );
    }

    /**
     * Public entry point that only hands off to buildStyle.
     */
    public static Notification.Style createStyle(MetricStyleSpec style) {
        return buildStyle(style);
    }
}
