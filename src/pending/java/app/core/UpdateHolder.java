package app.core;

public final class UpdateHolder {
    public final DataSource source;

    public UpdateHolder(DataSource dataSource) {
        // getClass() makes a null dataSource throw NullPointerException when the holder is built.
        dataSource.getClass();
        this.source = dataSource;
    }
}
