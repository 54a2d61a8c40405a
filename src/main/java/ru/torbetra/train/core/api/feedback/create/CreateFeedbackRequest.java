/*
 * Request data for submitting feedback on one order: an order hash, Facilities flags, Grades
 * scores, contact email and name, free text and a publishable flag. The constructor sets every
 * value once, there are no setters, and the getters only read the values back.
 */
package ru.torbetra.train.core.api.feedback.create;

public class CreateFeedbackRequest {

    private String orderHash;

    private Facilities facilities;

    private Grades grades;

    private String email;

    private boolean publishable;

    private String name;

    private String textFeedback;

    /**
     * Stores each argument exactly as given, with no null or format checks. The facilities and
     * grades objects are kept by reference.
     */
    public CreateFeedbackRequest(String orderHash, Facilities facilities, Grades grades, String email,
            boolean publishable, String name, String textFeedback) {
        this.orderHash = orderHash;
        this.facilities = facilities;
        this.grades = grades;
        this.email = email;
        this.publishable = publishable;
        this.name = name;
        this.textFeedback = textFeedback;
    }

    public String getOrderHash() {
        return orderHash;
    }

    public Facilities getFacilities() {
        return facilities;
    }

    public Grades getGrades() {
        return grades;
    }

    public String getEmail() {
        return email;
    }

    public boolean isPublishable() {
        return publishable;
    }

    public String getName() {
        return name;
    }

    public String getTextFeedback() {
        return textFeedback;
    }
}
