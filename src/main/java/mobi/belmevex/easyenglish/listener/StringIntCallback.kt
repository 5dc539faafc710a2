/*
 * Callback interface that receives a nullable string together with an integer position.
 */
package mobi.belmevex.easyenglish.listener

interface StringIntCallback {
    fun execute(str: String?, pos: Int)
}
