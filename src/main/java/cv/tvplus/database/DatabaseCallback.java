package cv.tvplus.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseCallback extends RoomDatabase.Callback {

        public DatabaseCallback() {
        }
        
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            CVTVDatabase.Companion.configure(CVTVDatabase.Companion, db);
        }
        
        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            CVTVDatabase.Companion.configure(CVTVDatabase.Companion, db);
        }

        public DatabaseCallback(int i) {
        }

}
