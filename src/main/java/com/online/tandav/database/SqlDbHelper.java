/*
 * Creates and versions the app's SQLite schema: a service table with an autoincrement key and four
 * required text columns, a two-column cross table and a one-column package table. The platform
 * helper calls onCreate the first time the named database is opened, and calls onUpgrade when the
 * version passed to the constructor rises. Upgrading drops every table before rebuilding it, so
 * all stored rows are lost on a version bump.
 */
package com.online.tandav.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqlDbHelper extends SQLiteOpenHelper {
	
	public static final String DATABASE_TABLE_SERVICE = "service_table";

	/**
	 * These strings are the names stored on disk, so renaming a constant without raising the
	 * version leaves existing databases with the old table or column names.
	 */
	public static final String  CHECK_CROSS="croos_table";
	public static final String CROSS_ID="cross_id";
	public static final String CROSS_NAME="cross_value";

	public static final String PACKAGE_TABLE = "Package_Table";
	public static final String COLUMN_PACKAGE_TITLE = "title";

	public static final String COLUMN_SERVICE_ID = "service_id";
	public static final String COLUMN_SERVICE_TITLE = "serivce_title";
	public static final String COLUMN_SERVICE_QTY = "serivce_qty";
	public static final String COLUMN_SELECT_VALUE = "select_value";
	public static final String COLUMN_SELECT_REVIEW = "select_review";


	
	/**
	 * Every column except the key is declared not null, so SQLite rejects an insert that leaves
	 * any of them out.
	 */
	private static final String SCRIPT_CREATE_DATABASE_SERVICE = 
			 "create table "+DATABASE_TABLE_SERVICE 
			+" ("+COLUMN_SERVICE_ID+" integer primary key autoincrement, "
			+COLUMN_SERVICE_TITLE+" text not null,"
			+COLUMN_SERVICE_QTY+" text not null," +
			     COLUMN_SELECT_VALUE+ " text not null," +
					COLUMN_SELECT_REVIEW+" text not null" 			
			+");";


	/**
	 * The table has no key or uniqueness constraint, so inserting the same cross_id again adds
	 * another row.
	 */
	private static final String SCRIPT_CREATE_DATABASE_CROSS =
			"create table "+CHECK_CROSS
					+" ("+CROSS_ID+" text not null, "
					+CROSS_NAME+" text not null"
					+");";

	/**
	 * Title has no key either, so duplicate titles are stored unless callers check first.
	 */
	private static final String SCRIPT_CREATE_DATABASE_PACKAGE =
			"create table "+PACKAGE_TABLE
					+" ("+COLUMN_PACKAGE_TITLE+" text not null"
					+");";

	public SqlDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(SCRIPT_CREATE_DATABASE_SERVICE);
		db.execSQL(SCRIPT_CREATE_DATABASE_CROSS);
		db.execSQL(SCRIPT_CREATE_DATABASE_PACKAGE);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// IF EXISTS lets the upgrade succeed even if a table was never created.
		db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_SERVICE);
		db.execSQL("DROP TABLE IF EXISTS " + CHECK_CROSS);
		db.execSQL("DROP TABLE IF EXISTS " + PACKAGE_TABLE);


		onCreate(db);
	}

}
