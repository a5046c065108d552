package app.graphql;

/** The data of verifyOtpForgotPass: its root field is aliased to "data" and carries the tokens and user. */
public final class RegistrationQuizData implements f1.r_2 {
    public final AuthTokensData authResponse;

    public RegistrationQuizData(AuthTokensData authResponse) {
        this.authResponse = authResponse;
    }

    @Override
    public String toString() {
        return "Data(data=" + authResponse + ")";
    }
}
