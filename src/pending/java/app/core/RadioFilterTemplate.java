package app.core;

import android.content.Context;

import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.Row;
import androidx.car.app.model.SectionedItemList;
import androidx.core.graphics.drawable.IconCompat;

import cv.tvplus.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Car screen listing an "all" entry followed by one row per station name. Only the row whose id
 * equals selectedId gets a check icon.
 */
public final class RadioFilterTemplate extends CarAppScreenBase {

    public final List<String> stationNames;
    public final String selectedId;
    public final DispatchFunction4 callback;

    public RadioFilterTemplate(
            CarContext carContext,
            List<String> stationNames,
            String selectedId,
            DispatchFunction4 callback) {
        super(carContext);
        this.stationNames = stationNames;
        this.selectedId = selectedId;
        this.callback = callback;
    }

    @Override
    public final CarTemplate createTemplate() {
        ItemListBuilder builder = new ItemListBuilder();
        Context context = carContext;

        // The "all" row has a null id, so it is the checked row when selectedId is null.
        Row allRow = createRow(context.getString(R.string.auto_radio_filter_all), null);
        builder.items.add(allRow);

        // Each station uses its name as its id. Duplicate names give duplicate rows, and all of
        // them are checked when they match.
        for (String name : stationNames) {
            builder.items.add(createRow(name, name));
        }

        ListTemplateBuilder ltb = new ListTemplateBuilder();

        HeaderBuilder hb = new HeaderBuilder();
        hb.setTitle(context.getString(R.string.auto_radio_filter_title));
        hb.setStartHeaderAction(Action.BACK);
        Header header = hb.build();

        // Copy the header parts into the template builder
        if (header.getStartHeaderAction() != null) {
            ltb.headerAction = header.getStartHeaderAction();
        }
        if (header.getTitle() != null) {
            ltb.title = header.getTitle();
        }
        if (!header.getEndHeaderActions().isEmpty()) {
            ActionStripBuilder strip = new ActionStripBuilder();
            for (Action endAction : header.getEndHeaderActions()) {
                strip.addAction(endAction);
            }
            ltb.actionStrip = strip.build();
        }
        ltb.header = header;
        ltb.singleList = builder.build();
        ArrayList sections = ltb.sectionedLists;
        // Clearing the sections leaves singleList as the only list, so the single-list branches
        // below are the ones that run here.
        sections.clear();

        CarActionBuilder pb = new CarActionBuilder();
        CarIcon playIcon = new CarIcon(
                new CarIconBuilder(IconCompat.createWithResource(context, R.drawable.ic_play_arrow)));
        IconConstraints.ACTION.validate(playIcon);
        pb.icon = playIcon;
        CarColor color = CarColor.PRIMARY;
        Objects.requireNonNull(color);
        ColorConstraints.BACKGROUND.validate(color);
        pb.backgroundColor = color;
        pb.onClickDelegate = OnClickDelegateImpl.create(new ContextClickListener(context, (byte) 0));
        Action action = pb.build();

        ArrayList actions = ltb.actions;
        // The new action is validated on a copy, so the real actions list only grows after the
        // check has passed.
        ArrayList actionsCopy = new ArrayList<>(actions);
        actionsCopy.add(action);
        ActionListConstraints.TEMPLATE_ACTIONS.validate(actionsCopy);
        actions.add(action);

        // A template is either loading or has lists, never both
        boolean hasLists = !(ltb.singleList == null && sections.isEmpty());
        // singleList is already set, so hasLists is true and this returns null only if the builder
        // is marked as loading.
        if (ltb.isLoading == hasLists) {
            CarModelErrors.invalidState("Template is in a loading state but lists are added, or vice versa");
            return null;
        }

        if (hasLists) {
            if (!sections.isEmpty()) {
                RowListLimits limits = RowListLimits.FULL_LIST;
                ArrayList allRows = new ArrayList<>();
                int size = sections.size();
                for (int i = 0; i < size; i++) {
                    ItemList itemList = ((SectionedItemList) sections.get(i)).getItemList();
                    // Rows from every section are collected and checked against the limits
                    // together, not per section.
                    if (itemList.getOnSelectedDelegate() != null && !limits.allowSelectableLists) {
                        CarModelErrors.invalidArgument("Selectable lists are not allowed");
                        return null;
                    }
                    allRows.addAll(itemList.getItems());
                }
                limits.validate(allRows);
            } else {
                ItemList singleList = ltb.singleList;
                if (singleList != null) {
                    RowListLimits limits = RowListLimits.FULL_LIST;
                    if (singleList.getOnSelectedDelegate() != null && !limits.allowSelectableLists) {
                        CarModelErrors.invalidArgument("Selectable lists are not allowed");
                        return null;
                    }
                    limits.validate(singleList.getItems());
                }
            }
        }

        // Truncation runs after validation, so the limits are checked against the full row list.
        if (!sections.isEmpty()) {
            List<SectionedItemList> truncatedCopy = ListTemplate.getTruncatedCopy(sections);
            sections.clear();
            sections.addAll(truncatedCopy);
        } else {
            ItemList singleList = ltb.singleList;
            if (singleList != null) {
                ltb.singleList = ListTemplate.truncate(singleList, new TruncationCallback());
            }
        }

        return new ListTemplate(ltb);
    }

    /**
     * Builds a clickable row whose handler receives id, which may be null.
     */
    public final Row createRow(String title, String id) {
        RowBuilder r = new RowBuilder();
        r.setTitle(title);
        r.onClickDelegate = OnClickDelegateImpl.create(new ClickHandler2(this, id, (byte) 5));

        // Mark the currently selected entry with a check icon
        if (Intrinsics.areEqual(id, selectedId)) {
            CarIcon icon = new CarIcon(
                    new CarIconBuilder(IconCompat.createWithResource(carContext, R.drawable.ic_check)));
            IconConstraints.ROW.validate(icon);
            r.image = icon;
        }

        return r.build();
    }
}
