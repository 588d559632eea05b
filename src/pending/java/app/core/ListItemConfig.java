package app.core;

import androidx.car.app.messaging.model.ConversationItem;
import androidx.car.app.model.Banner;
import androidx.car.app.model.Row;

import java.util.List;

/**
 * Constraints on the items of a list.
 *
 * <p>See the constants in this class for valid configurations.
 */

public final class ListItemConfig {
    public static final ListItemConfig SECONDARY;
    public static final ListItemConfig ROW;
    public static final ListItemConfig BANNER;
    public final byte kind;
    public final ActionModeType actionType;
    public final boolean enabled;

    static {
        // DEFAULT is overwritten by BASE, so base has mode 0, BASE actions and enabled false. The
        // three constants are built from it.
        ActionModeHelper builder = new ActionModeHelper();
        builder.view = ActionModeType.DEFAULT;
        builder.mode = 0;
        builder.view = ActionModeType.BASE;
        builder.enabled = false;
        ListItemConfig base = new ListItemConfig(builder);
        ActionModeHelper builder1 = new ActionModeHelper(base);
        builder1.mode = 2;
        builder1.view = ActionModeType.SECONDARY;
        builder1.enabled = false;
        ListItemConfig secondary = new ListItemConfig(builder1);
        SECONDARY = (secondary);

        ActionModeHelper builder2 = new ActionModeHelper(base);
        builder2.view = ActionModeType.ROW;
        // ROW differs from base only in its action type.
        ROW = (new ListItemConfig(builder2));
        ActionModeType defaultType = ActionModeType.DEFAULT;
        ActionModeType defaultTypeAgain = ActionModeType.DEFAULT;
        ActionModeHelper builder3 = new ActionModeHelper(base);
        builder3.view = ActionModeType.BANNER;
        builder3.enabled = true;
        // BANNER is the only constant with enabled set.
        BANNER = (new ListItemConfig(builder3));
    }

    public ListItemConfig(ActionModeHelper b) {
        this.kind = b.mode;
        this.actionType = (ActionModeType) b.view;
        this.enabled = b.enabled;
    }

    
    public final void validateItems(List items) {
        final List<ListItem> itemsList = (List<ListItem>) items;

        for (ListItem item : itemsList) {
            // Only rows are checked against the action type; conversation items and banners pass
            // unchecked.
            if (item instanceof Row) {
                this.actionType.validate((Row) item);
            } else if (!(item instanceof ConversationItem) && !(item instanceof Banner)) {
                // Any other type is rejected. A null element also lands here and fails on
                // getClass() with a NullPointerException.
                Errors.throwIllegalArgument("Unsupported item type: " + item.getClass().getSimpleName());
                break;
            }
        }
    }
}
