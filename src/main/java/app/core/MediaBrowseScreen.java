/*
 * Builds the car-screen templates for three screen kinds, chosen by the byte passed to the
 * constructor. Every kind except 2 gets a ColorQuantizer state holder. onGetTemplate reads that
 * holder's swatches field as a CarSignInState (the now-playing item) and its filters field as a
 * CarIcon cover. These decide whether a play action and a now-playing section appear. Home and
 * music library return a SectionedItemTemplate with a search action in the header. The playback
 * branch reads the holder as a PlayerState and shows toggle rows or a message. Row clicks go to
 * listener objects bound to this screen, and createRow builds the shared browsable rows.
 */
package app.core;

import android.content.Context;

import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.SectionedItemTemplate;
import androidx.car.app.Screen;
import androidx.car.app.model.Template;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Header;
import androidx.car.app.model.Row;
import androidx.car.app.model.RowSection;
import androidx.core.graphics.drawable.IconCompat;

import cv.tvplus.R;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import android.text.TextUtils;

public final class MediaBrowseScreen extends Screen {
    // 0: home, 1: music library, other: playback controls
    public final byte screenType;
    /**
     * Holds a ColorQuantizer for every type except 2, where it stays null; the playback branch
     * casts it to PlayerState instead, so what is stored has to match the branch that reads it.
     */
    public Object stateHolder;

    public MediaBrowseScreen(CarContext carContext, byte type) {
        super(carContext);
        this.screenType = type;
        // Case 1 and the default build the same holder, each with a kind 2 ContentFactory bound to
        // this screen; case 2 creates nothing and leaves stateHolder null.
        switch (type) {
            case 1:
                // getClass() is called only for its side effect of throwing NullPointerException
                // when carContext is null, before the holder is built.
                carContext.getClass();
                this.stateHolder = new ColorQuantizer(carContext, this, new ContentFactory(this, (byte) 2));
                break;
            case 2:
                break;
            default:
                carContext.getClass();
                this.stateHolder = new ColorQuantizer(carContext, this, new ContentFactory(this, (byte) 2));
                break;
        }
    }

    @Override // androidx.car.app.Screen
    public final Template onGetTemplate() {
        byte screenType = this.screenType;
        Context context = getCarContext();
        switch (screenType) {
            case 0: {
                SectionedItemTemplate.Builder listBuilder = new SectionedItemTemplate.Builder();
                Header.Builder headerBuilder = new Header.Builder();
                headerBuilder.setTitle(context.getString(R.string.auto_home_title));
                Action.Builder actionBuilder = new Action.Builder();
                CarIcon icon = new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_nav_search_filled)).build();
                actionBuilder.setIcon(icon);
                // Home searches with SearchMode.ALL, while the music library screen passes
                // SearchMode.MUSIC to the same handler type.
                actionBuilder.setOnClickListener(new ClickHandler2(context, SearchMode.ALL, (byte) 1));
                Action action = actionBuilder.build();
                headerBuilder.addEndHeaderAction(action);
                listBuilder.setHeader(headerBuilder.build());
                ColorQuantizer holder = (ColorQuantizer) this.stateHolder;
                // The floating play action appears only when the holder has a now-playing item;
                // with none, the template carries no actions at all.
                if (((CarSignInState) holder.swatches) != null) {
                    Action.Builder playBuilder = new Action.Builder();
                    CarIcon playIcon = new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_play_arrow)).build();
                    playBuilder.setIcon(playIcon);
                    CarColor color = CarColor.PRIMARY;
                    Objects.requireNonNull(color);
                    playBuilder.setBackgroundColor(color);
                    playBuilder.setOnClickListener(new ContextActionClickListener(context, (byte) 0));
                    listBuilder.addAction(playBuilder.build());
                }
                // Item and cover are read into locals here, and the row below is built from these
                // values.
                CarSignInState nowPlaying = (CarSignInState) holder.swatches;
                CarIcon cover = (CarIcon) holder.filters;
                // The now-playing row gets its own ContentFactory of kind 3, separate from the kind
                // 2 one passed to the holder in the constructor.
                ContentFactory stateListener = new ContentFactory(this, (byte) 3);
                RowSection section;
                // No now-playing item means the section is left out entirely rather than added
                // empty.
                if (nowPlaying == null) {
                    section = null;
                } else {
                    String artist = nowPlaying.subtitle;
                    Row.Builder rowBuilder = new Row.Builder();
                    rowBuilder.setTitle(nowPlaying.title);
                    rowBuilder.setOnClickListener(new ClickAction(stateListener, (byte) 3));
                    // Joins artist and paused marker: artist set and paused gives the artist, then
                    // " · ", then the paused text; empty artist and paused gives only the paused
                    // text; empty artist while playing gives "", and no text line is added.
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(artist)) {
                        builder.append(artist);
                    }
                    if (!nowPlaying.isPlaying) {
                        if (builder.length() > 0) {
                            builder.append(" · ");
                        }
                        builder.append(context.getString(R.string.auto_now_playing_paused));
                    }
                    String s = builder.toString();
                    if (s.length() > 0) {
                        rowBuilder.addText(s);
                    }
                    // A cover image wins; without one, the fallback icon follows the item's active
                    // flag, radio when true and music note otherwise.
                    if (cover != null) {
                        rowBuilder.setImage(cover, 2);
                    } else {
                        rowBuilder.setImage(new CarIcon.Builder(
                                IconCompat.createWithResource(context, nowPlaying.active ? R.drawable.ic_radio : R.drawable.ic_music_note)).build(), 2);
                    }
                    RowSection.Builder sectionBuilder = new RowSection.Builder();
                    sectionBuilder.setTitle(context.getString(R.string.auto_now_playing_title));
                    sectionBuilder.addItem(rowBuilder.build());
                    section = sectionBuilder.build();
                }
                // Sections show in the order they are added, so now playing, when present, sits
                // above the listen section.
                if (section != null) {
                    listBuilder.addSection(section);
                }
                // The listen section always has exactly two browsable rows, music and radio, each
                // with a BrowseAction on this screen told apart only by its byte.
                RowSection.Builder sectionBuilder = new RowSection.Builder();
                sectionBuilder.setTitle(context.getString(R.string.auto_home_listen_title));
                Row.Builder rowBuilder = new Row.Builder();
                rowBuilder.setTitle(context.getString(R.string.auto_music_title));
                rowBuilder.addText(context.getString(R.string.auto_home_music_subtitle));
                rowBuilder.setImage(new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_music_note)).build(), 2);
                rowBuilder.setBrowsable(true);
                rowBuilder.setOnClickListener(new BrowseAction(this, (byte) 0));
                sectionBuilder.addItem(rowBuilder.build());
                Row.Builder rowBuilder1 = new Row.Builder();
                rowBuilder1.setTitle(context.getString(R.string.auto_radio_title));
                rowBuilder1.addText(context.getString(R.string.auto_home_radio_subtitle));
                rowBuilder1.setImage(new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_radio)).build(), 2);
                rowBuilder1.setBrowsable(true);
                rowBuilder1.setOnClickListener(new BrowseAction(this, (byte) 1));
                sectionBuilder.addItem(rowBuilder1.build());
                listBuilder.addSection(sectionBuilder.build());
                return listBuilder.build();
            }
            // Music library uses the same header search and play-action pattern as home, adds a
            // back action at the header start, and has no now-playing section.
            case 1: {
                SectionedItemTemplate.Builder listBuilder = new SectionedItemTemplate.Builder();
                Header.Builder headerBuilder = new Header.Builder();
                headerBuilder.setTitle(context.getString(R.string.auto_music_title));
                headerBuilder.setStartHeaderAction(Action.BACK);
                Action.Builder actionBuilder = new Action.Builder();
                CarIcon icon = new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_nav_search_filled)).build();
                actionBuilder.setIcon(icon);
                actionBuilder.setOnClickListener(new ClickHandler2(context, SearchMode.MUSIC, (byte) 1));
                Action action = actionBuilder.build();
                headerBuilder.addEndHeaderAction(action);
                listBuilder.setHeader(headerBuilder.build());
                if (((CarSignInState) ((ColorQuantizer) this.stateHolder).swatches) != null) {
                    Action.Builder playBuilder = new Action.Builder();
                    CarIcon playIcon = new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_play_arrow)).build();
                    playBuilder.setIcon(playIcon);
                    CarColor color = CarColor.PRIMARY;
                    Objects.requireNonNull(color);
                    playBuilder.setBackgroundColor(color);
                    playBuilder.setOnClickListener(new ContextActionClickListener(context, (byte) 0));
                    listBuilder.addAction(playBuilder.build());
                }
                // Quick-pick rows pass ContentFactory kinds 0 and 1, and library rows pass a
                // DeferredAction per BrowseCategory; createRow wraps each in the same click
                // wrapper.
                RowSection.Builder sectionBuilder = new RowSection.Builder();
                sectionBuilder.setTitle(context.getString(R.string.auto_section_quick_picks));
                sectionBuilder.addItem(this.createRow(R.string.auto_music_latest_songs, R.string.auto_music_latest_subtitle, R.drawable.ic_music_note, new ContentFactory(this, (byte) 0)));
                sectionBuilder.addItem(this.createRow(R.string.auto_music_shuffle_play, R.string.auto_music_shuffle_subtitle, R.drawable.ic_shuffle, new ContentFactory(this, (byte) 1)));
                RowSection section = sectionBuilder.build();
                RowSection.Builder sectionBuilder1 = new RowSection.Builder();
                sectionBuilder1.setTitle(context.getString(R.string.auto_section_library));
                sectionBuilder1.addItem(this.createRow(R.string.auto_music_artists, R.string.auto_music_artists_subtitle, R.drawable.ic_person, new DeferredAction(this, BrowseCategory.ARTISTS, (byte) 27)));
                sectionBuilder1.addItem(this.createRow(R.string.auto_music_albums, R.string.auto_music_albums_subtitle, R.drawable.ic_album, new DeferredAction(this, BrowseCategory.ALBUMS, (byte) 27)));
                sectionBuilder1.addItem(this.createRow(R.string.auto_music_playlists, R.string.auto_music_playlists_subtitle, R.drawable.ic_playlist, new DeferredAction(this, BrowseCategory.PLAYLISTS, (byte) 27)));
                RowSection section1 = sectionBuilder1.build();
                // Both sections are fully built before being added here, so quick picks always
                // appear above the library section.
                listBuilder.addSection(section);
                listBuilder.addSection(section1);
                return listBuilder.build();
            }
            // Only a non-null PlayerState with isMusic set gives the toggle list; a null holder,
            // as type 2 leaves it, or a non-music state falls through to a message template.
            default: {
                // The header is built once and shared by whichever of the two templates below is
                // returned.
                Header.Builder headerBuilder = new Header.Builder();
                headerBuilder.setTitle(context.getString(R.string.auto_playback_controls_title));
                headerBuilder.setStartHeaderAction(Action.BACK);
                Header header = headerBuilder.build();
                PlayerState state = (PlayerState) this.stateHolder;
                Template template;
                if (state != null && state.isMusic) {
                    RowSection.Builder sectionBuilder = new RowSection.Builder();
                    Row.Builder rowBuilder = new Row.Builder();
                    rowBuilder.setTitle(context.getString(R.string.auto_playback_shuffle_title));
                    // Row labels are re-read from the state on each build; the shuffle row follows
                    // shuffleEnabled and the second row follows isLoading.
                    rowBuilder.addText(context.getString(state.shuffleEnabled ? R.string.auto_playback_mode_on : R.string.auto_playback_mode_off));
                    // Both toggle rows use ShuffleRepeatClickListener on this screen, selected by
                    // byte 0 for the first row and 1 for the second.
                    rowBuilder.setOnClickListener(new ShuffleRepeatClickListener(this, (byte) 0));
                    sectionBuilder.addItem(rowBuilder.build());
                    Row.Builder rowBuilder1 = new Row.Builder();
                    rowBuilder1.setTitle(context.getString(R.string.auto_playback_repeat_current_title));
                    rowBuilder1.addText(context.getString(state.isLoading ? R.string.auto_playback_mode_on : R.string.auto_playback_mode_off));
                    rowBuilder1.setOnClickListener(new ShuffleRepeatClickListener(this, (byte) 1));
                    sectionBuilder.addItem(rowBuilder1.build());
                    RowSection section = sectionBuilder.build();
                    SectionedItemTemplate.Builder listBuilder = new SectionedItemTemplate.Builder();
                    listBuilder.setHeader(header);
                    Action.Builder actionBuilder = new Action.Builder();
                    CarIcon icon = new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_play_arrow)).build();
                    actionBuilder.setIcon(icon);
                    CarColor color = CarColor.PRIMARY;
                    Objects.requireNonNull(color);
                    actionBuilder.setBackgroundColor(color);
                    actionBuilder.setOnClickListener(new ContextActionClickListener(context, (byte) 0));
                    listBuilder.addAction(actionBuilder.build());
                    listBuilder.addSection(section);
                    template = listBuilder.build();
                } else {
                    MessageTemplate.Builder messageBuilder = new MessageTemplate.Builder(context.getString(R.string.auto_playback_controls_music_only));
                    messageBuilder.setHeader(header);
                    template = messageBuilder.build();
                }
                return template;
            }
        }
    }

    /**
     * Builds one browsable row from string and drawable resource ids resolved against the car
     * context at call time; the listener is not set directly but wrapped in a ClickAction of kind
     * 2.
     */
    public Row createRow(int titleRes, int subtitleRes, int iconRes, Function0 listener) {
        Row.Builder rowBuilder = new Row.Builder();
        Context context = getCarContext();
        rowBuilder.setTitle(context.getString(titleRes));
        rowBuilder.addText(context.getString(subtitleRes));
        rowBuilder.setImage(new CarIcon.Builder(IconCompat.createWithResource(context, iconRes)).build(), 2);
        rowBuilder.setBrowsable(true);
        rowBuilder.setOnClickListener(new ClickAction(listener, (byte) 2));
        return rowBuilder.build();
    }
}
