package app.core;

public interface ItemFilter {
    boolean accept(MenuItem2 menuItem);
}
