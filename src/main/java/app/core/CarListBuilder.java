/*
 * Holds a car-screen list's title, subtitle and rows for subclasses to read. The setters turn
 * strings into CarText and check them against the conservative text constraints.
 */
package app.core;

import androidx.car.app.model.CarText;
import androidx.car.app.model.Row;
import androidx.car.app.model.constraints.CarTextConstraints;

import java.util.ArrayList;

public abstract class CarListBuilder {
    public CarText title;
    /**
     * This starts null, so a subclass must assign a list before addRow is called, or addRow throws
     * NullPointerException.
     */
    public ArrayList rows;
    public CarText subtitle;

    /**
     * Null clears the subtitle. Otherwise validateOrThrow rejects bad text before the field is
     * assigned, so a failed call leaves the old subtitle in place.
     */
    public final void setSubtitle(String subtitle1) {
        if (subtitle1 == null) {
            this.subtitle = null;
        } else {
            CarText text = CarText.create(subtitle1);
            CarTextConstraints.CONSERVATIVE.validateOrThrow(text);
            this.subtitle = text;
        }
    }

    public final void addRow(Row row) {
        this.rows.add(row);
    }

    public final void setTitle(String title1) {
        if (title1 == null) {
            this.title = null;
        } else {
            CarText text = CarText.create(title1);
            CarTextConstraints.CONSERVATIVE.validateOrThrow(text);
            this.title = text;
        }
    }
}
