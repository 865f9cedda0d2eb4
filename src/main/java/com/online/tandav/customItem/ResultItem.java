/*
 * Holds one answered question of a result. Callers fill it through its setters, and ResultAdapter
 * reads it back through its getters. Each field keeps its default until it is set: 0 for the id
 * and null for every string. No setter checks or converts its value. Marks, answers and status are
 * stored as strings, so marks such as "2" are shown exactly as received and are never parsed as
 * numbers.
 */
package com.online.tandav.customItem;

/**
 * One answered question of an exam result: its number, question, options, the answer given, the
 * correct answer, its marks and its status.
 */
public class ResultItem {
    /**
     * The question number shown before the question text. The caller sets it; it is not taken from
     * the list position.
     */
    private int resultId;
    private String resultQuestion;
    /**
     * The marks awarded for this question, kept as text.
     */
    private String resultPoint;
    /**
     * The answer the student gave, shown after "Your answer: ".
     */
    private String resultResponse;
    private String correctAnswer;
    /**
     * The verdict text for this question, shown unchanged in its row.
     */
    private String resultStatus;
    /**
     * Options A to E. Any option that is never set stays null.
     */
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String optionE;

    public int getResultId() {
        return resultId;
    }

    public void setResultId(int resultId) {
        this.resultId = resultId;
    }

    public String getResultQuestion() {
        return resultQuestion;
    }

    public void setResultQuestion(String resultQuestion) {
        this.resultQuestion = resultQuestion;
    }

    public String getResultPoint() {
        return resultPoint;
    }

    public void setResultPoint(String resultPoint) {
        this.resultPoint = resultPoint;
    }

    public String getResultResponse() {
        return resultResponse;
    }

    public void setResultResponse(String resultResponse) {
        this.resultResponse = resultResponse;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public void setOptionE(String optionE) {
        this.optionE = optionE;
    }
}
