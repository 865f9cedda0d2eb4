/*
 * Wraps SqlDbHelper with read and write calls on the service, cross and package tables. The
 * constructor opens the database named online_exam at version 1 and stores the helper in a static
 * field. The static lookup methods read that field, so at least one SqlHandler must be built
 * before any Exist call. Instance methods share the sqldatabase handle, which selectQuery closes
 * and reopens. The lookups and selectQuery catch exceptions and return "" or null instead of
 * throwing.
 */
package com.online.tandav.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SqlHandler {

	Context context;

	/**
	 * One helper is shared by every instance and by the static methods, and each new SqlHandler
	 * replaces it.
	 */
	static SqlDbHelper dbHelper;
	SQLiteDatabase sqldatabase;
	public static final String DATABASE_NAME = "online_exam";
	public static final int DATABASE_VERSION = 1;
	private Cursor cursor;

	public SqlHandler(Context context) {

		dbHelper = new SqlDbHelper(context, DATABASE_NAME, null,
				DATABASE_VERSION);

		sqldatabase = dbHelper.getWritableDatabase();

	}

	/**
	 * Returns every row of the package table; the caller owns the cursor and must close it.
	 */
	public Cursor selectRecords() {
		sqldatabase = dbHelper.getWritableDatabase();

		cursor = sqldatabase.rawQuery(
				"select * from " + SqlDbHelper.PACKAGE_TABLE, null
		);

		return cursor;
	}

	/**
	 * Returns the new row id, or -1 when SQLite rejects the row, for example a service row missing
	 * a not-null column.
	 */
	public long insert(String table, ContentValues cv) {
		return sqldatabase.insert(table, null, cv);

	}

	public long insertValue(String table, ContentValues cv) {
		return sqldatabase.insert(table, null, cv);

	}

	/**
	 * The where string is used as-is with no bound arguments, so any values in it must already be
	 * quoted. Returns the number of rows changed, which is 0 when none match.
	 */
	public int UpdateTable(String table, ContentValues cv, String where) {
		return sqldatabase.update(table, cv, where, null);

	}

	public int UpdateTableValue(String table, ContentValues cv, String where) {
		return sqldatabase.update(table, cv, where, null);

	}

	public void DeleteUserService(String id) {
		// The id is bound as text, but SQLite applies the integer column's affinity, so "5" still
		// matches service_id 5.
		sqldatabase.delete(SqlDbHelper.DATABASE_TABLE_SERVICE, SqlDbHelper.COLUMN_SERVICE_ID
				 + "=?", new String[]{String.valueOf(id)});
		
	}

	public void DeleteALlService(String id) {
		// A null where clause deletes every row of the service table.
		sqldatabase.delete(SqlDbHelper.DATABASE_TABLE_SERVICE, null, null);

	}
	public void DeleteALlCross(String id) {
		sqldatabase.delete(SqlDbHelper.CHECK_CROSS, null, null);

	}


    public Cursor selectQuery(String query)
    {
        Cursor result = null;
        try
        {        
        	// The shared handle is closed and fetched again before each raw query.
        	if(sqldatabase.isOpen())
            	sqldatabase.close();
        	
        	sqldatabase=dbHelper.getWritableDatabase();
        	
            result = sqldatabase.rawQuery(query,null);
        }
        catch(Exception e)
        {
            System.out.println("DATABASE ERROR "+e);
        }
        // The result is null when the query threw, so callers must check it before reading.
        return result;
    }

	
	//***************Check Already Exitst in Table*************/
	
	public static String Exist(String table_name,String value)
	{
		String rtn="";
		SQLiteDatabase db=dbHelper.getReadableDatabase();
		
		try
		{
		// Matches the title column by exact text, and only the package table has that column. Any
		// other table name raises an error that is caught here, so the method returns "". A null
		// value becomes the text "null" through String.valueOf.
		Cursor cur=db.query(table_name, null, "title=?", new String[]{String.valueOf(value)}, null, null, null);
		if(cur!=null)
		{
			// Only the first matching row is read, so duplicates do not change the result.
			if(cur.moveToFirst())
				rtn=cur.getString(cur.getColumnIndex("title"));
			cur.close();
		}
		else
		{
			return "";
		}
		
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return rtn;
	}


	public static String ExistValue(String table_name,String value)
	{
		String rtn="";
		SQLiteDatabase db=dbHelper.getReadableDatabase();

		try
		{
			// Runs the same lookup against cross_id and returns the stored id, or "" when no row
			// matches.
			Cursor cur=db.query(table_name, null, SqlDbHelper.CROSS_ID+"=?", new String[]{String.valueOf(value)}, null, null, null);
			if(cur!=null)
			{
				if(cur.moveToFirst())
					rtn=cur.getString(cur.getColumnIndex(SqlDbHelper.CROSS_ID));
				cur.close();
			}
			else
			{
				return "";
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return rtn;
	}

	//*****************************Service Check Already Exist**************/
	public static String ExistService(String table_name,String value)
	{
		String rtn="";
		SQLiteDatabase db=dbHelper.getReadableDatabase();

		try
		{
			// Looks up by service title: "Yoga" returns "Yoga" when such a row exists, and ""
			// otherwise.
			Cursor cur=db.query(table_name, null, SqlDbHelper.COLUMN_SERVICE_TITLE+"=?", new String[]{String.valueOf(value)}, null, null, null);
			if(cur!=null)
			{
				if(cur.moveToFirst())
					rtn=cur.getString(cur.getColumnIndex(SqlDbHelper.COLUMN_SERVICE_TITLE));
				cur.close();
			}
			else
			{
				return "";
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return rtn;
	}


	
}
