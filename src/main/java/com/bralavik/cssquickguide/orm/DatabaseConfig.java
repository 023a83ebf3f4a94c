package com.bralavik.cssquickguide.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.util.Log;

import com.bralavik.cssquickguide.model.Command;
import com.bralavik.cssquickguide.model.Concept;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.List;

/**
 * Helper that copies a prebuilt content_db file from the app assets into the databases directory.
 * It also hands out cached DAOs for Command and Concept.
 */
public class DatabaseConfig extends OrmLiteSqliteOpenHelper {

    public static final String DATABASE_NAME = "content_db";
    private final static int DATABASE_VERSION = 4;
    /**
     * createDatabase copies the asset again whenever the version stored in the device file differs
     * from this value.
     */
    private final static int DATABASE_NEW_VERSION = 4;
    public static String DB_PATH;
    private static Context context;
    private static DatabaseConfig instance;

    private Dao<Command, Long> commandDBS;
    private Dao<Concept, Long> conceptDBS;

    public DatabaseConfig(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Static, so each new instance replaces it. copyDataBase reads assets through whichever
        // context was set last.
        DatabaseConfig.context = context;

        // Set only here, so an instance must exist before the file paths are built. It is the
        // folder of the file the helper opens, such as "/data/data/com.x/databases/".
        DB_PATH = DatabaseConfig.context.getDatabasePath(DATABASE_NAME).getParent() + "/";
    }

    /**
     * This is called when the database is first created. Usually you should
     * call createTable statements here to create the tables that will store
     * your data.
     */
    @Override
    public void onCreate(SQLiteDatabase sqliteDatabase,
                         ConnectionSource connectionSource) {
        try {

            TableUtils.createTable(connectionSource, Command.class);
            TableUtils.createTable(connectionSource, Concept.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database,
                          ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Command is dropped only when a query on it succeeds. onCreate then runs for both
            // tables.
            if (checkTableExist(database, "Command"))
                TableUtils.dropTable(connectionSource, Command.class, false);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public Dao<Command, Long> getCommandDBSDao() throws SQLException {
        if (commandDBS == null) {
            // Created lazily and cached until close() clears it.
            commandDBS = getDao(Command.class);
        }
        return commandDBS;
    }

    public Dao<Concept, Long> getConceptDBSDao() throws SQLException {
        if (conceptDBS == null) {
            conceptDBS = getDao(Concept.class);
        }
        return conceptDBS;
    }

    private boolean checkTableExist(SQLiteDatabase db, String tableName) {
        boolean result = false;
        try {
            // The rows are ignored and the cursor closed. A successful query is the existence test,
            // and any exception yields false.
            db
                    .query(tableName, null, null, null, null, null, null).close();
            result = true;
        } catch (Exception exception) {
            // Do nothing
        }
        return result;
    }

    @Override
    public void close() {
        // The cached DAOs are dropped so the getters fetch them again after the connection closes.
        commandDBS = null;
        conceptDBS = null;
        super.close();
        // A new source, as the old one keeps its connection on the closed handle.
        connectionSource = new AndroidConnectionSource(this);
    }

    public void clearTables() throws SQLException {
        TableUtils.clearTable(getConnectionSource(), Command.class);
        TableUtils.clearTable(getConnectionSource(), Concept.class);
    }

    public int clearAllData() {
        try {
            this.clearTables();
            // Returns 0 on success and -1 when clearing either table fails.
            return 0;
        } catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }

    }

    public void createDatabase() throws IOException {

        boolean dbExists = checkDataBase();
        int ver = -1;

        // database already existing
        if (dbExists) {
            Log.v("DB Exists", "db exists");
            SQLiteDatabase readableDatabase = getReadableDatabase();
            // ver keeps -1 when no file exists. That always differs from DATABASE_NEW_VERSION and
            // forces the reopen below.
            ver = readableDatabase.getVersion();
            List<Command> commandList = null;
            try {
                // A missing or empty Command list copies the asset and returns early, which skips
                // the version check; the next DAO call opens the copied file.
                getCommandDBSDao();
                commandList = commandDBS.queryForAll();
                if (commandList == null || commandList.isEmpty()) {
                    copyDataBase();
                    return;
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }


        }
        if (!dbExists) {
            // database file does not exist, so create one.
            this.getReadableDatabase();
            try {
                // Closed before copying so the helper does not hold the file while it is
                // overwritten.
                close();
                copyDataBase();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // update table to new version
            if (ver != DATABASE_NEW_VERSION)
                copyDataBase();
        }
        // reopen the database if its version differs
        if (ver != DATABASE_NEW_VERSION) {
            // Reopens after a copy. A fresh file (ver -1) always takes this path.
            this.getReadableDatabase();
        }
    }

    // copy database to phone
    private void copyDataBase() throws IOException {
        // The helper lets go of the file first, so no open handle is left on the old data.
        close();
        // open content database as the input stream
        InputStream assetFile = context.getAssets().open(DATABASE_NAME);
        // path to the just created empty db
        String outFileName = DB_PATH + DATABASE_NAME;
        // open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);
        // transfer bytes from the input file to the output file
        byte[] buffer = new byte[2024];
        // Each pass writes only the bytes just read, up to 2024 at a time. The loop stops when
        // read returns -1.
        int length;
        while ((length = assetFile.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        // Close the streams
        myOutput.flush();
        myOutput.close();
        assetFile.close();
    }

    // check whether the database already existing.
    private boolean checkDataBase() {
        try {
            String path = DB_PATH + DATABASE_NAME;
            File file = new File(path);
            // Existence is checked by file path only, so an empty file counts as existing.
            return file.exists();
        } catch (SQLiteException e) {
        }
        return false;
    }

    public static boolean createDirIfNotExists(String dirName) {
        // Returns true when the folder already exists or mkdirs succeeds, and false only when
        // mkdirs fails.
        boolean ret = true;

        File file = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.e("TravellerLog :: ", "Problem creating Image folder");
                ret = false;
            }
        }
        return ret;
    }

    public static DatabaseConfig getInstance(Context context) {
        // The first caller's context builds the instance. Later calls return that instance and
        // ignore their argument.
        if (instance == null) {
            instance = new DatabaseConfig(context);
        }
        return instance;
    }
}
