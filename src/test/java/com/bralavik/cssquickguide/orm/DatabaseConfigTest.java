/*
 * Robolectric tests of DatabaseConfig against the application's own database path. Each test
 * builds a fresh helper and installs the prebuilt file in setup. The tests then check the copy,
 * when createDatabase keeps or replaces the file, the upgrade path, clearing data, and the
 * external storage folder helper.
 */
package com.bralavik.cssquickguide.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bralavik.cssquickguide.model.Command;
import com.bralavik.cssquickguide.model.Concept;
import com.j256.ormlite.table.TableUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DatabaseConfigTest {

    private Context context;
    private DatabaseConfig config;

    @Before
    public void install() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Constructed directly rather than through getInstance, so no singleton is shared with
        // other code in the test.
        config = new DatabaseConfig(context);
        config.createDatabase();
    }

    private void addUserCommand() throws Exception {
        Command command = new Command();
        command.setTitle("mine");
        command.setType(2);
        config.getCommandDBSDao().create(command);
    }

    @Test
    public void firstRunCopiesPrebuiltDatabaseToHelperPath() throws Exception {
        // Baseline after install: the copied file holds 8 commands, 2 concepts and version 4.
        assertTrue(context.getDatabasePath(DatabaseConfig.DATABASE_NAME).exists());
        assertEquals(8, config.getCommandDBSDao().queryForAll().size());
        assertEquals(2, config.getConceptDBSDao().queryForAll().size());
        assertEquals(4, config.getReadableDatabase().getVersion());
    }

    @Test
    public void createDatabaseKeepsCurrentFileAndReplacesOtherVersion() throws Exception {
        addUserCommand();
        // The version already matches, so the file is kept: 8 prebuilt rows plus the one added
        // give 9.
        config.createDatabase();
        assertEquals(9, config.getCommandDBSDao().queryForAll().size());

        // Marking the file as version 3 makes the next createDatabase treat it as another version.
        config.getWritableDatabase().setVersion(3);
        config.close();
        DatabaseConfig reopened = new DatabaseConfig(context);
        SQLiteDatabase upgraded = reopened.getReadableDatabase();
        reopened.createDatabase();
        // The handle opened before the replacement is expected to be closed by it, and the fresh
        // copy drops the user row, bringing the count back to 8.
        assertFalse(upgraded.isOpen());
        assertEquals(8, reopened.getCommandDBSDao().queryForAll().size());
        assertEquals(4, reopened.getReadableDatabase().getVersion());
    }

    @Test
    public void onUpgradeRecreatesEmptyCommandTable() throws Exception {
        SQLiteDatabase database = config.getWritableDatabase();
        // Only the command table is recreated empty; the 2 concepts remain.
        config.onUpgrade(database, config.getConnectionSource(), 3, 4);
        assertEquals(0, config.getCommandDBSDao().queryForAll().size());
        assertEquals(2, config.getConceptDBSDao().queryForAll().size());
    }

    @Test
    public void clearAllDataEmptiesTablesOrReportsFailure() throws Exception {
        assertEquals(0, config.clearAllData());
        assertEquals(0, config.getCommandDBSDao().queryForAll().size());
        assertEquals(0, config.getConceptDBSDao().queryForAll().size());

        TableUtils.dropTable(config.getConnectionSource(), Concept.class, false);
        // With the Concept table gone, clearing fails and reports -1 instead of throwing.
        assertEquals(-1, config.clearAllData());
    }

    @Test
    public void createDirIfNotExistsMakesFolderOnExternalStorage() {
        assertTrue(DatabaseConfig.createDirIfNotExists("cssquickguide"));
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "cssquickguide").isDirectory());
    }
}
