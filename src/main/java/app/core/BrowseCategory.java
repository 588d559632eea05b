/*
 * Three fixed constants, ARTISTS, ALBUMS and PLAYLISTS, that name the categories to browse by.
 */
package app.core;

public enum BrowseCategory {
    ARTISTS,
    ALBUMS,
    PLAYLISTS
}
