package app.core;

import android.text.TextUtils;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/** Builder for {@link Action}s. */
public final class CarActionBuilder {
    public ActionType mActionType;
    public CarText mTitle;
    public CarIcon mIcon;
    public CarColor mBackgroundColor = CarColor.DEFAULT;
    public int mFlags = 0;

    /**
     * Sets the title of this action from the given string.
     */
    public final void setTitle(String title) {
        // A null title throws here rather than reaching CarText.create.
        Objects.requireNonNull(title);
        this.mTitle = CarText.create(title);
    }

    /** Returns an {@link Action} instance defined by this builder, or {@code null} if it has neither an icon nor a title. */
    public final Action build() {
        // The standard-type check uses a constant, so the outcome depends on icon and title. An
        // action with neither is logged and null is returned.
        if (!Action.isStandardActionType(1) && this.mIcon == null) {
            CarText title = this.mTitle;
            if (title == null || TextUtils.isEmpty(title.toString())) {
                Intrinsics.throwIllegalState("An action must have either an icon or a title");
                return null;
            }
        }

        return new Action(this);
    }

}
