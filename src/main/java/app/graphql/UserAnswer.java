package app.graphql;

/** One answered question of an exam under review: its id, the answer given (1..4) and the quiz. */
public final class UserAnswer {
    public final String id;
    public final int userAnswer;
    public final Quiz quiz;

    public UserAnswer(String id, int userAnswer, Quiz quiz) {
        this.id = id;
        this.userAnswer = userAnswer;
        this.quiz = quiz;
    }

    @Override
    public String toString() {
        return "Quiz_map(id=" + id + ", user_answer=" + userAnswer + ", quiz=" + quiz + ")";
    }
}
