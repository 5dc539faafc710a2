/*
 * Holds one page of ExploreItem entries with its page numbers, item range, total count and
 * neighbouring page URLs.
 */
package mobi.belmevex.easyenglish.model.explore

data class Explore(
    val current_page: Int,
    val data: List<ExploreItem>,
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val next_page_url: String,
    val path: String,
    val per_page: String,
    val prev_page_url: Any,
    val to: Int,
    val total: Int
)
