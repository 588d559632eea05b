/*
 * Car app screen that lists songs for one browse mode and picks its template from two flags that
 * refresh resets. The constructor builds its helpers, starts with an empty song list and icon map,
 * then calls refresh, which cancels any running load and launches a coroutine in the screen's
 * lifecycle scope. onGetTemplate shows a failure message with retry and sign-in actions when
 * loading is true, a loading list while isPlaceholder is true, and otherwise one row per song with
 * its cached icon. createHeader supplies the same header to all three templates, titled from the
 * mode.
 */
package app.core;

import android.content.Context;

import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.Screen;
import androidx.car.app.model.Template;
import androidx.car.app.model.Row;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Header;
import androidx.car.app.model.ListTemplate;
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
import kotlinx.coroutines.Job;
import kotlin.collections.EmptyList;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class MusicBrowseScreen extends Screen {

    public final ContentHolder searchHelper;

    /**
     * Chooses the header title in createHeader; a mode outside the checked kinds yields no header.
     */
    public final Marker16 mode;

    /**
     * When its swatches field is non-null, the song list template gets an extra play action.
     */
    public final ColorQuantizer playbackController;

    /**
     * When true, onGetTemplate shows the load-failed message instead of any list; refresh sets it
     * back to false.
     */
    public boolean loading;

    /**
     * Car icons keyed by song id; a song with no entry gets a row without an image.
     */
    public Map icons;

    /**
     * Raw list read as List<Song> when rows are built; whether it is empty decides if the header
     * gets a play action.
     */
    public List songs;

    /**
     * Most recently launched load, kept so the next refresh can cancel it.
     */
    public Job refreshJob;

    /**
     * True until a load result arrives; onGetTemplate then returns an empty list marked as
     * loading.
     */
    public boolean isPlaceholder;

    /** Set to LOADED once a load has delivered songs (SuspendLambdaImpl kind 10). */
    public LoadStatus status;

    public MusicBrowseScreen(CarContext carContext, Marker16 mode) {
        super(carContext);
        // getClass() here serves only as a null check on the context.
        carContext.getClass();
        this.mode = mode;
        this.searchHelper = new ContentHolder(carContext);
        this.playbackController = new ColorQuantizer(carContext, this, new DispatchingFunction2(this, (byte) 23));
        this.isPlaceholder = true;
        EmptyList songs = EmptyList.INSTANCE;
        this.songs = songs;
        Map icons = MapsKt.emptyMap();
        this.icons = icons;
        // Called last so every field is set before the load coroutine can run.
        refresh();
    }

    @Override
    public final Template onGetTemplate() {
        Context context = getCarContext();
        // The failure check comes first, so the message wins even while isPlaceholder is still
        // true.
        if (this.loading) {
            MessageTemplate.Builder messageBuilder = new MessageTemplate.Builder(context.getString(R.string.auto_music_load_failed));
            messageBuilder.setHeader(createHeader());
            Action.Builder actionBuilder = new Action.Builder();
            actionBuilder.setTitle(context.getString(R.string.auto_music_retry));
            ScreenClickHandler clickHandler = new ScreenClickHandler(this, (byte) 0);
            actionBuilder.setOnClickListener(clickHandler);
            messageBuilder.addAction(actionBuilder.build());
            // Signed out, no list loads: the car sign-in opens from here.
            Action.Builder signInBuilder = new Action.Builder();
            signInBuilder.setTitle(context.getString(R.string.auto_signin_action_label));
            signInBuilder.setOnClickListener(() -> getScreenManager().push(new SignInScreen(getCarContext())));
            messageBuilder.addAction(signInBuilder.build());
            return messageBuilder.build();
        } else if (this.isPlaceholder) {
            ListTemplate.Builder placeholderTemplateBuilder = new ListTemplate.Builder();
            placeholderTemplateBuilder.setHeader(createHeader());
            placeholderTemplateBuilder.setLoading(true);
            return placeholderTemplateBuilder.build();
        } else {
            ListTemplate.Builder templateBuilder = new ListTemplate.Builder();
            templateBuilder.setHeader(createHeader());
            ColorQuantizer colorQuantizer = this.playbackController;
            // The play action is added only when the controller holds a non-null swatches value.
            if (((CarSignInState) colorQuantizer.swatches) != null) {
                context.getClass();
                Action.Builder actionBuilder2 = new Action.Builder();
                IconCompat createWithResource = IconCompat.createWithResource(context, R.drawable.ic_play_arrow);
                CarIcon icon = new CarIcon.Builder(createWithResource).build();
                actionBuilder2.setIcon(icon);
                CarColor color = CarColor.PRIMARY;
                Objects.requireNonNull(color);
                actionBuilder2.setBackgroundColor(color);
                ContextActionClickListener searchClickHandler = new ContextActionClickListener(context, (byte) 0);
                actionBuilder2.setOnClickListener(searchClickHandler);
                Action action = actionBuilder2.build();
                templateBuilder.addAction(action);
            }
            ItemList.Builder itemListBuilder = new ItemList.Builder();
            itemListBuilder.setNoItemsMessage(context.getString(R.string.auto_music_no_songs));
            // Unchecked cast: each element is used as a Song, so any other element type throws
            // ClassCastException here.
            for (Song song : (List<Song>) this.songs) {
                Row.Builder itemBuilder = new Row.Builder();
                itemBuilder.setTitle(song.getTitle());
                itemBuilder.addText(song.getArtistsText());
                ClickHandler2 clickHandler = new ClickHandler2(this, song, (byte) 3);
                itemBuilder.setOnClickListener(clickHandler);
                // Icons are matched by song id, so a song whose icon has not been stored yet
                // simply shows without an image.
                CarIcon carIcon = (CarIcon) this.icons.get(song.getId());
                if (carIcon != null) {
                    itemBuilder.setImage(carIcon, 2);
                }
                itemListBuilder.addItem(itemBuilder.build());
            }
            // The builder rejects a template that is both loading and given a list, so loading is
            // cleared before the list is set.
            templateBuilder.setLoading(false);
            templateBuilder.setSingleList(itemListBuilder.build());
            return templateBuilder.build();
        }
    }

    /**
     * Titles the header by mode: LatestMode and ShuffleMode use fixed strings, TitledMode and
     * NamedMode their own title, Playlist a fixed string, and any other mode reports an error and
     * returns null. Every header gets a back action and a search action; a play action is added
     * only when songs is non-empty.
     */
    public final Header createHeader() {
        String string;
        Header.Builder api = new Header.Builder();
        if (!Intrinsics.areEqual(this.mode, LatestMode.INSTANCE)) {
            if (Intrinsics.areEqual(this.mode, ShuffleMode.INSTANCE)) {
                string = getCarContext().getString(R.string.auto_music_shuffle_play);
                string.getClass();
            } else if (this.mode instanceof TitledMode) {
                string = ((TitledMode) this.mode).title;
            } else if (this.mode instanceof NamedMode) {
                string = ((NamedMode) this.mode).title;
            } else if (this.mode instanceof Playlist) {
                string = getCarContext().getString(R.string.auto_music_playlist);
                string.getClass();
            } else {
                ErrorReporter.reportError();
                return null;
            }
        } else {
            string = getCarContext().getString(R.string.auto_music_latest_songs);
            string.getClass();
        }
        api.setTitle(string);
        api.setStartHeaderAction(Action.BACK);
        Context context = getCarContext();
        context.getClass();
        Action.Builder actionBuilder = new Action.Builder();
        IconCompat createWithResource = IconCompat.createWithResource(context, R.drawable.ic_nav_search_filled);
        CarIcon icon = new CarIcon.Builder(createWithResource).build();
        actionBuilder.setIcon(icon);
        ClickHandler2 clickHandler = new ClickHandler2(context, SearchMode.MUSIC, (byte) 1);
        actionBuilder.setOnClickListener(clickHandler);
        Action action = actionBuilder.build();
        api.addEndHeaderAction(action);
        // With an empty song list, as at construction, the header carries only the search action.
        if (!((Collection<? extends Object>) this.songs).isEmpty()) {
            Action.Builder playActionBuilder = new Action.Builder();
            IconCompat playCreateWithResource = IconCompat.createWithResource(context, R.drawable.ic_play_arrow);
            CarIcon playIcon = new CarIcon.Builder(playCreateWithResource).build();
            playActionBuilder.setIcon(playIcon);
            ScreenClickHandler screenClickHandler = new ScreenClickHandler(this, (byte) 1);
            playActionBuilder.setOnClickListener(screenClickHandler);
            Action playAction = playActionBuilder.build();
            api.addEndHeaderAction(playAction);
        }
        return api.build();
    }

    /**
     * Resets both flags so the next template is the loading placeholder, and cancels the earlier
     * job first so refreshJob tracks only the newest load.
     */
    public final void refresh() {
        Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        this.isPlaceholder = true;
        this.loading = false;
        // Running in the lifecycle scope ties the load to the screen, so it is cancelled when the
        // screen's lifecycle is destroyed.
        this.refreshJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaImpl(this, null, (byte) 10));
    }
}
