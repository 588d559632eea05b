/*
 * Shows a car-screen pane of lyrics built from the shared lyrics state in PlaybackTracker, which
 * the constructor's coroutine collects on the screen's lifecycle scope. onGetTemplate reads the
 * current state once and picks one content: a loading pane, a waiting row when no song title is
 * known, a no-lyrics row when the line list is empty, or a window of lines around the active line
 * with that line marked. The header shows the song title, or a fallback string when the title is
 * blank.
 */
package app.core;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.constraints.ConstraintManager;
import androidx.car.app.model.Action;
import androidx.car.app.model.Header;
import androidx.car.app.model.Pane;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;

import cv.tvplus.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.StringsKt;

public final class AutoLyricsScreen extends Screen {
    public AutoLyricsScreen(CarContext carContext) {
        super(carContext);
        // Each lyrics state the media service writes redraws the screen (ProbeStateCollector kind 4).
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> PlaybackTracker.lyricsState.collect(new ProbeStateCollector(this, (byte) 4), continuation));
    }

    @Override
    public final Template onGetTemplate() {
        // Read once, so the body and the header below come from one consistent state value.
        LyricsState lyricsState = (LyricsState) PlaybackTracker.lyricsState.getValue();
        Pane.Builder paneBuilder = new Pane.Builder();
        boolean z = lyricsState.loading;
        List<LyricLine> list = lyricsState.lines;
        String str = lyricsState.songTitle;
        CarContext carContext = getCarContext();
        if (z) {
            paneBuilder.setLoading(true);
        } else if (StringsKt.isBlank(str)) {
            String string = carContext.getString(R.string.auto_lyrics_waiting);
            Row.Builder builder = new Row.Builder();
            builder.setTitle(string);
            paneBuilder.addRow(builder.build());
        } else if (list.isEmpty()) {
            String string2 = carContext.getString(R.string.auto_lyrics_none);
            Row.Builder builder2 = new Row.Builder();
            builder2.setTitle(string2);
            paneBuilder.addRow(builder2.build());
        } else {
            // May lie outside the list (for example negative before any line is active); see the
            // check below.
            int i = lyricsState.activeIndex;
            // Number of visible lines; stays at 4 when the limit cannot be read
            int limit = 4;
            try {
                // The pane content limit is clamped to 1..6; any exception while fetching the
                // service or the limit keeps the default of 4.
                limit = RangesKt.coerceIn(((ConstraintManager) carContext.getCarService(ConstraintManager.class)).getContentLimit(ConstraintManager.CONTENT_LIMIT_TYPE_PANE), 1, 6);
            } catch (Exception e) {
            }
            Integer num = i >= 0 && i < list.size() ? Integer.valueOf(i) : null;
            int intValue = num != null ? num.intValue() : 0;
            // Ends the window about half a window past the active line, clamped so it never passes
            // the list end and never starts before 0. Example with limit 4 and 10 lines: active 5
            // gives 1+5+1=7, so rows 3..6; active 9 gives 11, clamped to 10, so rows 6..9; active
            // 0 gives 2, raised to 4, so rows 0..3.
            int end = RangesKt.coerceIn(((limit - 1) / 2) + intValue + 1, Math.min(limit, list.size()), list.size());
            int start = end - limit;
            // Negative only when the list is shorter than the limit (2 lines, limit 4: end 2,
            // start -2), so then every line is shown.
            if (start < 0) {
                start = 0;
            }
            IntRange range = RangesKt.until(start, end);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                int nextInt = ((IntIterator) iterator).nextInt();
                // Only the active line gets the arrow prefix; other rows use the plain text.
                String prefixWith = nextInt == i ? BuildHelpers.prefixWith("▶  ", ((LyricLine) list.get(nextInt)).getText()) : ((LyricLine) list.get(nextInt)).getText();
                Row.Builder builder3 = new Row.Builder();
                builder3.setTitle(prefixWith);
                arrayList2.add(builder3.build());
            }
            int size = arrayList2.size();
            int index = 0;
            // Rows are added in list order, so the pane reads top to bottom like the lyrics.
            while (index < size) {
                Object o = arrayList2.get(index);
                index++;
                Row row = (Row) o;
                Objects.requireNonNull(row);
                paneBuilder.addRow(row);
            }
        }
        // The title is checked again here because the header is built in every branch, including
        // the loading one.
        if (StringsKt.isBlank(str)) {
            str = carContext.getString(R.string.auto_lyrics_title);
        }
        Header.Builder builder4 = new Header.Builder();
        builder4.setStartHeaderAction(Action.APP_ICON);
        builder4.setTitle(str);
        Header build = builder4.build();
        // Exactly one of loading or having rows must hold; Pane.Builder.build() throws for both or
        // neither.
        Pane pane = paneBuilder.build();
        // The header's start action, title and end actions are copied by setHeader; more pane
        // actions than the supported maximum throws in build().
        return new PaneTemplate.Builder(pane).setHeader(build).build();
    }
}
