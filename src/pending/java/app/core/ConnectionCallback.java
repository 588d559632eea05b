/*
 * Binds a DAO and a cache entry into a one-argument function, so the insert or delete runs on
 * whichever connection the caller passes in.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;

import cv.tvplus.database.DatabaseDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 inserts the callback's entry over the given connection. Any other mode deletes it. Always
 * returns unit.
 */
public final class ConnectionCallback implements Function1 {
   public final byte mode;
   public final DatabaseDao database;
   public final CacheEntry callback;

   public ConnectionCallback(DatabaseDao database, CacheEntry callback, byte mode) {
      this.mode = mode;
      this.database = database;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object input) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CacheEntry callback = this.callback;
      DatabaseDao database = this.database;
      // A non-connection input throws ClassCastException here, before any DAO call.
      SQLiteConnection connection = (SQLiteConnection)input;
      switch(mode) {
         case 0:
            DatabaseDao.insertEntry(database, callback, connection);
            break;
         // Every non-zero byte, including negative ones, lands here.
         default:
            DatabaseDao.deleteEntry(database, callback, connection);
      }

      // Unit is returned whichever DAO call ran; DAO exceptions propagate instead.
      return unit;
   }
}
