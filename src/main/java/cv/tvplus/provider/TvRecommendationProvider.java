/*
 * Read-only content provider that answers queries for vod/<segment> under its authority. Each
 * matching query returns a cursor with one row made up on the spot, with a fixed title and
 * description and an empty poster_url. Nothing is stored, so insert, update and delete change
 * nothing. getType and query recognise only the single pattern registered in the static
 * UriMatcher.
 */
package cv.tvplus.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import app.core.EmptyHolder;
import kotlin.text.StringsKt;

public final class TvRecommendationProvider extends ContentProvider {
    public static final int $stable = 8;
    public static final EmptyHolder Companion = new EmptyHolder();
    private static final String AUTHORITY = "cv.tvplus.recommendations";
    private static final String TAG = "TvRecommendationProvider";
    private static final int VOD_CODE = 1;
    private static final UriMatcher uriMatcher;
    private static final String[] COLUMNS;

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        uri.getClass();
        // No rows are ever affected.
        return 0;
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        uri.getClass();
        // Returns the single-item MIME type only for vod URIs; any other URI gets null.
        if (uriMatcher.match(uri) != VOD_CODE) {
            return null;
        }
        return "vnd.android.cursor.item/vod";
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues values) {
        uri.getClass();
        return null;
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        return true;
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        uri.getClass();
        uri.toString();
        if (uriMatcher.match(uri) != VOD_CODE) {
            uri.toString();
            return null;
        }
        String lastPathSegment = uri.getLastPathSegment();
        MatrixCursor matrixCursor = new MatrixCursor(COLUMNS);
        // If there is no last segment, the cursor is returned with the columns but no rows.
        if (lastPathSegment != null) {
            Long parsedId = StringsKt.toLongOrNull(lastPathSegment);
            matrixCursor.addRow(new Object[]{Long.valueOf(parsedId != null ? parsedId.longValue() : 0L), lastPathSegment, "VOD Content", "Watch this content on CVTV", ""});
        }
        return matrixCursor;
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        uri.getClass();
        return 0;
    }

    static {
        // Built once for the class. URIs that match no registered pattern give NO_MATCH, which
        // query and getType reject.
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI(AUTHORITY, "vod/*", VOD_CODE);
        uriMatcher = matcher;
        // The column order must match the value order of the row added in query.
        COLUMNS = new String[]{"_id", "vod_id", "title", "description", "poster_url"};
    }
}
