/*
 * Packs many one-argument callbacks into one function object: classId picks a branch and
 * workSpecId is the single string every branch works with. invoke casts its argument to what the
 * branch needs (a semantics receiver, a SQLite connection, a plain string or a SharedPreferences
 * editor), so each classId must be paired with the matching argument type or the cast throws
 * ClassCastException. Semantics, delete and preference-editor branches act only by side effect and
 * return Unit. Query branches prepare a statement, bind the string as parameter 1, read rows and
 * close the statement in a finally block.
 */
package app.core;

import android.content.SharedPreferences;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import cv.tvplus.database.CacheDaoImpl;
import cv.tvplus.database.RadioFavouriteDaoImpl;
import cv.tvplus.database.SecurePreferenceDao;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DatabaseAction implements Function1 {
    // Selects which of the bundled actions invoke runs
    public final byte classId;
    /**
     * Depending on the branch, used as a content description, pane title, cache key or category,
     * row id, preference key or value, or comparison text.
     */
    public final String workSpecId;

    /**
     * The selector is not range-checked; any value outside 0 to 28 falls to the default
     * content-description branch.
     */
    public DatabaseAction(String workSpecId, byte b) {
        this.classId = b;
        this.workSpecId = workSpecId;
    }

    /**
     * Side-effect-only cases return Unit.INSTANCE; the others return their lookup or query
     * result.
     */
    @Override
    public final Object invoke(Object obj) {
        // Stays null in cases 17 and 18 when no row matches or long_value is NULL, so those cases
        // return null instead of a number.
        Object obj2 = null;
        Unit unitValue = Unit.INSTANCE;
        String str = this.workSpecId;
        switch (this.classId) {
            case 0:
                SemanticsLambdasKt.assertivePaneSemantics(str, (SemanticsPropertyReceiver) obj);
                return unitValue;
            case 1:
                // Cases 1 and 4 and the default all set the same content description.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unitValue;
            case 2:
                CacheDaoImpl.deleteByCategory(str, (SQLiteConnection) obj);
                return unitValue;
            case 3:
                CacheDaoImpl.deleteByKey(str, (SQLiteConnection) obj);
                return unitValue;
            case 4:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unitValue;
            case 5:
                SemanticsLambdasKt.politeDescriptionSemantics(str, (SemanticsPropertyReceiver) obj);
                return unitValue;
            case 6:
                SemanticsLambdasKt.buttonTextSemantics(str, (SemanticsPropertyReceiver) obj);
                return unitValue;
            case 7:
                SemanticsLambdasKt.buttonTextSemantics(str, (SemanticsPropertyReceiver) obj);
                return unitValue;
            case 8:
                SQLiteConnection text = (SQLiteConnection) obj;
                // getClass is called only to throw NullPointerException on a null connection
                // before any statement is prepared.
                text.getClass();
                // Lists every work_spec_id that depends on the given id as a prerequisite.
                SQLiteStatement statement = text.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    statement.bindText(1, str);
                    ArrayList arrayList = new ArrayList();
                    // Each step advances one row; the list is empty when no dependency row
                    // matches.
                    while (statement.step()) {
                        arrayList.add(statement.getText(0));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even when binding or reading
                    // throws.
                    statement.close();
                }
            case 9:
                SQLiteConnection text2 = (SQLiteConnection) obj;
                text2.getClass();
                // True when at least one row names the given id as a prerequisite.
                SQLiteStatement statement2 = text2.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                try {
                    statement2.bindText(1, str);
                    boolean z2 = false;
                    if (statement2.step()) {
                        // The comparison comes back as 0 or 1, so three matching rows give 1 and
                        // the result true.
                        z2 = ((int) statement2.getLong(0)) != 0;
                    }
                    return Boolean.valueOf(z2);
                } finally {
                    statement2.close();
                }
            case 10:
                SQLiteConnection text3 = (SQLiteConnection) obj;
                text3.getClass();
                // Counts this work's prerequisites whose workspec state is not 2. For example, two
                // prerequisites in states 2 and 0 give a count of 1, so the result is false; work
                // with no prerequisites gives true.
                SQLiteStatement statement3 = text3.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                try {
                    statement3.bindText(1, str);
                    boolean z3 = false;
                    if (statement3.step()) {
                        z3 = ((int) statement3.getLong(0)) != 0;
                    }
                    return Boolean.valueOf(z3);
                } finally {
                    statement3.close();
                }
            case 11:
                SQLiteConnection text4 = (SQLiteConnection) obj;
                text4.getClass();
                // Reverse of case 8: lists the prerequisite ids of the given work_spec_id.
                SQLiteStatement statement4 = text4.prepare("SELECT prerequisite_id FROM dependency WHERE work_spec_id=?");
                try {
                    statement4.bindText(1, str);
                    ArrayList arrayList2 = new ArrayList();
                    while (statement4.step()) {
                        arrayList2.add(statement4.getText(0));
                    }
                    return arrayList2;
                } finally {
                    statement4.close();
                }
            case 12:
                SemanticsLambdasKt.imageSemantics(str, (SemanticsPropertyReceiver) obj);
                return unitValue;
            case 13:
                // Same call as case 12.
                SemanticsLambdasKt.imageSemantics(str, (SemanticsPropertyReceiver) obj);
                return unitValue;
            case 14:
                // True only for non-blank input that, after trimming both sides, differs from the
                // stored string. For example, " a " against "a" gives false, and any non-blank
                // input against a null string gives true.
                return Boolean.valueOf(!StringsKt.isBlank((String) obj) && !Intrinsics.areEqual(StringsKt.trim((String) obj).toString(), str != null ? StringsKt.trim(str).toString() : null));
            case 15:
                SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) obj, str);
                // Besides the pane title, case 15 sets traversal index 0, which case 16 leaves
                // unset.
                SemanticsPropertiesKt.setTraversalIndex((SemanticsPropertyReceiver) obj, 0.0f);
                return unitValue;
            case 16:
                SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) obj, str);
                return unitValue;
            case 17:
                SQLiteConnection text5 = (SQLiteConnection) obj;
                text5.getClass();
                SQLiteStatement statement5 = text5.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    statement5.bindText(1, str);
                    // isNull is checked so that a NULL column is returned as null rather than read
                    // as 0.
                    if (statement5.step() && !statement5.isNull(0)) {
                        obj2 = Long.valueOf(statement5.getLong(0));
                    }
                    return obj2;
                } finally {
                    statement5.close();
                }
            case 18:
                SQLiteConnection text6 = (SQLiteConnection) obj;
                text6.getClass();
                // Same lookup as case 17.
                SQLiteStatement statement6 = text6.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    statement6.bindText(1, str);
                    if (statement6.step() && !statement6.isNull(0)) {
                        obj2 = Long.valueOf(statement6.getLong(0));
                    }
                    return obj2;
                } finally {
                    statement6.close();
                }
            case 19:
                return RadioFavouriteDaoImpl.isFavourite(str, (SQLiteConnection) obj);
            case 20:
                RadioFavouriteDaoImpl.deleteByStationId(str, (SQLiteConnection) obj);
                return unitValue;
            case 21:
                return RadioFavouriteDaoImpl.isFavouriteStation(str, (SQLiteConnection) obj);
            case 22:
                String text7 = (String) obj;
                // Unlike case 14, this compares exactly with no trimming, and a null input throws
                // from getClass.
                text7.getClass();
                return Boolean.valueOf(text7.equals(str));
            case 23:
                SecurePreferenceDao.deleteByKey$lambda$12(str, (SQLiteConnection) obj);
                return unitValue;
            case 24:
                // Returns whatever observeByKey's lambda builds from the connection, unchanged.
                return SecurePreferenceDao.observeByKey$lambda$10(str, (SQLiteConnection) obj);
            case 25:
                SharedPreferences.Editor edit = (SharedPreferences.Editor) obj;
                edit.getClass();
                // putString only stages the value on the editor; it is saved when the caller
                // commits or applies the editor. Case 26 writes the same key the same way.
                edit.putString("cvtv_db_passphrase", str);
                return unitValue;
            case 26:
                SharedPreferences.Editor sharedPreferences = (SharedPreferences.Editor) obj;
                sharedPreferences.getClass();
                sharedPreferences.putString("cvtv_db_passphrase", str);
                return unitValue;
            case 27:
                SharedPreferences.Editor sharedPreferences2 = (SharedPreferences.Editor) obj;
                sharedPreferences2.getClass();
                // Stores the whole string under shown_notices, replacing any earlier value once
                // applied.
                sharedPreferences2.putString("shown_notices", str);
                return unitValue;
            case 28:
                SharedPreferences.Editor sharedPreferences3 = (SharedPreferences.Editor) obj;
                sharedPreferences3.getClass();
                // Overwrites online_stt_providers with the stored string as one value.
                sharedPreferences3.putString("online_stt_providers", str);
                return unitValue;
            default:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unitValue;
        }
    }
}
