/*
 * A Room callback that runs its work whenever the database is opened, with the mode set by the
 * constructor used. Mode 0 deletes old finished workspec rows inside a transaction. Mode 1 passes
 * the database to a DispatchFunction4.
 */
package app.core;

import androidx.work.Clock;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class WorkCleanupMigration extends RoomDatabase.Callback {
    public final byte mode;
    public final Object target;

    public WorkCleanupMigration(DispatchFunction4 dispatchFunction4) {
        super();
        this.mode = (byte) 1;
        this.target = dispatchFunction4;
    }

    public WorkCleanupMigration(Clock workSpecSource) {
        super();
        this.mode = (byte) 0;
        // getClass throws NullPointerException on a null argument, so null is rejected here.
        workSpecSource.getClass();
        this.target = workSpecSource;
    }

    @Override // androidx.room.RoomDatabase.Callback
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (this.mode) {
            case 0:
                db.getClass();
                db.beginTransaction();
                try {
                    ((SttModelFactory) ((Clock) this.target)).getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Cutoff is now minus 86400000 ms, one day. A row is deleted when its state is
                    // 2, 3 or 5, its enqueue time plus retention is before the cutoff, and no work
                    // depending on it is outside those states.
                    db.execSQL("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " + (currentTimeMillis - 86400000) + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
                    db.setTransactionSuccessful();
                    return;
                } finally {
                    // If execSQL throws, the transaction is never marked successful and
                    // endTransaction rolls back the delete.
                    db.endTransaction();
                }
            default:
                db.getClass();
                ((DispatchFunction4) this.target).invoke(db);
                return;
        }
    }
}
