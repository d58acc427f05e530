package com.evvalor.annauniversitystudents;

/**
 * One subject row of a result: subject code, grade and result ("P" when passed).
 */
public class SubjectResult {
    String subCode;
    String grade;
    String result;

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
