/*
 * Runs each operation synchronously on the calling thread through DBUtil.performBlocking, building
 * a small task object for each call from its arguments and a byte tag.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;

/**
 * Every operation hands one task to DBUtil.performBlocking. The single read passes (true, false)
 * and the writes pass (false, true).
 */
public final class WorkDao implements PlaybackController2 {
   public final RoomDatabase database;
   public final androidx.room.EntityInsertAdapter converter;

   public WorkDao(WorkDatabase_Impl database) {
      super();
      database.getClass();
      this.database = database;
      this.converter = new ValueConverter((byte) 4);
   }

   @Override
   public final void upsert(KeyedValue entity) {
      // A null entity or id throws NullPointerException from getClass before any database work
      // starts.
      entity.getClass();
      DatabaseTask task = new DatabaseTask(this, entity, (byte) 5);
      DBUtil.performBlocking(this.database, false, true, task);
   }

   @Override
   public final DataBundle getChannel(String id) {
      id.getClass();
      QueryCallable query = new QueryCallable(id, (byte) 19);
      // The task's return value is cast to DataBundle; a result of any other type throws
      // ClassCastException here.
      return (DataBundle)DBUtil.performBlocking(this.database, true, false, query);
   }

   @Override
   public final void remove(String id) {
      id.getClass();
      QueryCallable query = new QueryCallable(id, (byte) 20);
      DBUtil.performBlocking(this.database, false, true, query);
   }

   @Override
   public final void flush() {
      FlushAction action = new FlushAction((byte) 22);
      DBUtil.performBlocking(this.database, false, true, action);
   }
}
