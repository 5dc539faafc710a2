/*
 * Pairs start and end strings and a country with per-section EventData.
 */
package mobi.belmevex.easyenglish.model.event

data class EventConfig(
    val start_event: String,
    val end_event: String,
    val country: String,
    val data: EventData,
)
