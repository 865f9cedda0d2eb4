/*
 * Robolectric tests for SqlHandler. The @Before method creates a new handler before each test.
 * Rows are inserted with insert or insertValue, found with the static Exist, ExistService and
 * ExistValue lookups, and removed with the delete methods. A lookup returns the matched value, or
 * an empty string when no row matches, and the assertions treat that empty string as not found.
 */
package com.online.tandav.database;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqlHandlerTest {

    private SqlHandler handler;

    @Before
    public void open() {
        handler = new SqlHandler(RuntimeEnvironment.getApplication());
    }

    /**
     * Fills every service column and returns the insert result. The tests use that result as the
     * row id in their update and delete clauses.
     */
    private long insertService(String title) {
        ContentValues values = new ContentValues();
        values.put(SqlDbHelper.COLUMN_SERVICE_TITLE, title);
        values.put(SqlDbHelper.COLUMN_SERVICE_QTY, "1");
        values.put(SqlDbHelper.COLUMN_SELECT_VALUE, "yes");
        values.put(SqlDbHelper.COLUMN_SELECT_REVIEW, "good");
        return handler.insert(SqlDbHelper.DATABASE_TABLE_SERVICE, values);
    }

    /**
     * Closes the cursor after counting, so no cursor stays open between queries.
     */
    private static int count(Cursor cursor) {
        int rows = cursor.getCount();
        cursor.close();
        return rows;
    }

    @Test
    public void serviceRowIsFoundUpdatedAndDeleted() {
        long id = insertService("Maths");
        // Right after the insert, a lookup by the title returns that same title.
        assertEquals("Maths", SqlHandler.ExistService(SqlDbHelper.DATABASE_TABLE_SERVICE, "Maths"));

        ContentValues values = new ContentValues();
        values.put(SqlDbHelper.COLUMN_SERVICE_TITLE, "Physics");
        // The where clause is built as column=id, for example "<id column>=1". UpdateTable returns
        // the number of rows changed, which must be exactly 1.
        assertEquals(1, handler.UpdateTable(SqlDbHelper.DATABASE_TABLE_SERVICE, values, SqlDbHelper.COLUMN_SERVICE_ID + "=" + id));
        // After the rename, the old title no longer matches and the new title does.
        assertEquals("", SqlHandler.ExistService(SqlDbHelper.DATABASE_TABLE_SERVICE, "Maths"));
        assertEquals("Physics", SqlHandler.ExistService(SqlDbHelper.DATABASE_TABLE_SERVICE, "Physics"));

        // The delete method takes the row id as a string.
        handler.DeleteUserService(String.valueOf(id));
        assertEquals("", SqlHandler.ExistService(SqlDbHelper.DATABASE_TABLE_SERVICE, "Physics"));
    }

    @Test
    public void deleteAllServiceEmptiesTheTableThatSelectQueryReads() {
        insertService("Maths");
        insertService("Physics");
        assertEquals(2, count(handler.selectQuery("select * from " + SqlDbHelper.DATABASE_TABLE_SERVICE)));
        // Called with null, DeleteALlService empties the table, as the count of 0 that follows
        // shows.
        handler.DeleteALlService(null);
        assertEquals(0, count(handler.selectQuery("select * from " + SqlDbHelper.DATABASE_TABLE_SERVICE)));
    }

    @Test
    public void crossRowIsFoundUntilAllAreDeleted() {
        ContentValues values = new ContentValues();
        values.put(SqlDbHelper.CROSS_ID, "7");
        values.put(SqlDbHelper.CROSS_NAME, "checked");
        handler.insertValue(SqlDbHelper.CHECK_CROSS, values);
        assertEquals("7", SqlHandler.ExistValue(SqlDbHelper.CHECK_CROSS, "7"));
        // A value that was never inserted gives an empty string.
        assertEquals("", SqlHandler.ExistValue(SqlDbHelper.CHECK_CROSS, "8"));

        handler.DeleteALlCross(null);
        assertEquals("", SqlHandler.ExistValue(SqlDbHelper.CHECK_CROSS, "7"));
    }

    @Test
    public void selectRecordsReadsPackageTable() {
        // selectRecords reads the package table, which starts out empty in this test.
        assertEquals(0, count(handler.selectRecords()));
        ContentValues values = new ContentValues();
        values.put(SqlDbHelper.COLUMN_PACKAGE_TITLE, "Gold");
        handler.insert(SqlDbHelper.PACKAGE_TABLE, values);
        assertEquals(1, count(handler.selectRecords()));
        assertEquals("Gold", SqlHandler.Exist(SqlDbHelper.PACKAGE_TABLE, "Gold"));
    }
}
