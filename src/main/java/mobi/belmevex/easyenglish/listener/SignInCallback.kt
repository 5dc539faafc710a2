/*
 * Callback interface that receives a sign-in result; the result is nullable, so implementations
 * must handle null.
 */
package mobi.belmevex.easyenglish.listener

import mobi.belmevex.easyenglish.model.userprofile.SignInResult

interface SignInCallback {
    fun execute(result: SignInResult?)
}
