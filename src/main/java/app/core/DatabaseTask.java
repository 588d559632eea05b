package app.core;

import android.view.View;

import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ZIndexNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.sqlite.SQLiteStatement;

import cv.tvplus.database.WatchHistoryDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks the branch and how first, second and arg are cast. A kind paired with the wrong types
 * fails with ClassCastException.
 */
public final class DatabaseTask implements Function1 {
   public final byte kind;
   public final Object first;
   public final Object second;

   public DatabaseTask(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         byte kind = this.kind;
         Unit unit = Unit.INSTANCE;
         Object second = this.second;
         Object first = this.first;
         switch(kind) {
         // Kind 0 is left out (README): compose-foundation UpdatableAnimationState's private animation-frame lambda, reached by no public member; nothing builds kind 0.
         /*
         case 0:
            return UpdatableAnimationState.fqgfJP0XvsUMBqsh4U((UpdatableAnimationState)first, (Function1)second, (Long)arg);
         */
         case 1:
            WatchHistoryDao.insertHistory((WatchHistoryDao)first, (WatchHistoryEntity)second, (SQLiteConnection)arg);
            return unit;
         // Kind 2 is left out (README): material3 WideNavigationRail's private semantics lambda, reached by no public member; nothing builds kind 2.
         /*
         case 2:
            return WideNavigationRailKt.fqgfJP0XvsUMBqsh4U((String)first, (MutableState)second, (SemanticsPropertyReceiver)arg);
         */
         // Kind 3 is left out (README): compose-foundation WindowInsetsHolder.Companion's private DisposableEffect lambda (insets listener attach), reached by no public member; nothing builds kind 3.
         /*
         case 3:
            return WindowInsetsHolder.Companion.fqgfJP0XvsUMBqsh4U((WindowInsetsHolder)first, (View)second, (DisposableEffectScope)arg);
         */
         // Kind 4 is left out (README): a Room-generated work-runtime DAO's insert lambda on the DAO's private insert adapter (RecordDao/Record declared nowhere); nothing builds kind 4.
         /*
         case 4: {
            RecordDao dao = (RecordDao)first;
            Record record = (Record)second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            dao.insertAdapter.insert(connection, record);
            return unit;
         }
         */
         // Kind 5 is left out (README): androidx.work.impl.model.WorkProgressDao_Impl's insert lambda on its private insert adapter (EntryDao/Entry declared nowhere); only WorkDao, a pending copy of WorkProgressDao_Impl (library code), builds kind 5.
         /*
         case 5: {
            EntryDao dao = (EntryDao)first;
            Entry entry = (Entry)second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            dao.insertAdapter.insert(connection, entry);
            return unit;
         }
         */
         case 6: {
            Data output = (Data)first;
            String id = (String)second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            // Bind indexes start at 1: the output blob goes to ?1 and the id to ?2. The finally
            // block closes the statement even if step throws.
            SQLiteStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
            try {
               Data defaultData = Data.EMPTY;
               statement.bindBlob(1, Data.toByteArrayInternalV1(output));
               statement.bindText(2, id);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 7: {
            WorkInfo.State state = (WorkInfo.State)first;
            String id = (String)second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            SQLiteStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
            int changedRows;
            try {
               statement.bindLong(1, WorkTypeConverters.stateToInt(state));
               statement.bindText(2, id);
               statement.step();
               // The count is read right after step, before the statement is closed. 0 means no
               // workspec row had that id.
               changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
            // This branch returns a boxed Integer, while the insert branches return Unit.
            return changedRows;
         }
         // Kind 8 is left out (README): androidx.work.impl.model.WorkTagDao_Impl's insert lambda on its private insert adapter (ItemDao/Item declared nowhere); only WorkDaoImpl, a pending copy of WorkTagDao_Impl (library code), builds kind 8.
         /*
         case 8: {
            ItemDao dao = (ItemDao)first;
            Item item = (Item)second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            dao.insertAdapter.insert(connection, item);
            return unit;
         }
         */
         default:
            // ZIndexNode.measure's placement lambda: placeable.place(0, 0, zIndex).
            ((Placeable.PlacementScope)arg).place((Placeable)first, 0, 0, ((ZIndexNode)second).getZIndex());
            return unit;
         }
      } catch (Throwable thrown) {
         // invoke declares no checked exceptions, so every throwable is rethrown as it is, without
         // wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the compiler cannot check what is thrown. The RuntimeException
      // return type lets callers write throw.
      throw (T) thrown;
   }
}
