/*
 * A no-argument callback that, when invoked, passes a fixed link, title and confirmation prompt,
 * chosen by its stored index, to a three-argument handler and returns Unit.
 */
package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SupportLinkAction implements Function0 {

    /**
     * Set once at construction, so each instance always opens the same target.
     */
    public final byte index;

    public final Function3 host;

    public SupportLinkAction(Function3 handler, byte index) {
        this.index = index;
        this.host = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte index = this.index;
        Unit unitValue = Unit.INSTANCE;
        Function3 host = this.host;
        // Indexes 0 and 3 pick the support channel, 2 reads the dashboard address from AppConfig,
        // and 1 or any other value, negatives included, picks the FAQ page.
        switch (index) {
            case 0:
                host.invoke("https://t.me/ExampleSupport", "Contact Support", "Open Telegram channel @ExampleSupport in browser?");
                break;
            case 1:
                host.invoke("https://www.support.example/tv/#faq", "FAQ", "Open FAQ page in browser?");
                break;
            case 2:
                host.invoke(AppConfig.getString("DASHBOARD_URL"), "ExampleID Dashboard", "Open the ExampleID Dashboard in your browser?");
                break;
            case 3:
                host.invoke("https://t.me/ExampleSupport", "Contact Support", "Open Telegram channel @ExampleSupport in browser?");
                break;
            default:
                host.invoke("https://www.support.example/tv/#faq", "FAQ", "Open FAQ page in browser?");
                break;
        }
        return unitValue;
    }
}
