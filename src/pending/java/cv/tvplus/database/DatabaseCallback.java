package cv.tvplus.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.core.DatabaseMigration;

public final class DatabaseCallback extends DatabaseMigration {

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
