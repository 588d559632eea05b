package app.core;

import android.content.Context;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.core.graphics.drawable.IconCompat;

import cv.tvplus.R;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Car screen listing an "all" entry followed by one row per station name. Only the row whose id
 * equals selectedId gets a check icon.
 */
public final class RadioFilterTemplate extends Screen {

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
    public final Template onGetTemplate() {
        ItemList.Builder builder = new ItemList.Builder();
        Context context = getCarContext();

        // The "all" row has a null id, so it is the checked row when selectedId is null.
        Row allRow = createRow(context.getString(R.string.auto_radio_filter_all), null);
        builder.addItem(allRow);

        // Each station uses its name as its id. Duplicate names give duplicate rows, and all of
        // them are checked when they match.
        for (String name : stationNames) {
            builder.addItem(createRow(name, name));
        }

        ListTemplate.Builder ltb = new ListTemplate.Builder();

        Header.Builder hb = new Header.Builder();
        hb.setTitle(context.getString(R.string.auto_radio_filter_title));
        hb.setStartHeaderAction(Action.BACK);
        Header header = hb.build();

        // setHeader copies the header parts into the template builder
        ltb.setHeader(header);
        // Setting the single list clears the sections, so singleList is the only list.
        ltb.setSingleList(builder.build());

        Action.Builder pb = new Action.Builder();
        CarIcon playIcon = new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_play_arrow)).build();
        pb.setIcon(playIcon);
        CarColor color = CarColor.PRIMARY;
        Objects.requireNonNull(color);
        pb.setBackgroundColor(color);
        pb.setOnClickListener(new ContextActionClickListener(context, (byte) 0));
        Action action = pb.build();

        // The new action is validated against the template action limits before it is added.
        ltb.addAction(action);

        // A template is either loading or has lists, never both; build() validates the rows against
        // the list limits and then truncates the list.
        return ltb.build();
    }

    /**
     * Builds a clickable row whose handler receives id, which may be null.
     */
    public final Row createRow(String title, String id) {
        Row.Builder r = new Row.Builder();
        r.setTitle(title);
        r.setOnClickListener(new ClickHandler2(this, id, (byte) 5));

        // Mark the currently selected entry with a check icon
        if (Intrinsics.areEqual(id, selectedId)) {
            CarIcon icon = new CarIcon.Builder(IconCompat.createWithResource(getCarContext(), R.drawable.ic_check)).build();
            r.setImage(icon);
        }

        return r.build();
    }
}
