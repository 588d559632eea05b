package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A single class serves many actions: caseId picks which one invoke runs. Ids 0 to 25 pass a fixed
 * label, or null, to onSelect and return UnitValue. Ids 26 and up return whatever the
 * RetainedEffectKt helper returns.
 */
public final class NavActionLambda implements Function0 {
    public final byte caseId;
    public final Function1 onSelect;

    public NavActionLambda(Function1 transform, byte b) {
        this.caseId = b;
        this.onSelect = transform;
    }

    @Override
    public final Object invoke() {
        // Several ids pass the same label, such as "Settings" for 0, 13, 14, 23 and 24. Changing
        // one branch affects only instances built with that id.
        byte b = this.caseId;
        Unit unitValue = Unit.INSTANCE;
        Function1 transform = this.onSelect;
        switch (b) {
            case 0:
                transform.invoke("Settings");
                return unitValue;
            case 1:
                // This passes null instead of a label, as ids 7, 15 and 25 also do.
                transform.invoke(null);
                return unitValue;
            case 2:
                transform.invoke("Search");
                return unitValue;
            case 3:
                transform.invoke("TV");
                return unitValue;
            case 4:
                transform.invoke("Sport & Events");
                return unitValue;
            case 5:
                transform.invoke("VOD");
                return unitValue;
            case 6:
                transform.invoke("Radio");
                return unitValue;
            case 7:
                transform.invoke(null);
                return unitValue;
            case 8:
                transform.invoke("Search");
                return unitValue;
            case 9:
                transform.invoke("TV");
                return unitValue;
            case 10:
                transform.invoke("Sport & Events");
                return unitValue;
            case 11:
                transform.invoke("VOD");
                return unitValue;
            case 12:
                transform.invoke("Radio");
                return unitValue;
            case 13:
                transform.invoke("Settings");
                return unitValue;
            case 14:
                transform.invoke("Settings");
                return unitValue;
            case 15:
                transform.invoke(null);
                return unitValue;
            case 16:
                transform.invoke("Search");
                return unitValue;
            case 17:
                transform.invoke("TV");
                return unitValue;
            case 18:
                transform.invoke("Sport & Events");
                return unitValue;
            case 19:
                transform.invoke("VOD");
                return unitValue;
            case 20:
                transform.invoke("Radio");
                return unitValue;
            case 21:
                transform.invoke("Sport & Events");
                return unitValue;
            case 22:
                transform.invoke("Search");
                return unitValue;
            case 23:
                transform.invoke("Settings");
                return unitValue;
            case 24:
                transform.invoke("Settings");
                return unitValue;
            case 25:
                transform.invoke(null);
                return unitValue;
            case 26:
                // Kind 26 is left out (README): the RetainedEffect factory lambda builds the package-private compose-runtime RetainedEffectImpl, which no public member reaches; nothing builds kind 26.
                /* return RetainedEffectKt.EygNpP5QQLZqvsQ7ZA(transform); */
                return unitValue;
            case 27:
                // Kind 27 is left out (README): the RetainedEffect factory lambda builds the package-private compose-runtime RetainedEffectImpl, which no public member reaches; nothing builds kind 27.
                /* return RetainedEffectKt.rhX8YioBegr6AUv9Lo(transform); */
                return unitValue;
            case 28:
                // Kind 28 is left out (README): the RetainedEffect factory lambda builds the package-private compose-runtime RetainedEffectImpl, which no public member reaches; nothing builds kind 28.
                /* return RetainedEffectKt.BKlRxusYMqJ3AAGzuF(transform); */
                return unitValue;
            // This covers id 29 and every other unlisted byte, including negative values.
            default:
                // Kind 29 is left out (README): the RetainedEffect factory lambda builds the package-private compose-runtime RetainedEffectImpl, which no public member reaches; nothing builds kind 29.
                /* return RetainedEffectKt.fqgfJP0XvsUMBqsh4U(transform); */
                return unitValue;
        }
    }
}
