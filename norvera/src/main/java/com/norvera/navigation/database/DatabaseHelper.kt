/*
 * Stores saved places, routes and areas in a local SQLite database, one table each, and reads them
 * back as model lists. Each add method inserts one row, each get method reads a whole table by
 * column position, and each delete method removes rows whose every stored field equals the given
 * values. The column order in onCreate and the cursor indexes in the get methods must stay in
 * step.
 */
package com.norvera.navigation.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.norvera.navigation.data.model.Area
import com.norvera.navigation.data.model.Location
import com.norvera.navigation.data.model.Route

/**
 * The schema version is fixed at 1, so onUpgrade runs only when this number is raised.
 */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {

	companion object {
		const val DATABASE_NAME = "PlaceDatabase.db"
	}


	override fun onCreate(db: SQLiteDatabase) {
		// Column order fixes the cursor indexes used by the get methods: id is index 0 and is
		// never read back, so the other fields start at index 1.
		db.execSQL("create table places(id integer primary key, locationName text, latitude real, longitude real)")
		db.execSQL("create table route(id integer primary key,originName text,destinationName text,originLatitude real,originLongitude real,destinationLatitude real,destinationLongitude real)")
		// Area distances are text columns, so they are stored and compared exactly as the strings
		// passed in, not as numbers.
		db.execSQL("create table area (id integer primary key, title text, distanceKm text, distanceM text, distanceCm text)")
	}

	override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
		// Upgrading discards every stored place, route and area and recreates the tables empty.
		db.execSQL("drop table if exists places")
		db.execSQL("drop table if exists route")
		db.execSQL("drop table if exists area")
		onCreate(db)
	}


	fun addLocation(placeName: String?, latitude: Double, longitude: Double): Boolean {
		val db = writableDatabase
		val contentValues = ContentValues()
		contentValues.put("locationName", placeName)
		contentValues.put("latitude", latitude)
		contentValues.put("longitude", longitude)
		// insert gives the new row id, or -1 on failure, which becomes false here.
		val result = db.insert("places", null, contentValues)
		return result != -1L
	}

	fun addRoute(originName: String?, destinationName: String?, originLat: Double, originLng: Double, destinationLat: Double, destinationLng: Double): Boolean {
		val db = writableDatabase
		val contentValues = ContentValues()
		contentValues.put("originName", originName)
		contentValues.put("destinationName", destinationName)
		contentValues.put("originLatitude", originLat)
		contentValues.put("originLongitude", originLng)
		contentValues.put("destinationLatitude", destinationLat)
		contentValues.put("destinationLongitude", destinationLng)
		val result = db.insert("route", null, contentValues)
		return result != -1L
	}




	// Add Area to the table
	fun addArea(title: String?, distanceKm: String?, distanceM: String?, distanceCm: String?): Boolean {
		val db = writableDatabase
		val contentValues = ContentValues()
		contentValues.put("title", title)
		contentValues.put("distanceKm", distanceKm)
		contentValues.put("distanceM", distanceM)
		contentValues.put("distanceCm", distanceCm)
		val result = db.insert("area", null, contentValues)
		return result != -1L
	}


	// Get All Areas from the table
	fun getAreaList(): ArrayList<Area> {
		val arrayList = ArrayList<Area>()
		val query = "select * from area"
		val db = readableDatabase
		val cursor = db.rawQuery(query, null)

		while (cursor.moveToNext()) {
			// The id at index 0 is skipped, so two identical rows come back as two equal Area
			// objects.
			val title = cursor.getString(1)
			val distanceKm = cursor.getString(2)
			val distanceM = cursor.getString(3)
			val distanceCm = cursor.getString(4)

			val model = Area(title = title, distanceKm = distanceKm, distanceM = distanceM, distanceCm = distanceCm)
			arrayList.add(model)
		}
		cursor.close()

		return arrayList
	}




	fun getAllLocation(): ArrayList<Location> {
		val arrayList = ArrayList<Location>()
		val query = "select * from places"
		val db = readableDatabase
		// With no order by, list order is whatever SQLite returns; an empty table gives an empty
		// list.
		val cursor = db.rawQuery(query, null)

		while (cursor.moveToNext()) {
			val locationName = cursor.getString(1)
			val latitude = cursor.getDouble(2)
			val longitude = cursor.getDouble(3)
			val location = Location(locationName, latitude, longitude)
			arrayList.add(location)
		}
		cursor.close()

		return arrayList
	}

	fun getAllRoute(): ArrayList<Route> {
		val arrayList = ArrayList<Route>()
		val query = "select * from route"
		val db = readableDatabase
		val cursor = db.rawQuery(query, null)

		while (cursor.moveToNext()) {
			val originName = cursor.getString(1)
			val destinationName = cursor.getString(2)
			// Indexes 3 to 6 follow the create order: origin latitude, origin longitude,
			// destination latitude, destination longitude.
			val originLatitude = cursor.getDouble(3)
			val originLongitude = cursor.getDouble(4)
			val destinationLatitude = cursor.getDouble(5)
			val destinationLongitude = cursor.getDouble(6)
			val route = Route(originName, destinationName, originLatitude, originLongitude, destinationLatitude, destinationLongitude)
			arrayList.add(route)
		}
		cursor.close()

		return arrayList
	}

	fun deletePlace(name: String?, latitude: Double, longitude: Double) {
		val db = writableDatabase
		// All three values must match, so every duplicate row with the same name and coordinates
		// is removed at once; coordinates are bound as their Double.toString text, for example
		// 51.5 as "51.5".
		db.delete("places", "locationName = ? and latitude = ? and longitude = ?", arrayOf(name, latitude.toString(), longitude.toString()))
	}
	fun deleteRoute(originName: String?, destinationName: String?, originLatitude: Double, originLongitude: Double, destinationLatitude: Double, destinationLongitude: Double) {
		val db = writableDatabase
		val whereClause = "originName = ? and destinationName = ? and originLatitude = ? and originLongitude = ? and destinationLatitude = ? and destinationLongitude = ?"
		val whereArgs = arrayOf(originName, destinationName, originLatitude.toString(), originLongitude.toString(), destinationLatitude.toString(), destinationLongitude.toString())
		// The deleted row count is discarded, so a call that matches nothing has no effect and
		// reports nothing.
		db.delete("route", whereClause, whereArgs)
	}


	// Delete Area from table
	fun deleteArea(title: String?, distanceKm: String?, distanceM: String?, distanceCm: String?) {
		val db = writableDatabase
		val whereClause = "title = ? and distanceKm = ? and distanceM = ? and distanceCm = ?"
		val whereArgs = arrayOf(title, distanceKm, distanceM, distanceCm)
		// Matching is on the stored text, so "1.0" and "1" count as different distances.
		db.delete("area", whereClause, whereArgs)
	}



}
