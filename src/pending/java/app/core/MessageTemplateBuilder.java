/*
 * Gathers the parts of a car-app MessageTemplate: required message text, an optional header split
 * into start action, title and end action strip, plus body actions. build checks the message, sets
 * the body text and passes the builder to the MessageTemplate constructor, which reads these
 * public fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.MessageTemplate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class MessageTemplateBuilder {
    public Header header;
    public final CarText text;
    public final ArrayList actions = new ArrayList();
    public CarText title = null;
    public Action startHeaderAction = null;
    public ActionStrip endActionStrip = null;
    public CarText bodyText = null;

    public MessageTemplateBuilder(CharSequence charSequence) {
        // A null message fails right away, before any CarText is created.
        Objects.requireNonNull(charSequence);
        this.text = CarText.create(charSequence);
    }

    /**
     * Only the parts the header actually has are copied, so fields set earlier are kept when the
     * header has no value for them.
     */
    public final void setHeader(Header header) {
        if (header.getStartHeaderAction() != null) {
            this.startHeaderAction = header.getStartHeaderAction();
        }
        if (header.getTitle() != null) {
            this.title = header.getTitle();
        }
        // The end header actions are copied into a new ActionStrip in their original order.
        if (!header.getEndHeaderActions().isEmpty()) {
            ActionStripBuilder actionStripBuilder = new ActionStripBuilder();
            Iterator<Action> it = header.getEndHeaderActions().iterator();
            while (it.hasNext()) {
                actionStripBuilder.addAction(it.next());
            }
            this.endActionStrip = actionStripBuilder.build();
        }
        this.header = header;
    }

    public void addAction(Action action) {
        this.actions.add(action);
        // The whole list is checked after the add, so an action that breaks the
        // body-with-primary-action limits throws but remains in the list.
        androidx.car.app.model.constraints.ActionsConstraints.ACTIONS_CONSTRAINTS_BODY_WITH_PRIMARY_ACTION.validateOrThrow(this.actions);
    }

    public final MessageTemplate build() {
        // An empty message throws an IllegalStateException, so the following return null is never
        // reached.
        if (this.text.isEmpty()) {
            Intrinsics.throwIllegalState("Message cannot be empty");
            return null;
        }
        // Body text comes from the stack trace of a cause, of which there is none here
        String stackTraceString = Log.getStackTraceString(null);
        // bodyText is set only from a non-empty string and otherwise stays null.
        if (!stackTraceString.isEmpty()) {
            this.bodyText = CarText.create(stackTraceString);
        }
        return new MessageTemplate(this);
    }
}
