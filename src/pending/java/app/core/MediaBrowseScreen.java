package app.core;

import android.content.Context;

import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Header;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.Row;
import androidx.car.app.model.RowSection;
import androidx.core.graphics.drawable.IconCompat;

import cv.tvplus.R;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import android.text.TextUtils;

/**
 * Car App screen whose template depends on screenType. Type 1 and the default constructor branch
 * store a ColorQuantizer in stateHolder, and its swatches are read as NowPlaying and its filters
 * as CarIcon. Type 2 starts with a null stateHolder.
 */
public final class MediaBrowseScreen extends CarAppScreenBase {
    // 0: home, 1: music library, other: playback controls
    public final byte screenType;
    /**
     * This field is public and mutable. The playback-controls branch casts it to PlayerState, so
     * any value assigned there must be a PlayerState or null.
     */
    public Object stateHolder;

    public MediaBrowseScreen(CarContext carContext, byte type) {
        super(carContext);
        this.screenType = type;
        // Only type 2 skips the holder. Until a PlayerState is assigned, createTemplate shows the
        // music-only message for it.
        switch (type) {
            case 1:
                // getClass() only forces a NullPointerException on a null carContext before the
                // holder is built.
                carContext.getClass();
                this.stateHolder = new ColorQuantizer(carContext, this, new ContentFactory(this, (byte) 2));
                break;
            case 2:
                break;
            default:
                carContext.getClass();
                this.stateHolder = new ColorQuantizer(carContext, this, new StateListener(this, (byte) 0));
                break;
        }
    }

    @Override // app.core.CarAppScreenBase
    public final Template createTemplate() {
        byte screenType = this.screenType;
        // The same ICON mode is applied to the header search icon and to every play-action icon.
        // Row icons are used as created.
        Mode mode = Mode.ICON;
        Context context = this.appContext;
        switch (screenType) {
            case 0: {
                ListTemplateBuilder listBuilder = new ListTemplateBuilder();
                HeaderBuilder headerBuilder = new HeaderBuilder();
                headerBuilder.setTitle(context.getString(R.string.auto_home_title));
                CarActionBuilder actionBuilder = new CarActionBuilder();
                CarIcon icon = new CarIcon(new IconWrapper(IconCompat.createWithResource(context, R.drawable.ic_nav_search_filled)));
                mode.applyIcon(icon);
                actionBuilder.icon = icon;
                actionBuilder.actionType = OnClickDelegateImpl.create(new ClickHandler2(context, MediaCategory.ALL, (byte) 1));
                Action action = actionBuilder.build();
                headerBuilder.actions.add(action);
                listBuilder.header = headerBuilder.build();
                ColorQuantizer holder = (ColorQuantizer) this.stateHolder;
                // The play action and the now-playing section both appear only while swatches is
                // non-null.
                if (((NowPlaying) holder.swatches) != null) {
                    CarActionBuilder playBuilder = new CarActionBuilder();
                    CarIcon playIcon = new CarIcon(new IconWrapper(IconCompat.createWithResource(context, R.drawable.ic_play_arrow)));
                    mode.applyIcon(playIcon);
                    playBuilder.icon = playIcon;
                    CarColor color = CarColor.PRIMARY;
                    CarColorValidator validator = CarColorValidator.INSTANCE;
                    // The color is null-checked and validated before it reaches the builder. Each
                    // play action repeats these same steps.
                    Objects.requireNonNull(color);
                    validator.validate(color);
                    playBuilder.color = color;
                    playBuilder.actionType = OnClickDelegateImpl.create(new ClickAction(context, (byte) 0));
                    listBuilder.addAction(playBuilder.build());
                }
                NowPlaying nowPlaying = (NowPlaying) holder.swatches;
                CarIcon cover = (CarIcon) holder.filters;
                // The now-playing row gets its own StateListener of type 1, separate from the type
                // 0 listener passed to the holder in the constructor.
                StateListener stateListener = new StateListener(this, (byte) 1);
                RowSection section;
                if (nowPlaying == null) {
                    section = null;
                } else {
                    String artist = nowPlaying.artist;
                    RowBuilder rowBuilder = new RowBuilder();
                    rowBuilder.setTitle(nowPlaying.title);
                    rowBuilder.onClick = OnClickDelegateImpl.create(new ClickAction(stateListener, (byte) 3));
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(artist)) {
                        builder.append(artist);
                    }
                    if (!nowPlaying.paused) {
                        // The separator goes in only after existing artist text, so the subtitle
                        // never starts with " · ".
                        if (builder.length() > 0) {
                            builder.append(" · ");
                        }
                        builder.append(context.getString(R.string.auto_now_playing_paused));
                    }
                    String s = builder.toString();
                    // An empty result leaves the subtitle unset rather than setting an empty
                    // string.
                    if (s.length() > 0) {
                        rowBuilder.setSubtitle(s);
                    }
                    // Cover art takes priority. Without it, the radio flag chooses between the
                    // radio and music-note drawables.
                    if (cover != null) {
                        rowBuilder.setIcon(cover, 2);
                    } else {
                        rowBuilder.setIcon(new CarIcon(new IconWrapper(
                                IconCompat.createWithResource(context, nowPlaying.radio ? R.drawable.ic_radio : R.drawable.ic_music_note))), 2);
                    }
                    SectionBuilder sectionBuilder = new SectionBuilder();
                    sectionBuilder.setTitle(context.getString(R.string.auto_now_playing_title));
                    sectionBuilder.addRow(rowBuilder.build());
                    section = sectionBuilder.build();
                }
                // Adding this section first keeps now playing above the listen section. It is left
                // out entirely when nothing is playing.
                if (section != null) {
                    listBuilder.addSection(section);
                }
                SectionBuilder sectionBuilder = new SectionBuilder();
                sectionBuilder.setTitle(context.getString(R.string.auto_home_listen_title));
                RowBuilder rowBuilder = new RowBuilder();
                rowBuilder.setTitle(context.getString(R.string.auto_music_title));
                rowBuilder.setSubtitle(context.getString(R.string.auto_home_music_subtitle));
                rowBuilder.setIcon(new CarIcon(new IconWrapper(IconCompat.createWithResource(context, R.drawable.ic_music_note))), 2);
                // Both home rows are browsable. The music row opens BrowseAction 0 and the radio
                // row opens BrowseAction 1.
                rowBuilder.browsable = true;
                rowBuilder.onClick = OnClickDelegateImpl.create(new BrowseAction(this, (byte) 0));
                sectionBuilder.addRow(rowBuilder.build());
                RowBuilder rowBuilder1 = new RowBuilder();
                rowBuilder1.setTitle(context.getString(R.string.auto_radio_title));
                rowBuilder1.setSubtitle(context.getString(R.string.auto_home_radio_subtitle));
                rowBuilder1.setIcon(new CarIcon(new IconWrapper(IconCompat.createWithResource(context, R.drawable.ic_radio))), 2);
                rowBuilder1.browsable = true;
                rowBuilder1.onClick = OnClickDelegateImpl.create(new BrowseAction(this, (byte) 1));
                sectionBuilder.addRow(rowBuilder1.build());
                listBuilder.addSection(sectionBuilder.build());
                return listBuilder.build();
            }
            case 1: {
                ListTemplateBuilder listBuilder = new ListTemplateBuilder();
                HeaderBuilder headerBuilder = new HeaderBuilder();
                headerBuilder.setTitle(context.getString(R.string.auto_music_title));
                headerBuilder.setStartAction(Action.BACK);
                CarActionBuilder actionBuilder = new CarActionBuilder();
                CarIcon icon = new CarIcon(new IconWrapper(IconCompat.createWithResource(context, R.drawable.ic_nav_search_filled)));
                mode.applyIcon(icon);
                actionBuilder.icon = icon;
                actionBuilder.actionType = OnClickDelegateImpl.create(new ClickHandler2(context, MediaCategory.MUSIC, (byte) 1));
                Action action = actionBuilder.build();
                headerBuilder.actions.add(action);
                listBuilder.header = headerBuilder.build();
                // Same play-button rule as the home screen: the button appears only while the
                // holder's swatches are non-null.
                if (((NowPlaying) ((ColorQuantizer) this.stateHolder).swatches) != null) {
                    CarActionBuilder playBuilder = new CarActionBuilder();
                    CarIcon playIcon = new CarIcon(new IconWrapper(IconCompat.createWithResource(context, R.drawable.ic_play_arrow)));
                    mode.applyIcon(playIcon);
                    playBuilder.icon = playIcon;
                    CarColor color = CarColor.PRIMARY;
                    CarColorValidator validator = CarColorValidator.INSTANCE;
                    Objects.requireNonNull(color);
                    validator.validate(color);
                    playBuilder.color = color;
                    playBuilder.actionType = OnClickDelegateImpl.create(new ClickAction(context, (byte) 0));
                    listBuilder.addAction(playBuilder.build());
                }
                SectionBuilder sectionBuilder = new SectionBuilder();
                sectionBuilder.setTitle(context.getString(R.string.auto_section_quick_picks));
                sectionBuilder.addRow(this.createRow(R.string.auto_music_latest_songs, R.string.auto_music_latest_subtitle, R.drawable.ic_music_note, new ContentFactory(this, (byte) 0)));
                sectionBuilder.addRow(this.createRow(R.string.auto_music_shuffle_play, R.string.auto_music_shuffle_subtitle, R.drawable.ic_shuffle, new ContentFactory(this, (byte) 1)));
                RowSection section = sectionBuilder.build();
                SectionBuilder sectionBuilder1 = new SectionBuilder();
                sectionBuilder1.setTitle(context.getString(R.string.auto_section_library));
                sectionBuilder1.addRow(this.createRow(R.string.auto_music_artists, R.string.auto_music_artists_subtitle, R.drawable.ic_person, new DeferredAction(this, BrowseCategory.ARTISTS, (byte) 27)));
                sectionBuilder1.addRow(this.createRow(R.string.auto_music_albums, R.string.auto_music_albums_subtitle, R.drawable.ic_album, new DeferredAction(this, BrowseCategory.ALBUMS, (byte) 27)));
                sectionBuilder1.addRow(this.createRow(R.string.auto_music_playlists, R.string.auto_music_playlists_subtitle, R.drawable.ic_playlist, new DeferredAction(this, BrowseCategory.PLAYLISTS, (byte) 27)));
                RowSection section1 = sectionBuilder1.build();
                // Both sections are built first, then added in this order: quick picks, then
                // library.
                listBuilder.addSection(section);
                listBuilder.addSection(section1);
                return listBuilder.build();
            }
            // Playback controls list shuffle and repeat-current rows only for music. A null state,
            // or one that is not music, shows a message template instead.
            default: {
                HeaderBuilder headerBuilder = new HeaderBuilder();
                headerBuilder.setTitle(context.getString(R.string.auto_playback_controls_title));
                headerBuilder.setStartAction(Action.BACK);
                Header header = headerBuilder.build();
                // This cast throws ClassCastException if stateHolder holds anything other than a
                // PlayerState or null.
                PlayerState state = (PlayerState) this.stateHolder;
                Template template;
                if (state != null && state.isMusic) {
                    SectionBuilder sectionBuilder = new SectionBuilder();
                    RowBuilder rowBuilder = new RowBuilder();
                    rowBuilder.setTitle(context.getString(R.string.auto_playback_shuffle_title));
                    rowBuilder.setSubtitle(context.getString(state.shuffle ? R.string.auto_playback_mode_on : R.string.auto_playback_mode_off));
                    // Listener 0 is attached to the shuffle row and listener 1 to the
                    // repeat-current row. The subtitles show each flag's current on or off value.
                    rowBuilder.onClick = OnClickDelegateImpl.create(new ShuffleRepeatClickListener(this, (byte) 0));
                    sectionBuilder.addRow(rowBuilder.build());
                    RowBuilder rowBuilder1 = new RowBuilder();
                    rowBuilder1.setTitle(context.getString(R.string.auto_playback_repeat_current_title));
                    rowBuilder1.setSubtitle(context.getString(state.repeatCurrentSong ? R.string.auto_playback_mode_on : R.string.auto_playback_mode_off));
                    rowBuilder1.onClick = OnClickDelegateImpl.create(new ShuffleRepeatClickListener(this, (byte) 1));
                    sectionBuilder.addRow(rowBuilder1.build());
                    RowSection section = sectionBuilder.build();
                    ListTemplateBuilder listBuilder = new ListTemplateBuilder();
                    listBuilder.header = header;
                    CarActionBuilder actionBuilder = new CarActionBuilder();
                    CarIcon icon = new CarIcon(new IconWrapper(IconCompat.createWithResource(context, R.drawable.ic_play_arrow)));
                    mode.applyIcon(icon);
                    actionBuilder.icon = icon;
                    CarColor color = CarColor.PRIMARY;
                    CarColorValidator validator = CarColorValidator.INSTANCE;
                    Objects.requireNonNull(color);
                    validator.validate(color);
                    actionBuilder.color = color;
                    actionBuilder.actionType = OnClickDelegateImpl.create(new ClickAction(context, (byte) 0));
                    listBuilder.addAction(actionBuilder.build());
                    listBuilder.addSection(section);
                    template = listBuilder.build();
                } else {
                    MessageTemplateBuilder messageBuilder = new MessageTemplateBuilder(context.getString(R.string.auto_playback_controls_music_only));
                    messageBuilder.setHeader(header);
                    template = messageBuilder.build();
                }
                return template;
            }
        }
    }

    /**
     * Builds one browsable row from string and drawable resource ids; a click passes the listener
     * to ClickAction type 2. Every music-library row is made here.
     */
    public Row createRow(int titleRes, int subtitleRes, int iconRes, Function0 listener) {
        RowBuilder rowBuilder = new RowBuilder();
        Context context = this.appContext;
        rowBuilder.setTitle(context.getString(titleRes));
        rowBuilder.setSubtitle(context.getString(subtitleRes));
        rowBuilder.setIcon(new CarIcon(new IconWrapper(IconCompat.createWithResource(context, iconRes))), 2);
        rowBuilder.browsable = true;
        rowBuilder.onClick = OnClickDelegateImpl.create(new ClickAction(listener, (byte) 2));
        return rowBuilder.build();
    }
}
