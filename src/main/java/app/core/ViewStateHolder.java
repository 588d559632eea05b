/*
 * Plain mutable holder of public fields with no behaviour or checks; clickable and focusable are
 * boxed Booleans and may be null, while the other flags are primitives that start false or zero.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

public final class ViewStateHolder {
    public int width;
    public Boolean clickable;
    public int height;
    public View anchorRegion;
    public ArrayList children;
    public Object tag;
    public Object data;
    public int depth;
    public Object owner;
    public boolean visible;
    public Boolean focusable;
    public boolean selected;
    public float alpha;
    public Object key;
    public ArrayList entries;
    public Object value;
    public int index;
    public int count;
    public Object payload;
}
