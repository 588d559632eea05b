/*
 * Implements WorkTagDao over the given work database. Each method checks its argument for null
 * through getClass, wraps it in a small task object whose type byte selects the statement, and
 * runs that task with DBUtil.performBlocking. Writes run read-write inside a transaction, and
 * reads run read-only without one.
 */
package app.core;

import androidx.work.impl.model.WorkTag;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.List;

/**
 * Tag storage for work specs. Each call runs one WorkQueryCallable or DatabaseTask through
 * DBUtil.execute.
 */
public final class WorkDaoImpl implements WorkTagDao {
  public final RoomDatabase database;
  public final Converter converter;

  public WorkDaoImpl(WorkDatabase_Impl workDatabase) {
    workDatabase.getClass();
    this.database = workDatabase;
    this.converter = new Converter((byte) 6);
  }
  
  @Override
  public final void deleteByWorkSpecId(String workSpecId) {
    workSpecId.getClass();
    WorkQueryCallable query = new WorkQueryCallable(workSpecId, (byte) 4);
    // The arguments after the database are read-only false and in-transaction true, so the delete
    // commits or rolls back as one unit.
    DBUtil.performBlocking(this.database, false, true, query);
  }
  
  @Override
  public final List getTagsForWorkSpecId(String workSpecId) {
    workSpecId.getClass();
    WorkQueryCallable query = new WorkQueryCallable(workSpecId, (byte) 6);
    return (List) DBUtil.performBlocking(this.database, true, false, query);
  }
  
  @Override
  public final void insertTag(WorkTag tag) {
    tag.getClass();
    DatabaseTask task = new DatabaseTask(this, tag, (byte) 8);
    DBUtil.performBlocking(this.database, false, true, task);
  }


  @Override
  public final List getWorkSpecIdsForTag(String tag) {
    tag.getClass();
    WorkQueryCallable query = new WorkQueryCallable(tag, (byte) 5);
    return (List) DBUtil.performBlocking(this.database, true, false, query);
  }
}
