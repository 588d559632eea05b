package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class OffsetInvoker implements Function1 {
    public final byte $id;
    public final HomeViewModel2 target;
    public final Function1 callback;

    public OffsetInvoker(HomeViewModel2 self, Function1 onComplete, byte b) {
        this.$id = b;
        this.target = self;
        this.callback = onComplete;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Unit _unit = Unit.INSTANCE;
        Function1 onComplete = this.callback;
        HomeViewModel2 view = this.target;
        // Both branches are identical, so every $id behaves the same.
        switch (this.$id) {
            case 0:
                int it = (Integer) obj;
                // The incoming index is shifted by two, so 0 selects tab 2. The callback then
                // always receives "VOD".
                view.selectTab(it + 2);
                onComplete.invoke("VOD");
                break;
            default:
                int it2 = (Integer) obj;
                view.selectTab(it2 + 2);
                onComplete.invoke("VOD");
        }
        return _unit;
    }
}
