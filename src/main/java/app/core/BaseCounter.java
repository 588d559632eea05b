/*
 * Subclasses LiveData so it can be created with or without a starting value.
 */
package app.core;

public class BaseCounter extends androidx.lifecycle.LiveData {
    public BaseCounter(){
        super();
    }

    public BaseCounter(int initial){
        super(initial);
    }
}
