/*
 * Holds one grammar entry and turns its packed example text into other forms. The example field
 * keeps blocks split by "###", each block split into lines by "\n", and only the first three lines
 * of a block are used. setExamples builds Example objects from those blocks, and getContent joins
 * each block's third line with the English explanation and meaning into one string separated by "
 * @ " and " * ". convertAutotrans takes a string of that same shape, usually after translation,
 * and writes its parts back into example, explain_en and meaning_en, each next to the original
 * text in parentheses.
 */
package mobi.belmevex.easyenglish.model.grammar;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Grammar extends BaseModel {
    private int id;
    private String AlphaBeta;
    private String categoryE;
    private String categoryV;
    /**
     * Raw example text in the block format above; setExamples, getContent and convertAutotrans all
     * split it the same way.
     */
    private String example;
    private String explain_en;
    private String explain_vi;
    private String grammar;
    private String indexN;
    private String meaning_en;
    private String meaning_vi;
    private String usage;
    /**
     * Stays null until setExamples is called; neither constructor fills it.
     */
    private List<Example> examples;
    public Grammar() {
    }

    public Grammar(int id, String alphaBeta, String categoryE, String categoryV, String example, String explain_en, String explain_vi, String grammar, String indexN, String meaning_en, String meaning_vi, String usage) {
        this.id = id;
        AlphaBeta = alphaBeta;
        this.categoryE = categoryE;
        this.categoryV = categoryV;
        this.example = example;
        this.explain_en = explain_en;
        this.explain_vi = explain_vi;
        this.grammar = grammar;
        this.indexN = indexN;
        this.meaning_en = meaning_en;
        this.meaning_vi = meaning_vi;
        this.usage = usage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAlphaBeta() {
        return AlphaBeta;
    }

    public void setAlphaBeta(String alphaBeta) {
        AlphaBeta = alphaBeta;
    }

    public String getCategoryE() {
        return categoryE;
    }

    public void setCategoryE(String categoryE) {
        this.categoryE = categoryE;
    }

    public String getCategoryV() {
        return categoryV;
    }

    public void setCategoryV(String categoryV) {
        this.categoryV = categoryV;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getExplain_en() {
        return explain_en;
    }

    public void setExplain_en(String explain_en) {
        this.explain_en = explain_en;
    }

    public String getExplain_vi() {
        return explain_vi;
    }

    public void setExplain_vi(String explain_vi) {
        this.explain_vi = explain_vi;
    }

    public String getGrammar() {
        return grammar;
    }

    public void setGrammar(String grammar) {
        this.grammar = grammar;
    }

    public String getIndexN() {
        return indexN;
    }

    public void setIndexN(String indexN) {
        this.indexN = indexN;
    }

    public String getMeaning_en() {
        return meaning_en;
    }

    public void setMeaning_en(String meaning_en) {
        this.meaning_en = meaning_en;
    }

    public String getMeaning_vi() {
        return meaning_vi;
    }

    public void setMeaning_vi(String meaning_vi) {
        this.meaning_vi = meaning_vi;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public List<Example> getExamples() {
        return examples;
    }

    public void setExamples(List<Example> examples) {
        // A null or empty list rebuilds the examples from the example text, so example must be set
        // first. For instance "a\nb\nc###d\ne" gives one Example(-1, "a", "b", "c"); the second
        // block has only two lines and is skipped, and lines after the third are ignored.
        if(examples == null || examples.isEmpty()){
            this.examples = new ArrayList<Example>();
            ArrayList<String> exampleArr = new ArrayList<String>(Arrays.asList(example.split("###")));
            for (int i=0; i< exampleArr.size(); i++){
                ArrayList<String> arr = new ArrayList<String>(Arrays.asList(exampleArr.get(i).split("\n")));
                if(arr.size() >= 3)
                this.examples.add(new Example(-1, arr.get(0), arr.get(1), arr.get(2)));
            }
        }else{
            // The given list is stored as is, not copied.
            this.examples = examples;
        }
    }

    public String getContent() {
        // Builds "s1 @ s2 * explain_en * meaning_en", where s1, s2 are the trimmed third lines of
        // blocks with at least three lines. For example, third lines "x" and "y" with explain "E"
        // and meaning "M" give "x @ y * E * M"; with no usable block the result starts with " * ".
        StringBuilder builder = new StringBuilder();
        ArrayList<String> exampleArr = new ArrayList<String>(Arrays.asList(example.split("###")));
        for (int i=0; i< exampleArr.size(); i++){
            ArrayList<String> arr = new ArrayList<String>(Arrays.asList(exampleArr.get(i).split("\n")));
            if(arr.size() >= 3){
                // The first sentence replaces the empty builder so the result has no leading " @
                // ".
                if(builder.length() == 0)
                    builder = new StringBuilder(arr.get(2).trim());
                else{
                    builder.append(" @ ").append(arr.get(2).trim());
                }
            }
        }
        builder.append(" * ").append(explain_en).append(" * ").append(meaning_en);
        return builder.toString();
    }

    /**
     * Expects the shape getContent produces: up to three "*"-separated parts, sentences,
     * explanation, meaning. Parts after the third are ignored, and a missing or blank part leaves
     * its field unchanged.
     */
    public void convertAutotrans(String query) {
        String[] parts = query.split("\\*");
        String sentencesStr = "", explainStr = "", meaningStr = "";
        for (int i = 0; i < parts.length; i++) {
            if (i == 0)
                sentencesStr = parts[i].trim();
            else if (i == 1)
                explainStr = parts[i].trim();
            else if (i == 2)
                meaningStr = parts[i].trim();
        }
        if (!sentencesStr.isEmpty()) {
            String[] exampleArr = example.split("###");
            // Sentences are matched to "###" blocks by position, counting only the blocks with at
            // least three lines, as getContent does.
            String[] senArr = sentencesStr.split("@");
            StringBuilder sb = new StringBuilder();
            int k = 0;
            for (int i = 0; i < exampleArr.length; i++) {
                // The "###" separator is added only once something has been written, so the result
                // never starts with it.
                if(sb.length() > 0) sb.append("###");
                String[] itemArr = exampleArr[i].split("\n");
                for (int j = 0; j < itemArr.length; j++) {
                    if(j == 0)
                        sb.append(itemArr[j].trim());
                    else if(j==2){
                        if(senArr.length > k)
                            sb.append("\n" + senArr[k].trim() + " (" + itemArr[j].trim() + ")");
                        else
                            sb.append("\n" + itemArr[j].trim());
                        // k moves on once per block that has a third line, so with fewer sentences
                        // than such blocks, the later blocks keep their original third line.
                        k++;
                    }
                    else if(j==1)
                        sb.append("\n" + itemArr[j].trim());
                }
            }
            example = sb.toString();
        }
        // The original is kept in parentheses after the new text, e.g. "T (orig)"; calling again
        // wraps the text a second time.
        if(!explainStr.isEmpty()) explain_en = explainStr + " (" + explain_en + ")";
        if(!meaningStr.isEmpty()) meaning_en = meaningStr + " (" + meaning_en + ")";
    }
}
