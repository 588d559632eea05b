package app.core;

public final class StringActionTask implements NodeFactory {
    public final byte index;
    public final StreamSelectionViewModel target;
    public final String name;

    public StringActionTask(StreamSelectionViewModel streamSelectionViewModel, String str, byte b) {
        this.index = b;
        this.target = streamSelectionViewModel;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        byte b = this.index;
        UnitValue unitValue = UnitValue.INSTANCE;
        String str = this.name;
        StreamSelectionViewModel streamSelectionViewModel = this.target;
        switch (b) {
            case 0:
                streamSelectionViewModel.loadStream(streamSelectionViewModel.selectedIndex, str);
                return unitValue;
            default:
                streamSelectionViewModel.loadStream(streamSelectionViewModel.selectedIndex, str);
                return unitValue;
        }
    }
}
