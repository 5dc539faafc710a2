package mobi.belmevex.easyenglish.api.sync

import mobi.belmevex.easyenglish.model.sync.AddCategory

/**
 * Outcome of adding a notebook category on the server.
 */
sealed class AddCategoryResult {
    class Success(val category: AddCategory) : AddCategoryResult()

    /**
     * code is the HTTP status, or 0 when no response arrived.
     */
    class Error(val code: Int, val message: String?) : AddCategoryResult()
}
