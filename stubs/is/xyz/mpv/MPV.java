// Stand-in for libmpv's player class (is.xyz.mpv.MPV), which no registry here serves.
// It holds only what the project calls. It plays nothing: it loads no native library, keeps no
// state, its calls do nothing and its property reads answer null.
package is.xyz.mpv;

import android.content.Context;
import android.view.Surface;

public class MPV {

    /** What the player reports to; the stand-in never calls an observer. */
    public interface EventObserver {
        void event(int eventId, MPVNode data);

        void eventProperty(String property);

        void eventProperty(String property, long value);

        void eventProperty(String property, double value);

        void eventProperty(String property, boolean value);

        void eventProperty(String property, String value);

        void eventProperty(String property, MPVNode value);
    }

    public MPV() {
    }

    public void create(Context context) {
    }

    public void init() {
    }

    public void destroy() {
    }

    public void attachSurface(Surface surface) {
    }

    public void detachSurface() {
    }

    public void command(String... args) {
    }

    public void setOptionString(String name, String value) {
    }

    public void setPropertyDouble(String name, double value) {
    }

    public void setPropertyString(String name, String value) {
    }

    public void setPropertyBoolean(String name, boolean value) {
    }

    public String getPropertyString(String name) {
        return null;
    }

    public Integer getPropertyInt(String name) {
        return null;
    }

    public Double getPropertyDouble(String name) {
        return null;
    }

    public Boolean getPropertyBoolean(String name) {
        return null;
    }

    public void addObserver(EventObserver observer) {
    }

    public void removeObserver(EventObserver observer) {
    }

    public void observeProperty(String name, int format) {
    }
}
