package mobi.belmevex.easyenglish.model.explore.detail

/**
 * One page of the words of an explore pack, in the same paged shape as Explore; per_page is a
 * String and prev_page_url is typed Any.
 */
data class DetailExplore(
    val current_page: Int,
    val data: List<DetailExploreItem>,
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
