/*
 * Single no-argument callback whose excute method carries no data, only the signal itself.
 */
package mobi.belmevex.easyenglish.listener;

public interface LoadVideoCallBack {
    void excute();
}
