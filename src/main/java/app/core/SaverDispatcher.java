package app.core;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
/* import androidx.compose.foundation.text.selection.SelectionState; */
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsSortKt;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.sqlite.SQLiteConnection;

// import com.unity3d.services.core.di.ServiceProvider; (left out with the default kind, see below)
// import com.unity3d.services.core.di.ServicesRegistry; (left out with the default kind, see below)

import java.util.List;
import java.util.Map;

import cv.tvplus.database.SecurePreferenceDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class serves as many single-argument transforms, chosen by the variant byte at construction.
 * Each case casts the receiver to its own type, so a mismatched receiver throws
 * ClassCastException.
 */
public final class SaverDispatcher implements Function1 {
    public final byte variant;

    public SaverDispatcher(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object receiver) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        // The default branch covers 29 and above and every negative byte, all of which are cast to
        // ServicesRegistry.
        switch (b) {
            case 0:
                // Kind 0 is left out (README): compose's SaversKt lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 0.
                /* return SaversKt.K4f9LzQkekXiVe4DVZ(receiver); */
                return null;
            case 1:
                // Kind 1 is left out (README): compose's SaversKt lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 1.
                /* return SaversKt.VuggMioByHUZKYD6u6(receiver); */
                return null;
            case 2:
                // Kind 2 is left out (README): compose's SaversKt lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 2.
                /* return SaversKt.Knkhv93iIvBf2GwxNX(receiver); */
                return null;
            case 3:
                // Kind 3 is left out (README): compose's SaversKt lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 3.
                /* return SaversKt.jyiSAHX4Ir1DCawHg4(receiver); */
                return null;
            case 4:
                // Kind 4 is left out (README): compose's SaversKt lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 4.
                /* return SaversKt.fqgfJP0XvsUMBqsh4U(receiver); */
                return null;
            case 5:
                // Kind 5 is left out (README): compose's SaversKt lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 5.
                /* return SaversKt.BKidiz6cu0gBkBiTi5(receiver); */
                return null;
            case 6:
                // Kind 6 is left out (README): compose's SaversKt lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 6.
                /* return SaversKt.LIm75TsqJ9DxEQUjgT(receiver); */
                return null;
            case 7:
                // Kind 7 is left out (README): compose's SaversKt lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 7.
                /* return SaversKt.gVSf8IxjgVJLgT1PjS(receiver); */
                return null;
            case 8:
                // Kind 8 is left out (README): compose's Savers_androidKt lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 8.
                /* return Savers_androidKt.vjspxkHoffCjRmriWH(receiver); */
                return null;
            case 9:
                // Kind 9 is left out (README): compose's Savers_androidKt lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 9.
                /* return Savers_androidKt.rhX8YioBegr6AUv9Lo(receiver); */
                return null;
            case 10:
                // Kind 10 is left out (README): compose's Savers_androidKt lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 10.
                /* return Savers_androidKt.dzSOdcapWE0AJFZtSH(receiver); */
                return null;
            case 11:
                // Kind 11 is left out (README): compose's Savers_androidKt lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 11.
                /* return Savers_androidKt.fqgfJP0XvsUMBqsh4U(receiver); */
                return null;
            case 12:
                // Kind 12 is left out (README): compose's Savers_androidKt lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 12.
                /* return Savers_androidKt.jV5qxWqEW5qnH1MGXi(receiver); */
                return null;
            case 13:
                return ((Saver) ScrollState.Companion.getSaver()).restore((Integer) receiver);
            case 14:
                // Accepts a callback and ignores it.
                Function0 callback = (Function0) receiver;
                return unit;
            case 15:
                return SecurePreferenceDao.count$lambda$11((SQLiteConnection) receiver);
            case 16:
                return SecurePreferenceDao.observeAll$lambda$8((SQLiteConnection) receiver);
            case 17:
                // The delete returns nothing of its own, so the shared unit value is returned in
                // its place.
                SecurePreferenceDao.deleteAll$lambda$9((SQLiteConnection) receiver);
                return unit;
            case 18:
                Map.Entry entry = (Map.Entry) receiver;
                // Java string concatenation renders a null key or value as "null", so this never
                // throws on null entries. For example, a=1 gives "a=1".
                return entry.getKey() + "=" + entry.getValue();
            case 19:
                SemanticsCallsKt.setRadioButtonRole((SemanticsPropertyReceiver) receiver);
                return unit;
            case 20:
                SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) receiver);
                return unit;
            case 21:
                return SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter().getConvertToVector().invoke((Offset) receiver);
            case 22:
                return SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter().getConvertFromVector().invoke((AnimationVector2D) receiver);
            case 23:
                // Kind 23 is left out (README): compose's SelectionManager lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 23.
                /* return SelectionManager.jH5sQpOLq91R6A0y6X((Selectable) receiver); */
                return null;
            case 24:
                return SelectionRegistrarImpl.Companion.getSaver().restore((Long) receiver);
            case 25:
                // Kind 25 is left out (README): compose's SelectionState lambda under an obfuscated name that no public member of this compose version can be told from; nothing builds kind 25.
                /* return SelectionState.fqgfJP0XvsUMBqsh4U((List) receiver); */
                return null;
            case 26:
                // SemanticsSortKt's only SemanticsNode lambda (sortByGeometryGroupings$1) is { false }.
                SemanticsNode node = (SemanticsNode) receiver;
                return Boolean.FALSE;
            case 27:
                // Identity: the receiver is returned unchanged, including null.
                return receiver;
            case 28:
                // Returns a boxed Boolean. This is the only case that tests the receiver rather
                // than casting it.
                return receiver == null;
            default:
                // The default kind is left out (README): a Unity Ads ServiceProvider lambda under an obfuscated name that no real member name reaches; nothing builds it.
                /* return ServiceProvider.a5JfNwQctDU3RV6ek2((ServicesRegistry) receiver); */
                return null;
        }
    }
}
