/*
 * Shows a car-app screen for browsing radio categories. The constructor starts with empty data and
 * calls loadStations, which starts an AutoRadioLoader for this screen. onGetTemplate chooses one
 * of three templates from the screen's fields. A non-null stationId gives an error message with a
 * retry action. A true isLoading gives a header-only loading list. Otherwise it builds a sectioned
 * list with a favourites quick pick, one row per category in stations, and a play action when
 * playbackController has a session.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.Screen;
import androidx.car.app.model.Header;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.RowSection;
import androidx.car.app.model.SectionedItemTemplate;
import androidx.car.app.model.Template;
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
import kotlinx.coroutines.Job;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class RadioScreen extends Screen {
    public final ContentHolder settingsStore;
    /**
     * Its swatches field is read in onGetTemplate to decide whether the play action appears.
     */
    public final ColorQuantizer playbackController;
    /**
     * Holds the most recent load, so that loadStations can cancel it before starting another.
     */
    public Job loadJob;
    /**
     * Holds RadioCategory items, one row each in the categories section; it starts as an empty
     * list.
     */
    public List stations;
    /**
     * Maps a category id to its row image; categories with no entry get a row without an image.
     */
    public Map stationIcons;
    public boolean isLoading;
    /**
     * Holds the error text, not an id: when non-null it becomes the MessageTemplate body and hides
     * the list. loadStations resets it to null.
     */
    public String stationId;

    public RadioScreen(CarContext carContext) {
        super(carContext);
        settingsStore = new ContentHolder(carContext);
        playbackController = new ColorQuantizer(carContext, this, new ScreenCallback(this, (byte) 4));
        // With empty data and isLoading true, the first template built is the loading list.
        stations = EmptyList.INSTANCE;
        stationIcons = MapsKt.emptyMap();
        isLoading = true;
        loadStations();
    }

    @Override
    public final Template onGetTemplate() {
        Context applicationContext = getCarContext();
        // A failed load shows its message with a retry action.
        if (this.stationId != null) {
            MessageTemplate.Builder messageTemplateBuilder = new MessageTemplate.Builder(this.stationId);
            Header.Builder errorHeader = new Header.Builder();
            errorHeader.setTitle(applicationContext.getString(R.string.auto_radio_title));
            errorHeader.setStartHeaderAction(Action.BACK);
            messageTemplateBuilder.setHeader(errorHeader.build());
            Action.Builder carActionBuilder = new Action.Builder();
            carActionBuilder.setTitle(applicationContext.getString(R.string.auto_radio_retry));
            carActionBuilder.setOnClickListener(new ClickActionHandler(this, (byte) 0));
            messageTemplateBuilder.addAction(carActionBuilder.build());
            return messageTemplateBuilder.build();
        }
        Header.Builder header = new Header.Builder();
        header.setTitle(applicationContext.getString(R.string.auto_radio_title));
        header.setStartHeaderAction(Action.BACK);
        Action.Builder carActionBuilder2 = new Action.Builder();
        CarIcon icon = new CarIcon.Builder(IconCompat.createWithResource(applicationContext,
                R.drawable.ic_nav_search_filled)).build();
        carActionBuilder2.setIcon(icon);
        carActionBuilder2.setOnClickListener(new ClickHandler2(applicationContext, SearchMode.RADIO, (byte) 1));
        Action build = carActionBuilder2.build();
        header.addEndHeaderAction(build);
        Header build2 = header.build();
        // While loading, only the header is shown.
        if (this.isLoading) {
            ListTemplate.Builder listTemplateBuilder = new ListTemplate.Builder();
            listTemplateBuilder.setHeader(build2);
            listTemplateBuilder.setLoading(true);
            return listTemplateBuilder.build();
        }
        // The quick-picks section always has exactly one row, favourites, whether or not any
        // categories have loaded.
        RowSection.Builder rowSectionBuilder = new RowSection.Builder();
        rowSectionBuilder.setTitle(applicationContext.getString(R.string.auto_section_quick_picks));
        Row.Builder rowBuilder = new Row.Builder();
        rowBuilder.setTitle(applicationContext.getString(R.string.auto_radio_favourites));
        // Type 1 is Row.IMAGE_TYPE_SMALL, used for the fixed favourite icon.
        rowBuilder.setImage(new CarIcon.Builder(IconCompat.createWithResource(applicationContext, R.drawable.ic_favorite)).build(), 1);
        rowBuilder.setBrowsable(true);
        rowBuilder.setOnClickListener(new ClickActionHandler(this, (byte) 1));
        rowSectionBuilder.addItem(rowBuilder.build());
        RowSection quickPicks = rowSectionBuilder.build();
        RowSection.Builder rowSectionBuilder2 = new RowSection.Builder();
        rowSectionBuilder2.setTitle(applicationContext.getString(R.string.auto_section_categories));
        // If stations is empty, the loop adds nothing and this message shows in place of rows.
        rowSectionBuilder2.setNoItemsMessage(applicationContext.getString(R.string.auto_radio_no_categories));
        Iterator iterator = this.stations.iterator();
        while (iterator.hasNext()) {
            Object[] objArr = new Object[1];
            RadioCategory radioCategory = (RadioCategory) iterator.next();
            Row.Builder rowBuilder2 = new Row.Builder();
            rowBuilder2.setTitle(radioCategory.getName());
            Resources resources = applicationContext.getResources();
            int intValue = radioCategory.getStationCount();
            objArr[0] = radioCategory.getStationCount();
            // The count chooses the plural form and is also the format argument; in English, 1
            // gives the "one" form and 12 the "other" form, each showing the number.
            rowBuilder2.addText(resources.getQuantityString(R.plurals.auto_radio_station_count, intValue, objArr));
            rowBuilder2.setBrowsable(true);
            rowBuilder2.setOnClickListener(new ClickHandler2(this, radioCategory, (byte) 4));
            // A null lookup simply leaves the row without an image; a found icon uses type 2,
            // Row.IMAGE_TYPE_LARGE.
            CarIcon carIcon = (CarIcon) this.stationIcons.get(radioCategory.getCategoryId());
            if (carIcon != null) {
                rowBuilder2.setImage(carIcon, 2);
            }
            rowSectionBuilder2.addItem(rowBuilder2.build());
        }
        SectionedItemTemplate.Builder listTemplateBuilder2 = new SectionedItemTemplate.Builder();
        listTemplateBuilder2.setHeader(build2);
        // A play action is offered only while a playback session exists.
        if (((CarSignInState) this.playbackController.swatches) != null) {
            Action.Builder carActionBuilder3 = new Action.Builder();
            CarIcon icon2 = new CarIcon.Builder(IconCompat.createWithResource(applicationContext,
                    R.drawable.ic_play_arrow)).build();
            carActionBuilder3.setIcon(icon2);
            CarColor carColor = CarColor.PRIMARY;
            // The color is null-checked before it becomes the action background.
            Objects.requireNonNull(carColor);
            carActionBuilder3.setBackgroundColor(carColor);
            carActionBuilder3.setOnClickListener(new ContextActionClickListener(applicationContext, (byte) 0));
            listTemplateBuilder2.addAction(carActionBuilder3.build());
        }
        // The sections are added in order, so quick picks always appear above the categories.
        listTemplateBuilder2.addSection(quickPicks);
        listTemplateBuilder2.addSection(rowSectionBuilder2.build());
        return listTemplateBuilder2.build();
    }

    public final void loadStations() {
        // Any earlier load is cancelled first so it cannot finish after the new one and overwrite
        // its results.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        // The flags are reset before the job starts, so the next template built is the loading
        // list even after an error.
        this.isLoading = true;
        this.stationId = null;
        this.loadJob = new AutoRadioLoader(this).start();
    }
}
