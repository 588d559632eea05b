package app.core;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener of the player's source selector button (SourceSelectorTask kind 1 sets it with
 * kind 0, the only kind built in the tree): a click runs the captured action. Written from the
 * call site (the class is in no file of the first commit).
 */
public final class SourceClickListener implements View.OnClickListener {
    public final Function0 action;
    public final byte kind;

    public SourceClickListener(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
