package mobi.belmevex.easyenglish.model.news;

import java.util.List;

/**
 * One fill-in-the-blank question built from an article sentence. selectedAnswer is empty or null
 * until the user picks one of the answers.
 */
public class QuizItem {
    private String question;
    private String correctAnswer;
    private List<String> answer;
    private String selectedAnswer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public String getSelectedAnswer() {
        return selectedAnswer;
    }

    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }
}
