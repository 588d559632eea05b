/*
 * Collects mutable input-template fields and, at construction, wraps the given InputCallback in a
 * delegate that the builder keeps for its lifetime.
 */
package app.core;

import androidx.car.app.model.CarText;
import androidx.car.app.model.InputCallbackDelegateImpl;

public final class InputTemplateBuilder {
  public final androidx.car.app.model.InputCallbackDelegate delegate;
  public CarText hint;
  public CarText title;
  public CarText placeholder;
  public boolean isMultiLine;
  public byte inputType = 1;

  public InputTemplateBuilder(androidx.car.app.model.InputCallback callback) {
    this.delegate = InputCallbackDelegateImpl.create(callback);
  }
}
