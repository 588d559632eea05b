/*
 * Holds the rules a list of car-app items must meet: a byte-sized kind, the RowConstraints applied
 * to rows, and an enabled flag. Three presets are built once at class load from ActionModeHelper
 * builders. validateItems checks a list against one config's row constraints.
 */
package app.core;

import androidx.car.app.messaging.model.ConversationItem;
import androidx.car.app.model.Banner;
import androidx.car.app.model.Item;
import androidx.car.app.model.Row;
import androidx.car.app.model.constraints.RowConstraints;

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
    public final RowConstraints actionType;
    public final boolean enabled;

    static {
        // The base config gets mode 0, conservative row constraints and enabled false; each of the
        // three presets below starts from a helper built with it.
        ActionModeHelper builder = new ActionModeHelper();
        builder.view = RowConstraints.UNCONSTRAINED;
        builder.mode = 0;
        builder.view = RowConstraints.ROW_CONSTRAINTS_CONSERVATIVE;
        builder.enabled = false;
        ListItemConfig base = new ListItemConfig(builder);
        ActionModeHelper builder1 = new ActionModeHelper(base);
        // SECONDARY gets kind 2, pane row constraints and enabled false.
        builder1.mode = 2;
        builder1.view = RowConstraints.ROW_CONSTRAINTS_PANE;
        builder1.enabled = false;
        ListItemConfig secondary = new ListItemConfig(builder1);
        SECONDARY = (secondary);

        ActionModeHelper builder2 = new ActionModeHelper(base);
        builder2.view = RowConstraints.ROW_CONSTRAINTS_SIMPLE;
        ROW = (new ListItemConfig(builder2));
        RowConstraints defaultType = RowConstraints.UNCONSTRAINED;
        RowConstraints defaultTypeAgain = RowConstraints.UNCONSTRAINED;
        ActionModeHelper builder3 = new ActionModeHelper(base);
        // BANNER is the only preset whose enabled flag is set to true here, and it uses full-list
        // row constraints.
        builder3.view = RowConstraints.ROW_CONSTRAINTS_FULL_LIST;
        builder3.enabled = true;
        BANNER = (new ListItemConfig(builder3));
    }

    public ListItemConfig(ActionModeHelper b) {
        this.kind = b.mode;
        // b.view is cast, so it must hold a RowConstraints or construction fails with
        // ClassCastException.
        this.actionType = (RowConstraints) b.view;
        this.enabled = b.enabled;
    }

    
    public final void validateItems(List items) {
        final List<Item> itemsList = (List<Item>) items;

        for (Item item : itemsList) {
            if (item instanceof Row) {
                // validateOrThrow throws when a row breaks these constraints. Conversation items
                // and banners pass unchecked, and an empty list checks nothing.
                this.actionType.validateOrThrow((Row) item);
            } else if (!(item instanceof ConversationItem) && !(item instanceof Banner)) {
                Errors.throwIllegalArgument("Unsupported item type: " + item.getClass().getSimpleName());
                break;
            }
        }
    }
}
