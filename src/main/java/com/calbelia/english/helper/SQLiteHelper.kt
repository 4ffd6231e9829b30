/*
 * Manages two SQLite files copied out of the app's assets: a words database holding one table per
 * category plus a favorites table, and a dictionary database rebuilt into an FTS4 table. Every
 * public query goes through openDB, which copies the asset on first use, runs the one-time setup
 * for that file, and opens it read-write. Each method then closes its handle before returning.
 * Errors are printed and swallowed, so callers get empty or partial lists rather than exceptions.
 */
package com.calbelia.english.helper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.calbelia.english.helper.Objects.Word
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.random.Random

/**
 * The context may be null; in that case openDB returns null and every query method returns an
 * empty list without touching any file.
 */
class SQLiteHelper(private val context: Context?) : SQLiteOpenHelper(context, null, null, 1) {

    companion object {
        private const val WDB_NAME = "words.db"
        private const val DDB_NAME = "dictionary.db"
        private const val FAVORITES_TABLE = "favorites"
        /**
         * The column names must match the ContentValues keys in addToFavorites and the where
         * clause in deleteFromFavorites, and getFavorites reads them by position, so their order
         * matters too.
         */
        private const val FAVORITES_TABLE_COLUMNS = "('arWord' TEXT, 'enWord' TEXT)"
        private const val OPT_DICTIONARY_TABLE_NAME = "opt_dictionary"
        /**
         * The INSERT ... SELECT * in setupDictionaryDb copies rows by position, so the old
         * dictionary table must supply four values in this same order; getTransWords reads index 0
         * as AR, 1 as EN and 2 as AR_Only.
         */
        private const val OPT_DICTIONARY_TABLE_COLUMNS = "('AR' TEXT, 'EN' TEXT, 'AR_Only' TEXT, 'ROW_ID' INTEGER)"
        private const val DICTIONARY_TABLE = "dictionary"
    }

    /**
     * This is a member rather than a companion field, so each SQLiteHelper object caches its own
     * instance, and newInstance called on two different objects yields two different helpers.
     */
    private var instance: SQLiteHelper? = null

    /**********************************
     *
     * Return the cached instance of SQLiteHelper, creating it if needed
     * @return SQLiteHelper
     *
     ***********************************/
    fun newInstance(): SQLiteHelper? {
        if (instance == null)
            instance = SQLiteHelper(context)

        return instance
    }

    /**********************************
     *
     * Open database and return its object
     * @param dbName database name as String
     * @return SQLiteDatabase
     *
     ***********************************/
    private fun openDB(dbName: String): SQLiteDatabase? {
        var sqLiteDatabase: SQLiteDatabase? = null
        context ?: return null

        val dbFile = File(context.filesDir?.path + dbName)
        // A missing file is the only sign of first use: the asset is copied and the matching setup
        // method runs inside copyDatabase.
        if (!dbFile.exists()) {
            try {
                // A copy failure is only printed; opening is still attempted below.
                copyDatabase(dbFile, dbName)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        try {
            sqLiteDatabase = SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READWRITE)

        } catch (e: Exception) {
            // On a failed open, the database registered under this name is deleted, the asset is
            // copied again (which runs setup again) and the open is retried once; a second failure
            // leaves null as the result.
            try {
                deleteCurrentDb(dbName)
                copyDatabase(dbFile, dbName)
                sqLiteDatabase = SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READWRITE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return sqLiteDatabase
    }

    /**********************************
     *
     * Copy database from assets folder to data folder
     * @param dbFile destination file in data folder
     * @param dbName database name as String
     *
     ***********************************/
    @Throws(IOException::class)
    private fun copyDatabase(dbFile: File?, dbName : String) {
        context ?: return

        if (dbFile != null) {
            val dbInputStream = context.assets?.open(dbName)
            val dbOutputStream = FileOutputStream(dbFile)

            // Copies in 1024-byte chunks until read returns zero or less, which is -1 at the end
            // of the stream.
            val buffer = ByteArray(1024)
            var length: Int
            while (true) {
                length = dbInputStream?.read(buffer)!!
                if (length <= 0) {
                    break
                }
                dbOutputStream.write(buffer, 0, length)
            }
            dbOutputStream.flush()
            dbOutputStream.close()
            dbInputStream?.close()

            // Setup runs only after the output has been flushed and closed; each setup method
            // calls openDB again, which now finds the file present and so does not copy a second
            // time.
            if (dbName == DDB_NAME)
                setupDictionaryDb()
            else if (dbName == WDB_NAME)
                setupFavoritesTable()
        }
    }

    /**********************************
     *
     * Delete existing database
     * @param dbName database name as String
     *
     ***********************************/
    private fun deleteCurrentDb(dbName : String) {
        context ?: return

        val db = context.getDatabasePath(dbName)
        if (db != null && db.exists()) {
            context.deleteDatabase(dbName)
        }
    }

    /**********************************
     *
     * Get words from database by table name and convert it to ArrayList<Word>
     * @param categoryName database table name as String
     * @return ArrayList<Word>
     *
     ***********************************/
    fun getWordsFromDB(categoryName: String): ArrayList<Word> {
        val allWords = ArrayList<Word>()

        // The category name is placed directly into the SQL as a table name, so it must be one of
        // the table names in the words database.
        val db = openDB(WDB_NAME)
        db?.beginTransaction()
        try {
            val cursor = db?.rawQuery("SELECT * FROM $categoryName", null)

            // Column 0 is read into arWord and column 1 into enWord; a row with a null in either
            // column is skipped.
            while (cursor?.moveToNext() == true) {
                val arWord = cursor.getString(0)
                val enWord = cursor.getString(1)

                if (arWord != null && enWord != null)
                    allWords.add(Word(null, arWord, enWord, false))
            }
            cursor?.close()

            db?.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // endTransaction must run before close; without setTransactionSuccessful having
                // been reached, it rolls back.
                db?.endTransaction()
                db?.close()
            } catch (e : Exception) { e.printStackTrace() }
        }

        return allWords
    }

    /**********************************
     *
     * Get random words from random category tables and convert them to ArrayList<Word>
     * @return ArrayList<Word>
     *
     ***********************************/
    fun getRandomWords(): ArrayList<Word> {
        val randomWords = ArrayList<Word>()

        val db = openDB(WDB_NAME)
        try {
            // Sixteen independent draws, each choosing a category with replacement, so the same
            // category and even the same row can appear more than once; duplicates are kept.
            for (i in 1..16) {
                val categoryName = Objects.categories[Random.nextInt(0, Objects.categories.size)].name

                val cursor = db?.rawQuery("SELECT * FROM $categoryName", null)
                // nextInt(0, count) picks a row index from 0 to count - 1; for an empty table
                // nextInt throws, the catch ends the whole loop, and fewer than 16 words are
                // returned.
                cursor?.moveToPosition(Random.nextInt(0, cursor.count))
                val arWord = cursor?.getString(0)
                val enWord = cursor?.getString(1)
                cursor?.close()

                if (arWord != null && enWord != null)
                    randomWords.add(Word(null, arWord, enWord, false))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                db?.close()
            } catch (e : Exception) { e.printStackTrace() }
        }

        return randomWords
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////    FAVORITES TABLE METHODS    /////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**********************************
     *
     * Create favorites table into database if not exists
     *
     ***********************************/
    private fun setupFavoritesTable() {
        val db = openDB(WDB_NAME)
        try {
            // IF NOT EXISTS makes running this setup again, after a fresh copy, harmless when the
            // table is already present.
            db?.execSQL("CREATE TABLE IF NOT EXISTS $FAVORITES_TABLE $FAVORITES_TABLE_COLUMNS")
        } catch (e : Exception) { e.printStackTrace()
        } finally {
            db?.close()
        }
    }

    /**********************************
     *
     * Get favorites words from database by table name and convert it to ArrayList<Word>
     * @return ArrayList<Word>
     *
     ***********************************/
    fun getFavorites(): ArrayList<Word> {
        val allWords = ArrayList<Word>()

        val db = openDB(WDB_NAME)
        try {
            val cursor = db?.rawQuery("SELECT * FROM $FAVORITES_TABLE", null)

            while (cursor?.moveToNext() == true) {
                val arWord = cursor.getString(0)
                val enWord = cursor.getString(1)

                // Rows are built with true as the last argument, whereas the other readers pass
                // false.
                allWords.add(Word(null, arWord, enWord, true))
            }
            cursor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                db?.close()
                // Reversing after the read puts later-inserted rows first whenever the plain scan
                // returns rows in insertion order.
                allWords.reverse()
            } catch (e : Exception) { e.printStackTrace() }
        }

        return allWords
    }

    /**********************************
     *
     * Add word into favorites table
     *
     ***********************************/
    fun addToFavorites(data: Word?) {
        val contentValues = ContentValues()
        // A null word stores nulls in both columns, and no duplicate check is made, so the same
        // pair can be stored more than once.
        contentValues.put("arWord", data?.ar)
        contentValues.put("enWord", data?.en)

        val db = openDB(WDB_NAME)
        try {
            db?.insert(FAVORITES_TABLE, null, contentValues)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                db?.close()
            } catch (e : Exception) { e.printStackTrace() }
        }
    }

    /**********************************
     *
     * Remove word from favorites table
     *
     ***********************************/
    fun deleteFromFavorites(data: Word?) {
        data ?: return

        val db = openDB(WDB_NAME)
        db?.beginTransaction()
        try {
            // Both columns must match, and every row holding that pair is removed, including
            // duplicates.
            db?.delete(FAVORITES_TABLE, "arWord=? AND enWord=?", arrayOf(data.ar.toString(), data.en.toString()))

            db?.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                db?.endTransaction()
                db?.close()
            } catch (e : Exception) { e.printStackTrace() }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////    DICTIONARY TABLE METHODS    ///////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**********************************
     *
     * Create optimized dictionary table into database if not exists
     * * Copy old dictionary rows into it and delete old dictionary table
     *
     ***********************************/
    private fun setupDictionaryDb() {
        val db = openDB(DDB_NAME)
        db?.beginTransaction()
        try {
            // All three statements share one transaction: if the create, the copy or the drop
            // throws, setTransactionSuccessful is skipped and endTransaction rolls back every
            // step.
            db?.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS $OPT_DICTIONARY_TABLE_NAME USING fts4 $OPT_DICTIONARY_TABLE_COLUMNS")
            db?.execSQL("INSERT INTO $OPT_DICTIONARY_TABLE_NAME SELECT * FROM $DICTIONARY_TABLE")
            db?.execSQL("DROP TABLE IF EXISTS $DICTIONARY_TABLE")

            db?.setTransactionSuccessful()
        } catch (e : Exception) { e.printStackTrace()
        } finally {
            try {
                db?.endTransaction()
                db?.close()
            } catch (e : Exception) { e.printStackTrace() }
        }
    }

    /**********************************
     *
     * Get translated word from dictionary table by a user query
     * and convert it into an ArrayList<Word>
     * @param query query statement as String
     * @param langType tells method to use query by AR or EN language as String
     * @return ArrayList<Word>
     *
     ***********************************/
    fun getTransWords(query: String?, langType: String?): ArrayList<Word> {
        val words = ArrayList<Word>()

        // Full-text syntax characters (brackets, "*", ":", "^") in the query only separate words,
        // as they do in the index.
        val trimQuery = query?.replace(Regex("[()*:^]"), " ")?.trim()?.toLowerCase(Locale.getDefault())
        val queryCompatible: String? =
            if (trimQuery != null && trimQuery.contains("\""))
                // In an FTS match expression a double quote opens a phrase, so double quotes in
                // the query are replaced with single quotes.
                trimQuery.replace("\"", "'")
            else if (trimQuery != null && trimQuery.contains("'"))
                trimQuery.replace("'", "'")
            else
                trimQuery

        // MATCH on the EN column limits the search to that column; matching on the table name
        // searches every column, with column filters supplied inside the expression instead.
        val sqlStmt =
            if (langType == "EN")
                "SELECT * FROM $OPT_DICTIONARY_TABLE_NAME WHERE EN MATCH ?"
            else
                "SELECT * FROM $OPT_DICTIONARY_TABLE_NAME WHERE $OPT_DICTIONARY_TABLE_NAME MATCH ?"

        // The match expression is bound as a parameter.
        val matchTerms =
            if (langType == "EN")
                "${queryCompatible} OR ${queryCompatible}*"
            else
                "AR_Only:${queryCompatible} OR AR:${queryCompatible} " +
                        "OR AR_Only:${queryCompatible}* OR AR:${queryCompatible}* " +
                        "OR AR_Only:ال${queryCompatible} OR AR:ال${queryCompatible} " +
                        "OR AR_Only:ال${queryCompatible}* OR AR:ال${queryCompatible}*"

        val db = openDB(DDB_NAME)
        try {
            val cursor = db?.rawQuery(sqlStmt, arrayOf(matchTerms))

            /************************************************************
             *
             *   Column 1 is AR column
             *   Column 2 is EN column
             *   Column 3 is AR_Only column
             *   Column 4 is ROW_ID column
             *
             ************************************************************/

            while (cursor?.moveToNext() == true) {
                // Cells holding several meanings separate them with "::", which becomes a line
                // break; the exact-match test below compares these converted, lowercased strings.
                val trimAr = cursor.getString(0).trim().toLowerCase(Locale.getDefault())
                val ar = trimAr.replace("::", "\n")
                val arOnly = cursor.getString(2).trim().toLowerCase(Locale.getDefault())
                    .replace("::", "\n")
                val enWord = cursor.getString(1).trim().toLowerCase(Locale.getDefault())

                /************************************************************
                 * Exact matches (with or without the "ال" prefix) are moved
                 * to the top of ArrayList
                 ************************************************************/
                if (queryCompatible == enWord || queryCompatible == ar || queryCompatible == arOnly ||
                    "ال$queryCompatible" == ar || "ال$queryCompatible" == arOnly
                ) {
                    // Each exact match is inserted at index 0, so among several exact matches the
                    // last one read ends up first, and non-matches keep cursor order after them.
                    // AR is only compared; the stored word uses AR_Only.
                    words.add(0, Word(null, arOnly, enWord, false))
                } else {
                    words.add(Word(null, arOnly, enWord, false))
                }
            }

            cursor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                db?.close()
            } catch (e : Exception) { e.printStackTrace() }
        }

        return words
    }

    /**
     * The base helper is given a null name, and the methods shown open their files through openDB
     * rather than the helper's own database, so no schema work happens in these callbacks.
     */
    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
