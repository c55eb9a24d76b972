/*
 * Stores saved click, swipe and zoom configurations in three SQLite tables with identical columns,
 * so every method takes the name of the table to work on. The helper creates all three tables when
 * the database file is first made. Insert, update and delete then act on single rows by Id, and
 * getAllConfigs reads a whole table back into SaveRecord objects. Each call opens the database
 * through writableDatabase or readableDatabase, which SQLiteOpenHelper keeps open and reuses.
 */
package app.support

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.swipe.data.SaveRecord

class SaveConfigDatabase(context: Context) : SQLiteOpenHelper(context, "SaveConfig.DB", null, 4) {
    /**
     * Column order matters: getAllConfigs reads columns by index 0 to 6, so all three create
     * statements must keep Id, name, value, save date, delay, clicks per second and duration in
     * this order.
     */
    val createClickTableSql = "create table ClickSaveConfigTable(Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "ConfigName TEXT, ConfigValue TEXT, ConfigSaveDate TEXT , ConfigDelay TEXT, ConfigClickPerSecond " +
            "TEXT, ConfigClickDuration TEXT);"
    val createSwipeTableSql = "create table SwipeSaveConfigTable(Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "ConfigName TEXT, ConfigValue TEXT, ConfigSaveDate TEXT , ConfigDelay TEXT, ConfigClickPerSecond TEXT" +
            ", ConfigClickDuration TEXT);"
    val createZoomTableSql = "create table ZoomSaveConfigTable(Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "ConfigName TEXT, ConfigValue TEXT, ConfigSaveDate TEXT , ConfigDelay TEXT, ConfigClickPerSecond TEXT" +
            ", ConfigClickDuration TEXT);"

    /**
     * Runs only when the database file is first created, and builds all three tables in one pass.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        db!!.execSQL(createClickTableSql)
        db.execSQL(createSwipeTableSql)
        db.execSQL(createZoomTableSql)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

    // Method To Insert Records In Table
    fun insertConfig(tableName: String, configName: String?, configValue: String?, configSaveDate: String?,
                     configDelay: String, configClickSecond: String, configClickDuration: String) {
        val db = this.writableDatabase

        val cv = ContentValues()
        cv.put("ConfigName", configName)
        cv.put("ConfigValue", configValue)
        cv.put("ConfigSaveDate", configSaveDate)
        cv.put("ConfigDelay", configDelay)
        cv.put("ConfigClickPerSecond", configClickSecond)
        cv.put("ConfigClickDuration", configClickDuration)


        // Only the six config columns are set; SQLite assigns Id through AUTOINCREMENT, so each
        // inserted row gets a larger Id than any row before it.
        db.insert(tableName, null, cv)
    }

    // Method To Update Records In Table
    fun updateConfig(tableName: String, configId: Int?, configName: String?, configValue: String?, configSaveDate: String?,
                     configDelay: String, configClickSecond: String, configClickDuration: String): Boolean {
        val db = this.writableDatabase

        val cv = ContentValues()
        cv.put("ConfigName", configName)
        cv.put("ConfigValue", configValue)
        cv.put("ConfigSaveDate", configSaveDate)
        cv.put("ConfigDelay", configDelay)
        cv.put("ConfigClickPerSecond", configClickSecond)
        cv.put("ConfigClickDuration", configClickDuration)

        // A null configId becomes the text "null", which matches no row. The method returns true
        // only when a row was updated.
        return db.update(tableName, cv, "Id=? ", arrayOf(configId.toString())) > 0
    }

    // Method To Update Records In Table
    fun updateConfigBasic(tableName: String, configId: Int?, configName: String?, configValue: String?, configSaveDate: String?): Boolean {
        val db = this.writableDatabase

        val cv = ContentValues()
        cv.put("ConfigName", configName)
        cv.put("ConfigValue", configValue)
        cv.put("ConfigSaveDate", configSaveDate)

        // Writes only name, value and save date; the delay, clicks-per-second and duration columns
        // keep their stored values.
        return db.update(tableName, cv, "Id=? ", arrayOf(configId.toString())) > 0
    }

    // Method To Delete Records In Table
    fun deleteRow(tableName: String, rowId: Int) {
        val db = this.writableDatabase
        // An Id with no matching row deletes nothing and raises no error.
        db.delete(tableName, "Id=?", arrayOf(rowId.toString()))
    }


    // Method To Select All Records In Table
    fun getAllConfigs(tableName: String): ArrayList<SaveRecord> {
        val query = "select * from $tableName"
        val db = readableDatabase
        val saveArrayList = ArrayList<SaveRecord>()
        var configId: String
        var configName: String
        var configValue: String
        var configSaveDate: String
        var configDelay: String
        var configClickSecond: String
        var configClickDuration: String
        // tableName must be one of the three tables created in onCreate; an unknown name makes
        // rawQuery throw SQLiteException.
        val c: Cursor = db.rawQuery(query, null)
        // An empty table leaves moveToFirst false, so the method returns an empty list.
        if (c.moveToFirst()) {
            do {
                configId = c.getString(0)
                configName = c.getString(1)
                configValue = c.getString(2)
                configSaveDate = c.getString(3)
                configDelay = c.getString(4)
                configClickSecond = c.getString(5)
                configClickDuration = c.getString(6)
                // Id comes back as text and is parsed to Int, so a row whose Id is 3 yields
                // SaveRecord(3, ...), followed by the six text columns in table order.
                saveArrayList.add(SaveRecord(Integer.parseInt(configId), configName, configValue, configSaveDate,
                        configDelay, configClickSecond, configClickDuration))
            } while (c.moveToNext())
        }
        c.close()
        return saveArrayList
    }

}
