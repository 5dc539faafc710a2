package mobi.belmevex.easyenglish.database.note_vocabulary

/**
 * The user's note on a word.
 */
data class NoteVocabulary(val word: String, val note: String?)
