/*
 * Bundles one value per section type, and every field is non-null, so all seven must be supplied.
 */
package mobi.belmevex.easyenglish.model.event

data class EventData(
    val home: HomeEvent,
    val dict: DictEvent,
    val video: VideoEvent,
    val upgrade: UpgradeEvent,
    val flashcard: FlashcardEvent,
    val test: TestEvent,
    val notebook: NotebookEvent,
)
