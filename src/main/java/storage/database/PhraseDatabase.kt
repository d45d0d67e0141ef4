package storage.database

/** The phrase database as Room builds it: Room finds [PhraseDatabase_Impl] beside this class. */
abstract class PhraseDatabase : app.phrase.PhraseDatabase()
