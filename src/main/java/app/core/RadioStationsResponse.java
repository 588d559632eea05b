package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * One page of radio stations (ApiService.getRadioStations, searchRadio, searchStations,
 * getStations, getRadioCollection, getRandomRadiosHomeScreen). A response without "stations"
 * keeps the empty list of the no-arg constructor, one without "pagination" leaves it null.
 */
public final class RadioStationsResponse {
    @SerializedName("stations")
    private final List<RadioStation> stations;

    @SerializedName("pagination")
    private final RadioPagination pagination;

    public RadioStationsResponse() {
        this(CollectionsKt.emptyList(), null);
    }

    public RadioStationsResponse(List<RadioStation> stations, RadioPagination pagination) {
        this.stations = stations;
        this.pagination = pagination;
    }

    public final List<RadioStation> getStations() {
        return this.stations;
    }

    public final RadioPagination getPagination() {
        return this.pagination;
    }
}
