package o0ooo.o0o0O0.o0oOOOoo

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** A Room database connection seen under its renamed interface; every call goes to [db]. */
class DatabaseWrapper(val db: SupportSQLiteDatabase) : ooOOooo, SupportSQLiteDatabase by db

/** A Room open helper seen under its renamed interface; every call goes to [helper]. */
class OpenHelperWrapper(val helper: SupportSQLiteOpenHelper) : o000000O, SupportSQLiteOpenHelper by helper
