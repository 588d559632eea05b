/*
 * Static bridge from NotificationCompat progress-style data to the platform
 * Notification.ProgressStyle. It converts compat points and segments into platform ones and
 * forwards progress, icons and flags to the matching platform setters. Callers pass in the
 * platform style they are building; each setter-style method changes it and returns nothing, while
 * the two converters build new platform objects.
 */
package app.core;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.graphics.drawable.Icon;

import java.util.Iterator;
import java.util.List;

public abstract class ProgressStyleHelper {
   public static void addProgressPoints(Notification.ProgressStyle style, List<NotificationCompat.ProgressStyle.Point> points) {
      Iterator<NotificationCompat.ProgressStyle.Point> iterator = points.iterator();

      // Points are added in list order; an empty list leaves the style unchanged.
      while(iterator.hasNext()) {
         style.addProgressPoint(toProgressPoint(iterator.next()));
      }

   }

   public static void addProgressSegments(Notification.ProgressStyle style, List<NotificationCompat.ProgressStyle.Segment> segments) {
      Iterator<NotificationCompat.ProgressStyle.Segment> iterator = segments.iterator();

      // Segments are added in list order; an empty list adds none.
      while(iterator.hasNext()) {
         style.addProgressSegment(toProgressSegment(iterator.next()));
      }

   }

   public static Notification.ProgressStyle.Point toProgressPoint(NotificationCompat.ProgressStyle.Point point) {
      // Copies position, color and id; no other point fields are carried over.
      return (new Notification.ProgressStyle.Point(point.getPosition())).setColor(point.getColor()).setId(point.getId());
   }

   public static Notification.ProgressStyle.Segment toProgressSegment(NotificationCompat.ProgressStyle.Segment segment) {
      // The same copy for segments, with length in place of position.
      return (new Notification.ProgressStyle.Segment(segment.getLength())).setColor(segment.getColor()).setId(segment.getId());
   }

   public static void setProgress(Notification.ProgressStyle style, int progress) {
      style.setProgress(progress);
   }

   public static void setEndIcon(Notification.ProgressStyle style, Icon icon) {
      style.setProgressEndIcon(icon);
   }

   public static void setIndeterminate(Notification.ProgressStyle style, boolean indeterminate) {
      style.setProgressIndeterminate(indeterminate);
   }

   public static void setStartIcon(Notification.ProgressStyle style, Icon icon) {
      style.setProgressStartIcon(icon);
   }

   public static void setStyledByProgress(Notification.ProgressStyle style, boolean styledByProgress) {
      style.setStyledByProgress(styledByProgress);
   }

   public static void setTrackerIcon(Notification.ProgressStyle style, Icon icon) {
      style.setProgressTrackerIcon(icon);
   }
}
