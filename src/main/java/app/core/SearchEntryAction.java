/*
 * Parameterless action over four Compose states, picked by mode. Mode 0 clears query and
 * errorShown and sets expanded true, but only while the entries list holds fewer than six items.
 * Mode 1 sets entries to an empty string, query to null, errorShown true and expanded false. Any
 * other mode treats entries and expanded as numbers, so the states hold different value types
 * depending on which mode builds the action.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchEntryAction implements Function0 {

    public final byte mode;
    public final MutableState entries;
    public final MutableState query;
    public final MutableState errorShown;
    public final MutableState expanded;

    public SearchEntryAction(MutableState entries, MutableState query, MutableState errorShown, MutableState expanded, byte mode) {
        this.mode = mode;
        this.entries = entries;
        this.query = query;
        this.errorShown = errorShown;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unitValue = Unit.INSTANCE;
        MutableState expanded = this.expanded;
        MutableState errorShown = this.errorShown;
        MutableState vcCode = this.query;
        MutableState vcName = this.entries;
        switch (mode) {
            case 0:
                List<?> history = (List) vcName.getValue();
                int maxHistory = 6;
                // With maxHistory 6, a list of 5 items passes and one of 6 leaves every state
                // unchanged.
                if (history.size() < maxHistory) {
                    vcCode.setValue("");
                    errorShown.setValue(null);
                    expanded.setValue(Boolean.TRUE);
                }
                return unitValue;
            case 1:
                Object value = "";
                vcName.setValue(value);
                ((MutableState) vcCode).setValue(null);
                ((MutableState) errorShown).setValue(Boolean.TRUE);
                ((MutableState) expanded).setValue(Boolean.FALSE);
                return unitValue;
            default:
                // In this mode entries and expanded must hold Numbers; the casts throw
                // ClassCastException otherwise.
                int count = ((Number) vcName.getValue()).intValue();
                int num = count;
                // A positive count such as 3 goes to ComposeSpacing.addToState with -1; zero or a
                // negative count instead sets query to null and entries to 0.
                if (num > 0) {
                    ComposeSpacing.addToState((Number) vcName.getValue(), -1, vcName);
                }
                else {
                    Object context = null;
                    int zero = 0;
                    Object obj = zero;
                    vcCode.setValue(context);
                    vcName.setValue(obj);
                }
                Object notFoundSelection = Boolean.FALSE;
                errorShown.setValue(notFoundSelection);
                // Whichever branch ran, errorShown ends false and expanded goes to addToState with
                // 1.
                ComposeSpacing.addToState((Number) expanded.getValue(), 1, expanded);
                return unitValue;
        }
    }
}
