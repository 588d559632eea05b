/*
 * One Pageable page: the items list exactly as passed, two counts named total and count, and a
 * cursor string, all fixed once built.
 */
package app.core;

import java.util.ArrayList;

public final class ResultPage implements Pageable {
    public final ArrayList items;
    public final int total;
    public final int count;
    public final String cursor;

    public ResultPage(ArrayList arrayList, int i, int i2, String str) {
        this.items = arrayList;
        this.total = i;
        this.count = i2;
        this.cursor = str;
    }
}
