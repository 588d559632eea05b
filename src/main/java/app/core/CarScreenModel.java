/*
 * Plain mutable holder for the parts of an Android for Cars template (action, action strip,
 * header, pane and title), with no behaviour of its own.
 */
package app.core;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.Pane;

public final class CarScreenModel {

  public Action action;

  public ActionStrip actionStrip;

  public Header header;

  public Pane pane;

  public CarText title;
}
