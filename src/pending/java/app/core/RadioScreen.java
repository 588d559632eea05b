package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Header;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.RowSection;
import androidx.core.graphics.drawable.IconCompat;

import cv.tvplus.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

/**
 * Car screen listing radio categories. It shows an error message with a retry action, a
 * header-only loading list, or quick picks followed by categories.
 */
public final class RadioScreen extends CarAppScreenBase {
    public final ContentHolder settingsStore;
    public final ColorQuantizer playbackController;
    public LaunchedTask loadJob;
    public List stations;
    public Map stationIcons;
    public boolean isLoading;
    /**
     * When non-null, this text is shown as the error message in place of the list, whatever the
     * field name suggests.
     */
    public String stationId;

    public RadioScreen(CarContext carContext) {
        super(carContext);
        settingsStore = new ContentHolder(carContext);
        playbackController = new ColorQuantizer(carContext, this, new ScreenCallback(this, (byte) 4));
        // Both collections start empty, so the category loop has nothing to iterate before the
        // first load completes.
        stations = EmptyList.INSTANCE;
        stationIcons = MapsKt.emptyMap();
        isLoading = true;
        // Loading starts right away, and isLoading is already true, so the first template is the
        // loading list.
        loadStations();
    }

    @Override
    public final CarTemplate createTemplate() {
        Context applicationContext = carContext;
        // A failed load shows its message with a retry action.
        if (this.stationId != null) {
            MessageTemplateBuilder messageTemplateBuilder = new MessageTemplateBuilder(this.stationId);
            HeaderBuilder errorHeader = new HeaderBuilder();
            errorHeader.setTitle(applicationContext.getString(R.string.auto_radio_title));
            errorHeader.setStartHeaderAction(Action.BACK);
            messageTemplateBuilder.setHeader(errorHeader.build());
            CarActionBuilder carActionBuilder = new CarActionBuilder();
            carActionBuilder.setTitle(applicationContext.getString(R.string.auto_radio_retry));
            carActionBuilder.actionType = OnClickDelegateImpl.create(new ClickActionHandler(this, (byte) 0));
            messageTemplateBuilder.addAction(carActionBuilder.build());
            return messageTemplateBuilder.build();
        }
        HeaderBuilder header = new HeaderBuilder();
        header.setTitle(applicationContext.getString(R.string.auto_radio_title));
        header.setStartHeaderAction(Action.BACK);
        CarActionBuilder carActionBuilder2 = new CarActionBuilder();
        IconWrapper searchIcon = new IconWrapper(IconCompat.createWithResource(applicationContext,
                R.drawable.ic_nav_search_filled));
        CarIcon icon = new CarIcon(searchIcon);
        Mode mode = Mode.DEFAULT;
        // The icon is validated against the default mode before it is attached to the action.
        mode.validate(icon);
        carActionBuilder2.icon = icon;
        carActionBuilder2.actionType = OnClickDelegateImpl.create(new ClickHandler2(applicationContext, ClickSource.RADIO, (byte) 1));
        Action build = carActionBuilder2.build();
        header.endActions.add(build);
        Header build2 = header.build();
        // While loading, only the header is shown.
        if (this.isLoading) {
            ListTemplateBuilder listTemplateBuilder = new ListTemplateBuilder();
            listTemplateBuilder.header = build2;
            listTemplateBuilder.loading = true;
            return listTemplateBuilder.build();
        }
        RowSectionBuilder rowSectionBuilder = new RowSectionBuilder();
        rowSectionBuilder.setTitle(applicationContext.getString(R.string.auto_section_quick_picks));
        RowBuilder rowBuilder = new RowBuilder();
        rowBuilder.setTitle(applicationContext.getString(R.string.auto_radio_favourites));
        IconWrapper favouriteIcon = new IconWrapper(IconCompat.createWithResource(applicationContext, R.drawable.ic_favorite));
        rowBuilder.setImage(new CarIcon(favouriteIcon), 1);
        rowBuilder.browsable = true;
        rowBuilder.onClickDelegate = OnClickDelegateImpl.create(new ClickActionHandler(this, (byte) 1));
        rowSectionBuilder.addRow(rowBuilder.build());
        RowSection quickPicks = rowSectionBuilder.build();
        RowSectionBuilder rowSectionBuilder2 = new RowSectionBuilder();
        rowSectionBuilder2.setTitle(applicationContext.getString(R.string.auto_section_categories));
        rowSectionBuilder2.setNoItemsMessage(applicationContext.getString(R.string.auto_radio_no_categories));
        Iterator iterator = this.stations.iterator();
        while (iterator.hasNext()) {
            Object[] objArr = new Object[1];
            RadioCategory radioCategory = (RadioCategory) iterator.next();
            RowBuilder rowBuilder2 = new RowBuilder();
            rowBuilder2.setTitle(radioCategory.getName());
            Resources resources = applicationContext.getResources();
            // The count both picks the plural form and fills the format argument. For example, 1
            // selects the "one" form and 5 the "other" form.
            int intValue = radioCategory.getStationCount();
            objArr[0] = radioCategory.getStationCount();
            rowBuilder2.addText(resources.getQuantityString(R.plurals.auto_radio_station_count, intValue, objArr));
            rowBuilder2.browsable = true;
            rowBuilder2.onClickDelegate = OnClickDelegateImpl.create(new ClickHandler2(this, radioCategory, (byte) 4));
            // Icons are looked up by category id. A category with no icon yet gets a row without
            // an image.
            CarIcon carIcon = (CarIcon) this.stationIcons.get(radioCategory.getCategoryId());
            if (carIcon != null) {
                rowBuilder2.setImage(carIcon, 2);
            }
            rowSectionBuilder2.addRow(rowBuilder2.build());
        }
        ListTemplateBuilder listTemplateBuilder2 = new ListTemplateBuilder();
        listTemplateBuilder2.header = build2;
        // A play action is offered only while a playback session exists.
        if (((PlaybackSession) this.playbackController.currentSession) != null) {
            CarActionBuilder carActionBuilder3 = new CarActionBuilder();
            IconWrapper playIcon = new IconWrapper(IconCompat.createWithResource(applicationContext,
                    R.drawable.ic_play_arrow));
            CarIcon icon2 = new CarIcon(playIcon);
            mode.validate(icon2);
            carActionBuilder3.icon = icon2;
            CarColor carColor = CarColor.PRIMARY;
            CarColorValidator carColorValidator = CarColorValidator.DEFAULT;
            // The color is null-checked and validated before it becomes the action background.
            Objects.requireNonNull(carColor);
            carColorValidator.validate(carColor);
            carActionBuilder3.backgroundColor = carColor;
            carActionBuilder3.actionType = OnClickDelegateImpl.create(new PlayClickHandler(applicationContext, (byte) 0));
            listTemplateBuilder2.addAction(carActionBuilder3.build());
        }
        // Quick picks are added before the categories, so they always appear first.
        listTemplateBuilder2.addSection(quickPicks);
        listTemplateBuilder2.addSection(rowSectionBuilder2.build());
        return listTemplateBuilder2.build();
    }

    /**
     * Any earlier load is cancelled so it cannot overwrite the result of this one. Clearing the
     * message and setting isLoading makes the next template the loading list.
     */
    public final void loadStations() {
        CancellableTask job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.isLoading = true;
        this.stationId = null;
        // The job runs on this screen's scope.
        this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoRadioLoader(this, null, (byte) 0));
    }
}
