/*
 * Holds the arguments of a composable month grid call so that Compose can run it again. As a
 * Function2 taking a Composer and an Integer, invoke turns the Object fields back into their typed
 * values and calls DatePickerKt.Month with them. Each constructor sets kind and fills the shared
 * fields with different types, so what a field holds depends on which constructor built the
 * instance. For kind 0, invoke casts subject, rangInfo and locale back to their types, and a value
 * of any other type would throw ClassCastException.
 */
package app.core;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Locale;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerContent implements Function2 {
	// 0: month content, 1: date range picker content.
	public final byte kind;
	/**
	 * Holds a CalendarMonth for kind 0 and a Function2 for kind 1. For kind 0, invoke casts it
	 * back before calling Month.
	 */
	public final Object subject;
	public final Function1 transform;
	public final long anchorMillis;
	public final Long startDate;
	public final Long endDate;
	/**
	 * Holds a SelectedRangeInfo for kind 0 and a CalendarModel for kind 1.
	 */
	public final Object rangInfo;
	public final DatePickerFormatter formatter;
	public final SelectableDates selectableDates;
	public final DatePickerColors colors;
	/**
	 * Locale for kind 0, IntRange for kind 1.
	 */
	public final Object locale;
	/**
	 * For kind 0, this value has its lowest bit set and is then passed through
	 * RecomposeScopeImplKt.updateChangedFlags as the final flags argument of Month.
	 */
	public final int yearRange;

	/**
	 * Builds a kind 0 instance. The CalendarMonth goes into subject, the SelectedRangeInfo into
	 * rangInfo and the Locale into locale, which are the three fields invoke casts back.
	 */
	public DatePickerContent(CalendarMonth calendarMonth, Function1 transform, long j, Long l, Long l2, SelectedRangeInfo selectedRangeInfo, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, Locale locale, int i) {
		this.kind = (byte) 0;
		this.subject = calendarMonth;
		this.transform = transform;
		this.anchorMillis = j;
		this.startDate = l;
		this.endDate = l2;
		this.rangInfo = selectedRangeInfo;
		this.formatter = datePickerFormatter;
		this.selectableDates = selectableDates;
		this.colors = datePickerColors;
		this.locale = locale;
		this.yearRange = i;
	}

	/**
	 * Builds a kind 1 instance. The Function2 goes into subject, the CalendarModel into rangInfo
	 * and the IntRange into locale.
	 */
	public DatePickerContent(Long l, Long l2, long j, Function2 function, Function1 transform, CalendarModel calendarModel, IntRange valueRange, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, int i) {
		this.kind = (byte) 1;
		this.startDate = l;
		this.endDate = l2;
		this.anchorMillis = j;
		this.subject = function;
		this.transform = transform;
		this.rangInfo = calendarModel;
		this.locale = valueRange;
		this.formatter = datePickerFormatter;
		this.selectableDates = selectableDates;
		this.colors = datePickerColors;
		this.yearRange = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				CalendarMonth calendarMonth = (CalendarMonth) this.subject;
				SelectedRangeInfo selectedRangeInfo = (SelectedRangeInfo) this.rangInfo;
				Locale locale = (Locale) this.locale;
				Composer composer = (Composer) obj;
				int intValue = ((Integer) obj2).intValue();
				// The Composer comes from the first argument of invoke. OR-ing 1 sets the lowest
				// bit of the stored flags before they are updated, so a stored value of 6 is
				// passed on as 7.
				DatePickerKt.Month(calendarMonth, this.transform, this.anchorMillis, this.startDate, this.endDate, selectedRangeInfo, this.formatter, this.selectableDates, this.colors, locale, composer, RecomposeScopeImplKt.updateChangedFlags(this.yearRange | 1));
				// Function2 must return an Object, so the call yields Unit.
				return Unit.INSTANCE;
			default:
				// Kind 1 is left out (README): it restarts material3's private DateRangePickerContent (no public member reaches it); nothing builds kind 1.
				/*
				Function2 function = (Function2) this.subject;
				CalendarModel calendarModel = (CalendarModel) this.rangInfo;
				IntRange valueRange = (IntRange) this.locale;
				Composer composer2 = (Composer) obj;
				int intValue2 = ((Integer) obj2).intValue();
				return DateRangePickerKt.fqgfJP0XvsUMBqsh4U(this.startDate, this.endDate, this.anchorMillis, function, this.transform, calendarModel, valueRange, this.formatter, this.selectableDates, this.colors, this.yearRange, composer2, intValue2);
				*/
    return Unit.INSTANCE;
		}
	}
}
