/*
 * Collects car-app actions for an ActionStrip. It rejects a repeated action type unless that type
 * is 1, and checks any title against the conservative text constraints. build refuses an empty
 * list; otherwise it passes the builder itself to the ActionStrip constructor.
 */
package app.core;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.constraints.CarTextConstraints;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ActionStripBuilder {
    public final ArrayList actions;
    public final HashSet actionTypes;

    public ActionStripBuilder() {
        this.actions = new ArrayList();
        this.actionTypes = new HashSet();
    }

    public final void addAction(Action action) {
        Objects.requireNonNull(action);
        int type = action.getType();
        HashSet hashSet = this.actionTypes;
        // Type 1 may repeat. For any other type, a second add goes to AppLog.failWith and the
        // action is not stored.
        if (type != 1 && hashSet.contains(Integer.valueOf(type))) {
            AppLog.failWith(action, "Duplicated action types are disallowed: ");
            return;
        }
        CarText title = action.getTitle();
        if (title != null) {
            CarTextConstraints.CONSERVATIVE.validateOrThrow(title);
        }
        // The type is recorded only after the title check passes, so a title that throws leaves
        // both collections unchanged.
        hashSet.add(Integer.valueOf(type));
        this.actions.add(action);
    }

    public final ActionStrip build() {
        if (this.actions.isEmpty()) {
            // The return after the throw is never reached; an empty builder never yields a strip.
            Intrinsics.throwIllegalState("Action strip must contain at least one action");
            return null;
        }
        return new ActionStrip(this);
    }
}
