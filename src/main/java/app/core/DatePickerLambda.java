package app.core;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Holds captured arguments for one of two composable calls. Both constructors write to the same
 * Object fields, and invoke casts them back by classId, so each field must hold the type its
 * constructor stored.
 */
public final class DatePickerLambda implements Function2 {
    // 0 renders the date picker content, 1 the search result entry
    public final byte classId;
    public final Object colors;
    public final Function1 content;
    public final Object dates;
    public final long flags;
    public final int flagsValue;
    public final Object model;
    public final Object requester;
    public final Object target;

    /**
     * classId 0: requester holds the IntRange and dates the SelectableDates.
     */
    public DatePickerLambda(Modifier modifier, long j, Function1 transform, SelectableDates selectableDates, CalendarModel calendarModel, IntRange intRange, DatePickerColors datePickerColors, int i) {
        this.classId = (byte) 0;
        this.target = modifier;
        this.flags = j;
        this.content = transform;
        this.dates = selectableDates;
        this.model = calendarModel;
        this.requester = intRange;
        this.colors = datePickerColors;
        this.flagsValue = i;
    }

    /**
     * classId 1: dates holds the channel type, model the node factory, requester the focus
     * requester and colors a second transform.
     */
    public DatePickerLambda(SearchResult searchResult, ChannelType channelType, long j, Function0 nodeFactory, FocusRequester focusRequester, Function1 transform, Function1 transform2, int i) {
        this.classId = (byte) 1;
        this.target = searchResult;
        this.dates = channelType;
        this.flags = j;
        this.model = nodeFactory;
        this.requester = focusRequester;
        this.content = transform;
        this.colors = transform2;
        this.flagsValue = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // This branch passes the caller's changed mask through unchanged.
                // Kind 0 is left out (README): restart lambda of a private material3 DatePicker composable (no public member reaches it); nothing builds kind 0.
                /*
                return DatePickerKt.PRfqAA4tWNcwS2QCq0((Modifier) this.target, this.flags, this.content, (SelectableDates) this.dates, (CalendarModel) this.model, (IntRange) this.requester, (DatePickerColors) this.colors, this.flagsValue, (Composer) obj, ((Integer) obj2).intValue());
                */
                return Unit.INSTANCE;
            default:
                SearchResult searchResult = (SearchResult) this.target;
                ChannelType channelType = (ChannelType) this.dates;
                long j = this.flags;
                Function0 nodeFactory = (Function0) this.model;
                FocusRequester focusRequester = (FocusRequester) this.requester;
                Function1 transform = this.content;
                Function1 transform2 = (Function1) this.colors;
                ((Integer) obj2).intValue();
                // ORing in 1 sets bit 0 before updateChangedFlags; a stored 6, for example,
                // becomes 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsValue | 1);
                // Kind 1 is left out (README): SearchScreenKt.SearchResultItem is declared nowhere (a search-result composable whose look its uses don't show); nothing builds kind 1.
                /*
                SearchScreenKt.SearchResultItem(searchResult, channelType, j, nodeFactory, focusRequester, transform, transform2, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
                */
                return Unit.INSTANCE;
        }
    }
}
