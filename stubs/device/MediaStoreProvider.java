// Stand-in for the device's media store (authority "media"), which the host provides on a phone:
// it lists the image files of the folder named by the setting qnscan.media.dir. Tests register it
// with Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
package device;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Every query is answered from an in-memory table of the folder's images, filled anew on each
 * query, so the callers' SQL (selection, order, limit) runs as it would on the device. Image rows
 * have ids 1..n in file-name order; content://media/external/images/media/ID opens the file.
 */
public class MediaStoreProvider extends ContentProvider {

    public static final String SETTING = "qnscan.media.dir";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        queryArgs = queryArgs != null ? queryArgs : Bundle.EMPTY;
        String limit = queryArgs.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit == null && queryArgs.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = queryArgs.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) + ","
                    + queryArgs.getInt(ContentResolver.QUERY_ARG_LIMIT);
        }
        String sort = queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        if (sort == null && queryArgs.containsKey(ContentResolver.QUERY_ARG_SORT_COLUMNS)) {
            sort = ContentResolver.createSqlSortClause(queryArgs);
        }
        return query(uri, projection, queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                queryArgs.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                queryArgs.getString(ContentResolver.QUERY_ARG_SQL_GROUP_BY), sort, limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, selection, selectionArgs, null, sortOrder, null);
    }

    private Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                         String groupBy, String sortOrder, String limit) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER,"
                + " width INTEGER, height INTEGER, duration INTEGER, _size INTEGER, bucket_id INTEGER,"
                + " bucket_display_name TEXT, _display_name TEXT, date_added INTEGER, date_modified INTEGER,"
                + " orientation INTEGER)");
        File[] files = listImages();
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            File folder = file.getParentFile();
            ContentValues row = new ContentValues();
            // Ids here are positions in file-name order, renumbered on every query, so adding or
            // removing a file shifts them; the device's MediaStore keeps each row's id for as long
            // as the item exists.
            row.put("_id", i + 1);
            row.put("_data", file.getAbsolutePath());
            row.put("mime_type", mimeType(file));
            row.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            row.put("width", options.outWidth);
            row.put("height", options.outHeight);
            row.put("duration", 0);
            row.put("_size", file.length());
            row.put("bucket_id", folder.getAbsolutePath().hashCode());
            row.put("bucket_display_name", folder.getName());
            row.put("_display_name", file.getName());
            // Both dates come from the file's modification time here, while on a device date_added
            // records when the item entered the media store.
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            // Orientation is always 0 in this stub, whereas the device's MediaStore fills it from
            // the image's EXIF orientation tag.
            row.put("orientation", 0);
            db.insert("files", null, row);
        }
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("files");
        // A single item's uri ends in its id.
        if (uri.getPathSegments().size() > 3) {
            builder.appendWhere("_id=" + ContentUris.parseId(uri));
        }
        String sql = builder.buildQuery(projection, selection, groupBy, null, sortOrder, limit);
        // The table goes when the caller closes the cursor.
        return new CursorWrapper(db.rawQuery(sql, selectionArgs)) {
            @Override
            public void close() {
                super.close();
                db.close();
            }
        };
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File[] files = listImages();
        int index = (int) ContentUris.parseId(uri) - 1;
        if (index < 0 || index >= files.length) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(files[index], ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        File[] files = listImages();
        int index = (int) ContentUris.parseId(uri) - 1;
        return index >= 0 && index < files.length ? mimeType(files[index]) : null;
    }

    private static File[] listImages() {
        String dir = System.getProperty(SETTING);
        File[] files = dir == null ? null : new File(dir).listFiles(file -> mimeType(file).startsWith("image/"));
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    private static String mimeType(File file) {
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (extension) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "webp": return "image/webp";
            case "bmp": return "image/bmp";
            default: return "";
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
