/*
 * Implements WorkTagDao on a Room database, running each call as a blocking block through
 * DBUtil.performBlocking. insert runs DaoLambda as a writable call inside a transaction. Both
 * lookups run read-only and outside a transaction through QueryCallable, whose byte picks the
 * query. The returned lists are cast unchecked.
 */
package app.core;

import androidx.work.impl.model.WorkTagDao;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.List;

public final class WorkEntryDaoImpl implements WorkTagDao {
    public final RoomDatabase database;
    public final androidx.room.EntityInsertAdapter insertionAdapter;

    public WorkEntryDaoImpl(WorkDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new WorkTagInsertionAdapter((byte) 3);
    }

    @Override
    public final void insert(StringPair2 workTag) {
        DaoLambda insertBlock = new DaoLambda(this, workTag, (byte) 4);
        DBUtil.performBlocking(this.database, false, true, insertBlock);
    }

    @Override
    public final List getWorkSpecIdsWithTag(String tag) {
        return (List) DBUtil.performBlocking(this.database, true, false, new QueryCallable(tag, (byte) 18));
    }

    @Override
    public final List getTagsForWorkSpecId(String workSpecId) {
        return (List) DBUtil.performBlocking(this.database, true, false, new QueryCallable(workSpecId, (byte) 17));
    }
}
