/*
 * Passes a fixed tab label to the onSelect callback when invoked, with the byte variant choosing
 * the label. Every branch calls onSelect once and returns Unit. Thirty branches map onto only
 * seven outcomes, the six labels "Sport & Events", "VOD", "Radio", "Settings", "Search" and "TV"
 * or null, so many variants behave identically.
 */
package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelector implements Function0 {
    /**
     * Values 0 to 28 are matched and any other byte, negatives included, falls to the default that
     * sends "Radio". For example 0, 7, 13, 20 and 27 all send "Sport & Events".
     */
    public final byte variant;
    /**
     * Called once per invoke with the chosen label; its return value is discarded.
     */
    public final Function1 onSelect;

    public TabSelector(Function1 s, byte b) {
        this.variant = b;
        this.onSelect = s;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 transform = this.onSelect;
        switch (b) {
            case 0:
                transform.invoke("Sport & Events");
                return unit;
            case 1:
                transform.invoke("VOD");
                return unit;
            case 2:
                transform.invoke("Radio");
                return unit;
            case 3:
                transform.invoke("Settings");
                return unit;
            case 4:
                // Variants 4, 10, 18 and 24 pass null instead of a label, so onSelect must accept
                // a null argument.
                transform.invoke(null);
                return unit;
            case 5:
                transform.invoke("Search");
                return unit;
            case 6:
                transform.invoke("TV");
                return unit;
            case 7:
                transform.invoke("Sport & Events");
                return unit;
            case 8:
                transform.invoke("VOD");
                return unit;
            case 9:
                transform.invoke("Radio");
                return unit;
            case 10:
                transform.invoke(null);
                return unit;
            case 11:
                transform.invoke("Search");
                return unit;
            case 12:
                transform.invoke("TV");
                return unit;
            case 13:
                transform.invoke("Sport & Events");
                return unit;
            case 14:
                transform.invoke("VOD");
                return unit;
            case 15:
                transform.invoke("Radio");
                return unit;
            case 16:
                transform.invoke("Settings");
                return unit;
            case 17:
                // Variants 16 and 17 both send "Settings", as do 3 and 23. Editing one of these
                // labels leaves the other variants sending the old text.
                transform.invoke("Settings");
                return unit;
            case 18:
                transform.invoke(null);
                return unit;
            case 19:
                transform.invoke("TV");
                return unit;
            case 20:
                transform.invoke("Sport & Events");
                return unit;
            case 21:
                transform.invoke("VOD");
                return unit;
            case 22:
                transform.invoke("Radio");
                return unit;
            case 23:
                transform.invoke("Settings");
                return unit;
            case 24:
                transform.invoke(null);
                return unit;
            case 25:
                transform.invoke("Search");
                return unit;
            case 26:
                transform.invoke("TV");
                return unit;
            case 27:
                transform.invoke("Sport & Events");
                return unit;
            case 28:
                transform.invoke("VOD");
                return unit;
            default:
                // Reached by 29 and above and by every negative byte. It gives the same result as
                // the listed "Radio" variants 2, 9, 15 and 22.
                transform.invoke("Radio");
                return unit;
        }
    }
}
