package app.core;

public final class OffsetInvoker implements Transform {
    public final byte $id;
    public final HomeViewModel2 target;
    public final Transform callback;

    public OffsetInvoker(HomeViewModel2 self, Transform onComplete, byte b) {
        this.$id = b;
        this.target = self;
        this.callback = onComplete;
    }

    @Override // app.core.Transform
    public Object invoke(Object obj) {
        UnitValue _unit = UnitValue.INSTANCE;
        Transform onComplete = this.callback;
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
