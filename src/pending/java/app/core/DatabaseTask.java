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
import androidx.sqlite.SQLiteConnection;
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
         case 0:
            return UpdatableAnimationState.fqgfJP0XvsUMBqsh4U((UpdatableAnimationState)first, (Function1)second, (Long)arg);
         case 1:
            WatchHistoryDao.writeEntry((WatchHistoryDao)first, (WatchHistoryEntry)second, (SQLiteConnection)arg);
            return unit;
         case 2:
            return WideNavigationRailKt.fqgfJP0XvsUMBqsh4U((String)first, (MutableState)second, (SemanticsPropertyReceiver)arg);
         case 3:
            return WindowInsetsHolder.Companion.fqgfJP0XvsUMBqsh4U((WindowInsetsHolder)first, (View)second, (DisposableEffectScope)arg);
         case 4: {
            RecordDao dao = (RecordDao)first;
            Record record = (Record)second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            dao.insertAdapter.insert(connection, record);
            return unit;
         }
         case 5: {
            EntryDao dao = (EntryDao)first;
            Entry entry = (Entry)second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            dao.insertAdapter.insert(connection, entry);
            return unit;
         }
         case 6: {
            OutputData output = (OutputData)first;
            String id = (String)second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            // Bind indexes start at 1: the output blob goes to ?1 and the id to ?2. The finally
            // block closes the statement even if step throws.
            SQLiteStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
            try {
               OutputData defaultData = OutputData.DEFAULT;
               statement.bindBlob(1, Codecs.toByteArray(output));
               statement.bindText(2, id);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 7: {
            WorkState state = (WorkState)first;
            String id = (String)second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            SQLiteStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
            int changedRows;
            try {
               statement.bindLong(1, StateConverter.stateToInt(state));
               statement.bindText(2, id);
               statement.step();
               // The count is read right after step, before the statement is closed. 0 means no
               // workspec row had that id.
               changedRows = SqlUtils.changedRowCount(connection);
            } finally {
               statement.close();
            }
            // This branch returns a boxed Integer, while the insert branches return Unit.
            return changedRows;
         }
         case 8: {
            ItemDao dao = (ItemDao)first;
            Item item = (Item)second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            dao.insertAdapter.insert(connection, item);
            return unit;
         }
         default:
            return ZIndexNode.rhX8YioBegr6AUv9Lo((Placeable)first, (ZIndexNode)second, (Placeable.PlacementScope)arg);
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
