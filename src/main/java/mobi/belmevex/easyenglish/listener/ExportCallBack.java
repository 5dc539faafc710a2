package mobi.belmevex.easyenglish.listener;

public interface ExportCallBack {
    /**
     * pdfFile is the path of the exported file, or null/empty when the export failed.
     */
    void execute(String pdfFile);
}
