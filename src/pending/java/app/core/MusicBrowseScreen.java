package app.core;

import android.content.Context;

import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Header;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.core.graphics.drawable.IconCompat;

import cv.tvplus.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * The screen has three states. When loading is set it shows the load-failed message, when
 * isPlaceholder is set it shows a spinner, and otherwise it shows the song list.
 */
public final class MusicBrowseScreen extends CarAppScreenBase {

    public final ContentHolder searchHelper;

    public final Mode mode;

    public final ColorQuantizer playbackController;

    public boolean loading;

    public Map icons;

    public List songs;

    public BookmarkState refreshJob;

    public boolean isPlaceholder;

    public MusicBrowseScreen(CarContext carContext, Mode mode) {
        super(carContext);
        carContext.getClass();
        this.mode = mode;
        this.searchHelper = new ContentHolder(carContext);
        this.playbackController = new ColorQuantizer(carContext, this, new DispatchingFunction2(this, (byte) 23));
        // Starts as a placeholder with empty songs and icons, so createTemplate never iterates
        // null collections before the first load finishes.
        this.isPlaceholder = true;
        EmptyList songs = EmptyList.INSTANCE;
        this.songs = songs;
        Map icons = MapsKt.emptyMap();
        this.icons = icons;
        // Loading begins as soon as the screen is constructed.
        refresh();
    }

    @Override
    public final ScreenTemplate createTemplate() {
        Context context = this.appContext;
        // This check runs before the placeholder check, so the failure message wins if both flags
        // are set.
        if (this.loading) {
            MessageTemplateBuilder messageBuilder = new MessageTemplateBuilder(context.getString(R.string.auto_music_load_failed));
            messageBuilder.setHeader(createHeader());
            CarActionBuilder actionBuilder = new CarActionBuilder();
            actionBuilder.setTitle(context.getString(R.string.auto_music_retry));
            ScreenClickHandler clickHandler = new ScreenClickHandler(this, (byte) 0);
            actionBuilder.actionType = OnClickDelegateImpl.create(clickHandler);
            messageBuilder.addAction(actionBuilder.build());
            return messageBuilder.build();
        } else if (this.isPlaceholder) {
            TemplateBuilder placeholderTemplateBuilder = new TemplateBuilder();
            placeholderTemplateBuilder.header = createHeader();
            placeholderTemplateBuilder.isLoading = true;
            return placeholderTemplateBuilder.build();
        } else {
            TemplateBuilder templateBuilder = new TemplateBuilder();
            templateBuilder.header = createHeader();
            ColorQuantizer colorQuantizer = this.playbackController;
            // The extra play action appears only while the controller holds a swatch.
            if (((Swatch) colorQuantizer.swatches) != null) {
                context.getClass();
                CarActionBuilder actionBuilder2 = new CarActionBuilder();
                IconCompat createWithResource = IconCompat.createWithResource(context, R.drawable.ic_play_arrow);
                CarIcon icon = new CarIcon(new IconWrapper(createWithResource));
                IconValidator.DEFAULT.validate(icon);
                actionBuilder2.icon = icon;
                CarColor color = CarColor.PRIMARY;
                CarColorValidator validator = CarColorValidator.INSTANCE;
                Objects.requireNonNull(color);
                validator.validate(color);
                actionBuilder2.color = color;
                SearchClickHandler searchClickHandler = new SearchClickHandler(context, (byte) 0);
                actionBuilder2.actionType = OnClickDelegateImpl.create(searchClickHandler);
                Action action = actionBuilder2.build();
                templateBuilder.addAction(action);
            }
            ItemListBuilder itemListBuilder = new ItemListBuilder();
            // This text is shown when songs is empty and the loop adds no items.
            itemListBuilder.setEmptyText(context.getString(R.string.auto_music_no_songs));
            for (Song song : (List<Song>) this.songs) {
                ItemBuilder itemBuilder = new ItemBuilder();
                itemBuilder.setTitle(song.getTitle());
                itemBuilder.addText(song.getSubtitle());
                ClickHandler2 clickHandler = new ClickHandler2(this, song, (byte) 3);
                itemBuilder.onClick = OnClickDelegateImpl.create(clickHandler);
                // Icons are keyed by song id. A song without an entry is shown with no image.
                CarIcon carIcon = (CarIcon) this.icons.get(song.getId());
                if (carIcon != null) {
                    itemBuilder.setImage(carIcon, 2);
                }
                itemListBuilder.addItem(itemBuilder.build());
            }
            // Marks the list as loaded so the host does not show a spinner.
            templateBuilder.isLoaded = true;
            templateBuilder.setItemList(itemListBuilder.build());
            return templateBuilder.build();
        }
    }

    /**
     * The title depends on mode. An unrecognised mode reports an error and returns a null header
     * instead of a built one.
     */
    public final Header createHeader() {
        String string;
        HeaderBuilder api = new HeaderBuilder();
        if (!Intrinsics.areEqual(this.mode, LatestMode.INSTANCE)) {
            if (Intrinsics.areEqual(this.mode, ShuffleMode.INSTANCE)) {
                string = this.appContext.getString(R.string.auto_music_shuffle_play);
                string.getClass();
            } else if (this.mode instanceof TitledMode) {
                string = ((TitledMode) this.mode).title;
            } else if (this.mode instanceof NamedMode) {
                string = ((NamedMode) this.mode).title;
            } else if (this.mode instanceof Playlist) {
                string = appContext.getString(R.string.auto_music_playlist);
                string.getClass();
            } else {
                ErrorReporter.reportError();
                return null;
            }
        } else {
            string = this.appContext.getString(R.string.auto_music_latest_songs);
            string.getClass();
        }
        api.setTitle(string);
        api.setStartHeaderAction(Action.BACK);
        Context context = this.appContext;
        context.getClass();
        CarActionBuilder actionBuilder = new CarActionBuilder();
        IconCompat createWithResource = IconCompat.createWithResource(context, R.drawable.ic_nav_search_filled);
        CarIcon icon = new CarIcon(new IconWrapper(createWithResource));
        IconValidator iconValidator = IconValidator.DEFAULT;
        iconValidator.validate(icon);
        actionBuilder.icon = icon;
        ClickHandler2 clickHandler = new ClickHandler2(context, MediaType.MUSIC, (byte) 1);
        actionBuilder.actionType = OnClickDelegateImpl.create(clickHandler);
        Action action = actionBuilder.build();
        ArrayList actions = api.actions;
        actions.add(action);
        // The play-all header action is added only when at least one song is loaded.
        if (!((Collection<? extends Object>) this.songs).isEmpty()) {
            CarActionBuilder playActionBuilder = new CarActionBuilder();
            IconCompat playCreateWithResource = IconCompat.createWithResource(context, R.drawable.ic_play_arrow);
            CarIcon playIcon = new CarIcon(new IconWrapper(playCreateWithResource));
            iconValidator.validate(playIcon);
            playActionBuilder.icon = playIcon;
            ScreenClickHandler screenClickHandler = new ScreenClickHandler(this, (byte) 1);
            playActionBuilder.actionType = OnClickDelegateImpl.create(screenClickHandler);
            Action playAction = playActionBuilder.build();
            actions.add(playAction);
        }
        return api.build();
    }

    public final void refresh() {
        // Cancels any earlier load before starting another, so only one refresh job is tracked.
        JobHandle job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        // Shows the spinner and clears the failure state while the new load runs.
        this.isPlaceholder = true;
        this.loading = false;
        this.refreshJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaImpl(this, null, (byte) 10));
    }
}
